/*
 * Retrofit endpoint definition that fetches app update information.
 */
package com.lorvavio.shop.apis;

import com.lorvavio.shop.entities.AppUpdate;

import retrofit2.Call;
import retrofit2.http.GET;

interface Api {

    @GET("/api/v1/app_updates")
    Call<AppUpdate> appUpdate();

}

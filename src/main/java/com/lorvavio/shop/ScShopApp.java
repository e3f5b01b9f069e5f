/*
 * Application class that the generated ScShopApp_ extends to keep the running instance.
 */
package com.lorvavio.shop;

import android.app.Application;

import org.androidannotations.annotations.EApplication;

@EApplication
public class ScShopApp extends Application {
}

/*
 * Factory for ApiService that stores a Context. Each getInstance_ call creates a new object, which
 * builds a new OkHttp client. rebind only replaces the stored context and runs the empty init_.
 */
package com.lorvavio.shop.apis;

import android.content.Context;

public final class ApiService_ extends ApiService {
    private Context context_;

    private ApiService_(Context context) {
        this.context_ = context;
        this.init_();
    }

    public static ApiService_ getInstance_(Context context) {
        return new ApiService_(context);
    }

    private void init_() {
    }

    public final void rebind(Context context) {
        this.context_ = context;
        this.init_();
    }
}

/*
 * Sends the app-update request over an OkHttp client built once in the constructor. That client
 * carries a body-level logging interceptor and one that adds JSON content-type and User-Agent
 * headers. Each appUpdate call builds a new Retrofit instance with the base URL and a Gson
 * converter, then enqueues the call asynchronously. The result or failure goes to the caller's
 * callback.
 */
package com.lorvavio.shop.apis;

import com.lorvavio.shop.ScShopApp;
import com.lorvavio.shop.ScShopApp_;
import com.lorvavio.shop.entities.AppUpdate;
import com.lorvavio.shop.h1000001010.R;
import com.lorvavio.shop.utils.AppUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.androidannotations.annotations.EBean;

import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@EBean
public class ApiService {

    /**
     * Filled as app name / version name / app ID, for example "Shop/1.2.0/42".
     */
    private static final String USER_AGENT_FORMAT = "%s/%s/%s";

    private String BASE_URL = "https://api.portal.example";
    private String userAgent;
    private OkHttpClient client;

    public ApiService() {
        ScShopApp app = ScShopApp_.getInstance();
        userAgent = String.format(
                USER_AGENT_FORMAT, app.getString(R.string.app_original_name), AppUtil.getVersionName(app),
                app.getResources().getString(R.string.app_id));
        initClient();
    }

    private void initClient() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Application interceptors run in the order they are added. The logger sits before
        // addHeaders, so the logged request does not show the two headers added later.
        client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .addInterceptor(this::addHeaders)
                .build();
    }

    final Response addHeaders(Interceptor.Chain chain) throws IOException {
        Request req = chain.request();

        // addHeader appends rather than replaces, so any existing header with the same name is
        // kept. The method and body are copied unchanged.
        Request.Builder builder = req.newBuilder()
                .addHeader("Content-Type", "application/json; charset=utf-8")
                .addHeader("User-Agent", userAgent)
                .method(req.method(), req.body());

        return chain.proceed(builder.build());
    }

    public void appUpdate(Callback<AppUpdate> callback) {
        // Retrofit and the Api proxy are rebuilt on every call, but they share the one OkHttp
        // client.
        getRestAdapter().create(Api.class).appUpdate().enqueue(callback);
    }

    private Retrofit getRestAdapter() {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

}

/*
 * Tests the app update call of ApiService against a MockWebServer, whose URL is written into the
 * service's BASE_URL field by reflection. The asynchronous Retrofit callback completes a
 * CompletableFuture, and the test thread waits on it. Each test queues one canned response, makes
 * the call, then checks the parsed body or the status code, and, where needed, the request the
 * server recorded.
 */
package com.lorvavio.shop.apis;

import android.content.Context;

import com.lorvavio.shop.entities.AppUpdate;
import com.lorvavio.shop.h1000001010.R;

import java.lang.reflect.Field;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * MockWebServer stands in for the API server, which can't be had here.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        // Each test gets its own server, and shutting it down frees its port.
        server.shutdown();
    }

    private Response<AppUpdate> appUpdate() throws Exception {
        ApiService service = ApiService_.getInstance_(app);
        // BASE_URL is read by reflection and made writable, so requests go to the local server.
        Field baseUrl = ApiService.class.getDeclaredField("BASE_URL");
        baseUrl.setAccessible(true);
        baseUrl.set(service, server.url("/").toString());
        CompletableFuture<Response<AppUpdate>> result = new CompletableFuture<>();
        service.appUpdate(new Callback<AppUpdate>() {
            @Override
            public void onResponse(Call<AppUpdate> call, Response<AppUpdate> response) {
                // Both callback paths settle the future, so the waiting thread always wakes.
                result.complete(response);
            }

            @Override
            public void onFailure(Call<AppUpdate> call, Throwable t) {
                result.completeExceptionally(t);
            }
        });
        // A failure comes back as an ExecutionException wrapping the callback's Throwable. If
        // neither callback fires within 10 seconds, a TimeoutException fails the test.
        return result.get(10, TimeUnit.SECONDS);
    }

    @Test
    public void appUpdateSendsHeadersAndParsesAnswer() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"version\":\"2.3.0\"}"));
        assertEquals("2.3.0", appUpdate().body().getVersion());
        RecordedRequest request = server.takeRequest();
        // The request must be a GET to this exact path.
        assertEquals("GET /api/v1/app_updates HTTP/1.1", request.getRequestLine());
        assertEquals("application/json; charset=utf-8", request.getHeader("Content-Type"));
        // The expected User-Agent is the app name, then 1.0, then the app id, joined by slashes.
        assertEquals(app.getString(R.string.app_original_name) + "/1.0/" + app.getString(R.string.app_id),
                request.getHeader("User-Agent"));
    }

    @Test
    public void serverErrorReachesCallbackAsUnsuccessfulResponse() throws Exception {
        // Retrofit passes HTTP errors to onResponse, not onFailure, so a 500 comes back as a
        // response whose isSuccessful is false.
        server.enqueue(new MockResponse().setResponseCode(500));
        Response<AppUpdate> response = appUpdate();
        assertFalse(response.isSuccessful());
        assertEquals(500, response.code());
    }
}

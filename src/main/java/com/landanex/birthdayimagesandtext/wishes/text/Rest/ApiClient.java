/*
 * Builds a new Retrofit client on every call. It takes its base URL from the wishes.url system
 * property or a default, parses JSON with Gson, and posts callbacks to the main thread.
 */
package com.landanex.birthdayimagesandtext.wishes.text.Rest;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("wishes.url", "http://127.0.0.1:8089/"))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}

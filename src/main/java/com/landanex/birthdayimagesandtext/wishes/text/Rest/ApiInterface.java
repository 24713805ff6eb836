/*
 * Declares GET wishes with key and cat query parameters; the reply arrives as a raw Gson
 * JsonObject.
 */
package com.landanex.birthdayimagesandtext.wishes.text.Rest;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiInterface {
    @GET("wishes")
    Call<JsonObject> getWishesImage(@Query("key") String key, @Query("cat") String cat);
}

/*
 * Shows a two-column grid of general birthday images, cached in SharedPref under "ARRAY_All" and
 * refreshed from the server for the category in Constantvar.cat. Unlike a fullscreen setup, the
 * window keeps its default title and status bar. initView restores and shuffles the cache, binds
 * the adapter and calls getImage when loadad reports a connection. On a good reply getImage
 * refills arrayWishes, rewrites the cache and sets a new adapter. A tap stores the chosen image
 * and name in Constantvar and opens BirthdayWishesActivityShare, through Intertial_44 when online.
 */
package com.landanex.birthdayimagesandtext.wishes.text.restclass;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.landanex.birthdayimagesandtext.wishes.text.ModelClass.SubCatModel;
import com.landanex.birthdayimagesandtext.wishes.text.R;
import com.landanex.birthdayimagesandtext.wishes.text.Rest.ApiClient;
import com.landanex.birthdayimagesandtext.wishes.text.Rest.ApiInterface;
import com.landanex.birthdayimagesandtext.wishes.text.adpt.BirthdayAll;
import com.landanex.birthdayimagesandtext.wishes.text.cont.Constantvar;
import com.landanex.birthdayimagesandtext.wishes.text.cont.loadad;
import com.landanex.birthdayimagesandtext.wishes.text.utils.MyProgressDialog;
import com.landanex.birthdayimagesandtext.wishes.text.utils.SharedPref;
import com.ralrirex.app_advertise.AddUtils_1.All_Banner_Data;
import com.ralrirex.app_advertise.AddUtils_1.ConnectionDetector;
import com.ralrirex.app_advertise.AddUtils_1.Intertial_44;
import com.ralrirex.app_advertise.AddUtils_1.Native_banner_1;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BrthActDet  extends AppCompatActivity {
    /**
     * Package-private and read once in onCreate. getImage logs this value and sends it as the
     * category.
     */
    String cat;
    ConnectionDetector cd;
    private TextView txt_all;
    ImageView ivBack;
    BirthdayAll.CakeImageCallback1 callback;
    RecyclerView rec_all_birthday;
    BirthdayAll recyclerAdapter;

    /**
     * Replaced in initView by the cached list. The callback and getImage use this field, so both
     * follow each replacement.
     */
    ArrayList<SubCatModel> arrayWishes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alls_birthday);

        // A later change to Constantvar.cat does not affect an open screen, since the value is
        // copied here.
        cat = Constantvar.cat;
        cd = new ConnectionDetector(this);
        Intertial_44.newContext=this;
        txt_all=findViewById(R.id.txt_all);
        txt_all.setText(getResources().getText(R.string.birthday));
        initView();
        Addbind();

    }

    private void Addbind() {
        RelativeLayout relBanner = findViewById(R.id.rl_native_banner_ad);
        ImageView imgBannerHolder = findViewById(R.id.img_native_banner);
        // The shared counter goes up before being passed, so each screen that builds a native
        // banner sends a new, higher count.
        All_Banner_Data.ads_count_native_banner++;
        new Native_banner_1(0,this, imgBannerHolder,relBanner, All_Banner_Data.ads_count_native_banner);
    }

    private void initView() {
        rec_all_birthday = findViewById(R.id.rec_all_birthday);
        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses AppCompatActivity's back handling directly.
                BrthActDet.super.onBackPressed();
            }
        });
        rec_all_birthday.setHasFixedSize(true);
        rec_all_birthday.setLayoutManager(new GridLayoutManager(this, 2));
        arrayWishes.clear();

        // The empty default marks an absent cache. Gson returns null for empty text, so the check
        // below supplies an empty list and the grid starts blank.
        String jsonString = SharedPref.getString(this, "ARRAY_All", "");
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<SubCatModel>>() {
        }.getType();
        arrayWishes = gson.fromJson(jsonString, type);
        if (arrayWishes == null) {
            arrayWishes = new ArrayList<>();
        }

        callback = new BirthdayAll.CakeImageCallback1() {
            @Override
            public void onItemClicked(int position) {
                // The position is read from the arrayWishes field at tap time, which after a
                // reload is the refilled, shuffled list.
                Constantvar.img = arrayWishes.get(position).getImage();
                Constantvar.name = arrayWishes.get(position).getName();
                // Raised on every tap, but only passed to AdShowQue, along with the share intent,
                // when cd reports a connection.
                All_Banner_Data.ads_count_Inter++;
                Intent ii = new Intent(BrthActDet.this, BirthdayWishesActivityShare.class);
                if (cd.isConnectingToInternet()) {
                    Intertial_44.AdShowQue(0, BrthActDet.this, ii, "", All_Banner_Data.ads_count_Inter);
                } else {
                    startActivity(ii);
                }
            }
        };

        // Clears an image picked on a previous visit before a new tap sets one.
        Constantvar.img = "";

        // Shuffle the list
        Collections.shuffle(arrayWishes);
        // The cache was shuffled just above, before this adapter was built, so the grid opens in
        // random order.
        recyclerAdapter = new BirthdayAll(arrayWishes, this, callback);
        rec_all_birthday.setAdapter(recyclerAdapter);

        if (loadad.isInernet(this)) {
            getImage();
        } else {
            // Offline, only the alert appears; the cached grid stays and no request is sent.
            loadad.internetAlert(this);
        }
    }


    public void getImage() {
        // The cached list stays on screen until a reply with a "data" array replaces it. A
        // failed call is shown as a toast.
        Log.e("Categoryy", cat + ":");
        // The request sends the category saved in onCreate; the log line above records it first.
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<JsonObject> call = apiService.getWishesImage("YOUR_API_KEY", cat);

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Runs for every reply, successful or not, before the request is logged and the
                // body read.
                MyProgressDialog.dismiss();
                Log.e("CALLREQuest", "" + call.request());

                if (response.isSuccessful()) {
                    try {
                        // The body goes from Gson to text to org.json, which throws on missing
                        // keys. A null body becomes "null", which JSONObject rejects, sending it
                        // to the catch.
                        String objectString = new Gson().toJson(response.body());
                        JSONObject jsonObject = new JSONObject(objectString);
                        JSONArray dataArray = jsonObject.getJSONArray("data");
                        // The list is emptied only after "data" is found. An item lacking
                        // "image_url" or "image_name" stops the loop with only the earlier items
                        // kept, and the cache write is skipped.
                        arrayWishes.clear();
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject jsonObject1 = dataArray.getJSONObject(i);
                            SubCatModel model = new SubCatModel();
                            model.setImage(jsonObject1.getString("image_url"));
                            model.setName(jsonObject1.getString("image_name"));
                            arrayWishes.add(model);
                        }

                        // The list is saved before the shuffle, so the cache keeps server order
                        // until initView shuffles it next time.
                        SharedPref.setString(BrthActDet.this, "ARRAY_All", new Gson().toJson(arrayWishes));
                        recyclerAdapter = new BirthdayAll(arrayWishes, BrthActDet.this, callback);
                        Collections.shuffle(arrayWishes);
                        rec_all_birthday.setAdapter(recyclerAdapter);

                    } catch (Exception e) {
                        Toast.makeText(BrthActDet.this, e.getMessage(), Toast.LENGTH_LONG).show();
                        // Redraws to match whatever the loop left in the list.
                        recyclerAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // On failure only a toast is shown, and the cached grid remains.
                Toast.makeText(BrthActDet.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

}

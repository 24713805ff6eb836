/*
 * Shows a two-column grid of brother birthday images. It starts from the list cached in SharedPref
 * under "ARRAY_BROTHER", then refreshes it from the server for the category in Constantvar.cat.
 * initView restores and shuffles the cache, attaches the adapter and calls getImage when loadad
 * reports a connection. onResponse refills arrayWishes, saves it back and resets the adapter. A
 * tap writes the chosen image and name to Constantvar and opens BirthdayWishesActivityShare,
 * handed to Intertial_44 first when connected. The callback and the fetch share the arrayWishes
 * field.
 */
package com.landanex.birthdayimagesandtext.wishes.text.restclass;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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

public class BrotherActivityBirthday extends AppCompatActivity {

    /**
     * Kept so the anonymous callback has an activity reference to hand to the intent and the ad
     * queue.
     */
    BrotherActivityBirthday activity;
    ConnectionDetector cd;
    private String cat;
    ImageView ivBack;
    BirthdayAll.CakeImageCallback1 callback;
    RecyclerView rec_bro_birthday;
    private TextView txt_all;
    BirthdayAll recyclerAdapter;

    /**
     * This starting list is swapped for the cached one in initView. Because the callback indexes
     * the field and not a captured list, later swaps are seen at tap time.
     */
    ArrayList<SubCatModel> arrayWishes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android rejects window features requested after
        // the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_alls_birthday);
        // The category is read once at creation, and every getImage call on this screen sends this
        // same value.
        cat = Constantvar.cat;
        cd = new ConnectionDetector(this);
        Intertial_44.newContext = this;
        activity = this;
        initView();
        txt_all = findViewById(R.id.txt_all);
        txt_all.setText(getResources().getText(R.string.brother));
        Addbind();
    }

    private void Addbind() {
        RelativeLayout relBanner = findViewById(R.id.rl_native_banner_ad);
        ImageView imgBannerHolder = findViewById(R.id.img_native_banner);
        // The static count is raised before the call, so each screen using it gives
        // Native_banner_1 a new, higher number.
        All_Banner_Data.ads_count_native_banner++;
        new Native_banner_1(0, this, imgBannerHolder, relBanner, All_Banner_Data.ads_count_native_banner);
    }

    private void initView() {
        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes straight to AppCompatActivity's back handling.
                BrotherActivityBirthday.super.onBackPressed();
            }
        });


        rec_bro_birthday = findViewById(R.id.rec_all_birthday);
        rec_bro_birthday.setHasFixedSize(true);

        rec_bro_birthday.setLayoutManager(new GridLayoutManager(this, 2));
        arrayWishes.clear();

        // Empty means nothing cached yet. Gson yields null for empty text, and the null check
        // turns that into an empty list, so the grid starts empty until the fetch fills it.
        String jsonString = SharedPref.getString(this, "ARRAY_BROTHER", "");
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
                // The tapped position indexes the current arrayWishes field. After a reload, that
                // is the refilled, shuffled list given to the new adapter.
                Constantvar.img = arrayWishes.get(position).getImage();
                Constantvar.name = arrayWishes.get(position).getName();
                // Raised on every tap, though only the online branch hands the new value to
                // AdShowQue together with the share intent.
                All_Banner_Data.ads_count_Inter++;
                Intent ii = new Intent(activity, BirthdayWishesActivityShare.class);
                if (cd.isConnectingToInternet()) {
                    Intertial_44.AdShowQue(0, activity, ii, "", All_Banner_Data.ads_count_Inter);
                } else {
                    startActivity(ii);
                }
            }
        };

        // Resets any image left from an earlier selection before the user picks one here.
        Constantvar.img = "";

        // Shuffle the list
        Collections.shuffle(arrayWishes);
        // The shuffle above runs before the adapter exists, so the grid opens in random order
        // while the stored cache keeps server order.
        recyclerAdapter = new BirthdayAll(arrayWishes, this, callback);
        rec_bro_birthday.setAdapter(recyclerAdapter);

        if (loadad.isInernet(this)) {
            getImage();
        } else {
            // Without a connection no request is sent, the cached grid remains, and loadad shows
            // its alert.
            loadad.internetAlert(this);
        }
    }

    public void getImage() {
        // The cached list stays on screen until a reply with a "data" array replaces it. A
        // failed call is shown as a toast.
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<JsonObject> call = apiService.getWishesImage("YOUR_API_KEY", cat);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Runs for every reply, successful or not, before the body is touched.
                MyProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    try {
                        // The body is converted from Gson's tree to text and then to org.json,
                        // where getJSONArray and getString throw on a missing key. A null body
                        // serialises to "null", which JSONObject rejects, so it falls to the
                        // catch.
                        String objectString = new Gson().toJson(response.body());
                        JSONObject jsonObject = new JSONObject(objectString);
                        JSONArray dataArray = jsonObject.getJSONArray("data");
                        // The list is cleared only once "data" exists, so a reply without it keeps
                        // the old list. An item missing "image_url" or "image_name" throws mid
                        // loop, leaving only the items before it and skipping the cache write.
                        arrayWishes.clear();
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject jsonObject1 = dataArray.getJSONObject(i);
                            SubCatModel model = new SubCatModel();
                            model.setImage(jsonObject1.getString("image_url"));
                            model.setName(jsonObject1.getString("image_name"));
                            arrayWishes.add(model);
                        }

                        // The list is saved before the shuffle, so the cache holds server order,
                        // which initView shuffles again on the next opening.
                        SharedPref.setString(BrotherActivityBirthday.this, "ARRAY_BROTHER", new Gson().toJson(arrayWishes));
                        recyclerAdapter = new BirthdayAll(arrayWishes, BrotherActivityBirthday.this, callback);
                        Collections.shuffle(arrayWishes);
                        rec_bro_birthday.setAdapter(recyclerAdapter);

                    } catch (Exception e) {
                        Toast.makeText(BrotherActivityBirthday.this, e.getMessage(), Toast.LENGTH_LONG).show();
                        // Redraws with whatever the interrupted loop left in the list.
                        recyclerAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A network or conversion failure only shows a toast, and the grid keeps its
                // cached items.
                Toast.makeText(BrotherActivityBirthday.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }
}

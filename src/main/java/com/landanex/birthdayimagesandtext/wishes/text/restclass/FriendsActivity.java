/*
 * Lists birthday wish images for the friends screen in a two-column grid. The list is restored
 * from the "ARRAY_FRIEND" preference and then replaced by a server fetch for the category held in
 * cat. onCreate prepares the window, banner and views. initView loads the cache, wires the item
 * callback and starts getImage when online. getImage clears and refills arrayWishes, writes it
 * back to the cache and installs a fresh adapter. Tapping an item stores its image and name in
 * Constantvar and moves to BirthdayWishesActivityShare, going through the interstitial queue only
 * when a connection is found.
 */
package com.landanex.birthdayimagesandtext.wishes.text.restclass;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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

public class FriendsActivity extends AppCompatActivity {

    ImageView ivBack;
    private TextView txt_all;
    RecyclerView rec_friends_birthday;
    /**
     * Shared by the adapter, the click callback and getImage. The callback reads the field when
     * tapped, so it follows any later reassignment.
     */
    ArrayList<SubCatModel> arrayWishes = new ArrayList<>();
    BirthdayAll recyclerAdapter;
    ConnectionDetector cd;
    BirthdayAll.CakeImageCallback1 callback;
  /**
   * Copied from Constantvar.cat in onCreate before initView, which may trigger getImage right
   * away.
   */
  private   String cat;
    FriendsActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window feature and full-screen flags must be set before setContentView, or Android
        // throws when the feature is requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_alls_birthday);
        cat= Constantvar.cat;
        cd = new ConnectionDetector(FriendsActivity.this);
        Intertial_44.newContext = FriendsActivity.this;
        // Here the banner is bound before initView. It only needs the layout views from
        // setContentView.
        Addbind();
        // activity must be set before any tap, because the callback builds its Intent and ad call
        // from it.
        activity = FriendsActivity.this;
        initView();

        txt_all = findViewById(R.id.txt_all);
        txt_all.setText(getResources().getText(R.string.friends));
    }

    private void initView() {


        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FriendsActivity.super.onBackPressed();

            }
        });


        rec_friends_birthday = findViewById(R.id.rec_all_birthday);
        rec_friends_birthday.setHasFixedSize(true);
        rec_friends_birthday.setLayoutManager(new GridLayoutManager(this, 2));


        arrayWishes.clear();
        Gson gson = new Gson();
        // Empty until getImage has saved once. A null result from Gson is replaced with an empty
        // list right after.
        String json = SharedPref.getString(FriendsActivity.this, "ARRAY_FRIEND", "");
        Type type = new TypeToken<ArrayList<SubCatModel>>() {
        }.getType();
        arrayWishes = gson.fromJson(json, type);
        if (arrayWishes == null) {
            arrayWishes = new ArrayList<>();
        }

        callback = new BirthdayAll.CakeImageCallback1() {
            @Override
            public void onItemClicked(final int position) {

                // Copies the tapped row's data into static Constantvar fields before the next
                // screen starts.
                Constantvar.img = arrayWishes.get(position).getImage();
                Constantvar.name = arrayWishes.get(position).getName();
                // Incremented for every tap, even offline, and its new value is handed to
                // AdShowQue.
                All_Banner_Data.ads_count_Inter++;
                Intent intent = new Intent(activity, BirthdayWishesActivityShare.class);
                // The connection check decides between the ad queue and starting the share screen
                // directly.
                if (cd.isConnectingToInternet()) {
                    Intertial_44.AdShowQue(0, activity, intent, "", All_Banner_Data.ads_count_Inter);
                } else {
                    startActivity(intent);
                }


            }
        };
        // Resets the static image path each time the grid is built, so Constantvar.img stays empty
        // until the user picks an item.
        Constantvar.img = "";
        // Random order on each visit. The stored JSON itself is never shuffled.
        Collections.shuffle(arrayWishes);
        recyclerAdapter = new BirthdayAll(arrayWishes, this, callback);
        rec_friends_birthday.setAdapter(recyclerAdapter);

        // Offline, the cached grid stays and an alert is shown in place of the request.
        if (loadad.isInernet(this)) {
            getImage();
        } else {
            loadad.internetAlert(FriendsActivity.this);

        }
    }


    public void getImage() {

       // Logs the category with a trailing colon, so a null cat shows as "null:".
       Log.e("Categoryy", cat+":");

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

        Call<JsonObject> call = apiInterface.getWishesImage("YOUR_API_KEY",cat);
        // Asynchronous call. Retrofit on Android runs the callbacks on the main thread, which lets
        // them set the adapter.
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                // Closed for every response, including unsuccessful ones, which otherwise leave
                // the grid untouched.
                MyProgressDialog.dismiss();

                if (response.isSuccessful()) {
                    try {

                        // The Gson body is serialised and reparsed with org.json. A missing "data"
                        // array throws and goes to the catch.
                        String Data = new Gson().toJson(response.body());
                        JSONObject jObj = new JSONObject(Data);
                        JSONArray jsonArray = jObj.getJSONArray("data");
                        // Emptied first, so a failure part way through leaves only the items added
                        // before it.
                        arrayWishes.clear();

                        // Each entry maps "image_url" to image and "image_name" to name. Three
                        // entries give three SubCatModel items in server order.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            SubCatModel subCatModel = new SubCatModel();
                            subCatModel.setImage(jsonObject.getString("image_url"));
                            subCatModel.setName(jsonObject.getString("image_name"));
                            arrayWishes.add(subCatModel);
                        }

                        // Stored before shuffling, so the cache keeps the server's order.
                        SharedPref.setString(FriendsActivity.this, "ARRAY_FRIEND", new Gson().toJson(arrayWishes));
                        recyclerAdapter = new BirthdayAll(arrayWishes, FriendsActivity.this, callback);
                        Collections.shuffle(arrayWishes);
                        rec_friends_birthday.setAdapter(recyclerAdapter);
                    } catch (Exception e) {
                        // Shows the exception message and refreshes the adapter with whatever
                        // arrayWishes now holds.
                        Toast.makeText(FriendsActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                        recyclerAdapter.notifyDataSetChanged();
                    }


                }


            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Only a toast. The cached list and current adapter are left as they were.
                Toast.makeText(FriendsActivity.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }

        });


    }


    /**
     * Raises the shared native-banner counter and passes the new value, the image view and its
     * container to Native_banner_1.
     */
    private void Addbind() {
        RelativeLayout native_ad_container = findViewById(R.id.rl_native_banner_ad);
        ImageView native_banner = findViewById(R.id.img_native_banner);
        All_Banner_Data.ads_count_native_banner++;
        new Native_banner_1(0, FriendsActivity.this, native_banner, native_ad_container, All_Banner_Data.ads_count_native_banner);
    }

}

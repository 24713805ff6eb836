/*
 * Builds the grandmother screen: a two-column grid of wish images, filled first from the
 * "ARRAY_GRANDMOTHER" preference and then from a fetch for the category in cat. onCreate sets the
 * window, reads the category and calls initView before Addbind. initView restores the cache,
 * shuffles it, sets the adapter with a click callback and calls getImage when a connection exists.
 * getImage replaces the items in arrayWishes, saves them and sets a new adapter. A tap stores the
 * picked image and name in Constantvar and opens BirthdayWishesActivityShare, directly when
 * offline and through the ad queue otherwise.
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

public class GrandActivityMomBirthday extends AppCompatActivity {


    ImageView ivBack;
    RecyclerView rec_grand_ma_birthday;
    /**
     * Holds the grid's items. The click callback and getImage both go through this field, so the
     * callback always sees the list currently assigned.
     */
    ArrayList<SubCatModel> arrayWishes = new ArrayList<>();
    private TextView txt_all;
  BirthdayAll recyclerAdapter;
    GrandActivityMomBirthday activity;
    ConnectionDetector cd;
    BirthdayAll.CakeImageCallback1 callback;
  /**
   * Read from the static Constantvar.cat once in onCreate and sent with every image request from
   * this screen.
   */
  String cat;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These calls precede setContentView, because Android refuses to request a window feature
        // after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_alls_birthday);
        cat= Constantvar.cat;
        cd = new ConnectionDetector(GrandActivityMomBirthday.this);
        activity= GrandActivityMomBirthday.this;
        Intertial_44.newContext = GrandActivityMomBirthday.this;

        // Needs the layout and cat in place. It may start getImage immediately.
        initView();
        Addbind();
        txt_all = findViewById(R.id.txt_all);
        txt_all.setText(getResources().getText(R.string.grand_mother));
    }

    /**
     * Binds the native banner after raising its static counter. The new count goes to
     * Native_banner_1 with the container and image view.
     */
    private void Addbind() {
        RelativeLayout native_ad_container = findViewById(R.id.rl_native_banner_ad);
        ImageView native_banner = findViewById(R.id.img_native_banner);
        All_Banner_Data.ads_count_native_banner++;
        new Native_banner_1(0, GrandActivityMomBirthday.this, native_banner, native_ad_container, All_Banner_Data.ads_count_native_banner);
    }

    private void initView() {


        ivBack =findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GrandActivityMomBirthday.super.onBackPressed();

            }
        });




        rec_grand_ma_birthday =findViewById(R.id.rec_all_birthday);
        rec_grand_ma_birthday.setHasFixedSize(true);
        rec_grand_ma_birthday.setLayoutManager(new GridLayoutManager(this, 2));

        arrayWishes.clear();
        Gson gson = new Gson();
        // Reads the list saved by getImage. A null parse result becomes an empty list just below,
        // so the adapter never gets null.
        String json = SharedPref.getString(GrandActivityMomBirthday.this, "ARRAY_GRANDMOTHER", "");
        Type type = new TypeToken<ArrayList<SubCatModel>>() {
        }.getType();
        arrayWishes = gson.fromJson(json, type);
        if (arrayWishes==null){
            arrayWishes = new ArrayList<>();
        }

        callback = new BirthdayAll.CakeImageCallback1() {
            @Override
            public void onItemClicked(final int position) {

                // position refers to arrayWishes at tap time. The image and name go into static
                // Constantvar fields before the Intent is built.
                Constantvar.img = arrayWishes.get(position).getImage();
                Constantvar.name=arrayWishes.get(position).getName();
                // Counted on every tap whether or not an ad runs. The new value is passed to
                // AdShowQue.
                All_Banner_Data.ads_count_Inter++;
                Intent intent = new Intent(activity, BirthdayWishesActivityShare.class);
                if (cd.isConnectingToInternet()) {
                    Intertial_44.AdShowQue(0, activity, intent, "", All_Banner_Data.ads_count_Inter);
                } else {
                    // Offline path: the share screen starts with no ad step.
                    startActivity(intent);
                }



            }
        };
        // Clears any image path left in Constantvar.img while the grid is built. It is set again
        // only when an item is tapped.
        Constantvar.img="";
        // Shuffled for display only. The cache keeps the order it was saved in.
        Collections.shuffle(arrayWishes);
        recyclerAdapter = new BirthdayAll(arrayWishes,this,callback);
        rec_grand_ma_birthday.setAdapter(recyclerAdapter);

        // No connection means no fetch. The user sees the cached grid and an alert.
        if (loadad.isInernet(this)) {
            getImage();
        } else {
            loadad.internetAlert(GrandActivityMomBirthday.this);

        }
    }



    public void getImage() {

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

        Call<JsonObject> call = apiInterface.getWishesImage("YOUR_API_KEY",cat);
        // Queued asynchronously. Retrofit on Android calls back on the main thread, so the views
        // can be updated inside the callbacks.
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                // Runs for every response before the status check. Unsuccessful responses do
                // nothing more.
                MyProgressDialog.dismiss();

                if (response.isSuccessful()) {
                    try {

                        // The body is written back to JSON text and parsed with org.json, which
                        // expects a top-level "data" array.
                        String Data= new Gson().toJson(response.body());
                        JSONObject jObj = new JSONObject(Data);
                        JSONArray jsonArray = jObj.getJSONArray("data");
                        // Emptied before reading. A missing "image_url" or "image_name" stops the
                        // loop with only earlier entries kept.
                        arrayWishes.clear();

                        // Example: two entries u1/n1 and u2/n2 under "data" produce two
                        // SubCatModel items in that order before the shuffle.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            SubCatModel subCatModel = new SubCatModel();
                            subCatModel.setImage(jsonObject.getString("image_url"));
                            subCatModel.setName(jsonObject.getString("image_name"));
                            arrayWishes.add(subCatModel);
                        }

                        // Persisted before shuffling, so the next visit starts from the server's
                        // order and shuffles it again.
                        SharedPref.setString(GrandActivityMomBirthday.this, "ARRAY_GRANDMOTHER", new Gson().toJson(arrayWishes));
                        recyclerAdapter = new BirthdayAll(arrayWishes, GrandActivityMomBirthday.this,callback);
                        Collections.shuffle(arrayWishes);
                        rec_grand_ma_birthday .setAdapter(recyclerAdapter);
                    } catch (Exception e) {
                        // Any parse error is shown as a toast, then the adapter redraws the
                        // current contents of arrayWishes.
                        Toast.makeText(GrandActivityMomBirthday.this, e.getMessage(), Toast.LENGTH_LONG).show();
                        recyclerAdapter.notifyDataSetChanged();
                    }


                }


            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Request failures only produce a toast. The existing list, cache and adapter
                // remain unchanged.
                Toast.makeText(GrandActivityMomBirthday.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }

        });


    }

}

/*
 * Shows a two-column grid of birthday wish images for one category. The grid first fills from a
 * JSON list cached in shared preferences, then from a network fetch that replaces it. onCreate
 * sets up a full-screen window and copies the category from Constantvar. initView loads the cache,
 * builds the adapter and calls getImage when a connection is present. getImage refills the same
 * field list, saves it under the same key and sets a new adapter. A tap copies the chosen image
 * and name into static Constantvar fields and opens BirthdayWishesActivityShare.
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

public class FianceeActivityBirthday extends AppCompatActivity {


    ImageView ivBack;
    private TextView txt_all;
    RecyclerView rec_fiancee_birthday;
    /**
     * Backing list for the grid. The click callback reads this field at tap time, so it sees
     * whatever list the field holds then, including one refilled by getImage.
     */
    ArrayList<SubCatModel> arrayWishes = new ArrayList<>();
    BirthdayAll recyclerAdapter;
    FianceeActivityBirthday activity;
    ConnectionDetector cd;
    /**
     * Built once in initView and passed to every adapter this screen creates, in initView and in
     * getImage.
     */
    BirthdayAll.CakeImageCallback1 callback;

   /**
    * Category sent with the image request. It is copied once in onCreate, so later changes to
    * Constantvar.cat do not reach this screen.
    */
   private String cat;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both window changes come before setContentView, because Android rejects
        // requestWindowFeature once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_alls_birthday);
        cat= Constantvar.cat;
        cd = new ConnectionDetector(FianceeActivityBirthday.this);
        activity = FianceeActivityBirthday.this;

            cd = new ConnectionDetector(this);
        Intertial_44.newContext = FianceeActivityBirthday.this;
            // Must run after setContentView because it looks up views, and after cat is set
            // because it may call getImage at once.
            initView();
        Addbind();
        txt_all = findViewById(R.id.txt_all);
        txt_all.setText(getResources().getText(R.string.fiancee));
    }

    private void initView() {
        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FianceeActivityBirthday.super.onBackPressed();

            }
        });

        rec_fiancee_birthday = findViewById(R.id.rec_all_birthday);
        rec_fiancee_birthday.setHasFixedSize(true);
        rec_fiancee_birthday.setLayoutManager(new GridLayoutManager(this, 2));


        arrayWishes.clear();
        Gson gson = new Gson();
        // Reads the list getImage saved under "ARRAY_FIANCEE". When Gson returns null, an empty
        // list is put in its place so the adapter never receives null.
        String json = SharedPref.getString(FianceeActivityBirthday.this, "ARRAY_FIANCEE", "");
        Type type = new TypeToken<ArrayList<SubCatModel>>() {
        }.getType();
        arrayWishes = gson.fromJson(json, type);
        if (arrayWishes == null) {
            arrayWishes = new ArrayList<>();
        }

        callback = new BirthdayAll.CakeImageCallback1() {
            @Override
            public void onItemClicked(final int position) {

                // position indexes arrayWishes as it stands when the tap happens.
                Constantvar.img = arrayWishes.get(position).getImage();
                Constantvar.name = arrayWishes.get(position).getName();
                // The shared interstitial counter rises on every tap, online or not. Its new value
                // is passed to AdShowQue.
                All_Banner_Data.ads_count_Inter++;
                Intent intent = new Intent(activity, BirthdayWishesActivityShare.class);
                if (cd.isConnectingToInternet()) {
                    Intertial_44.AdShowQue(0, activity, intent, "", All_Banner_Data.ads_count_Inter);
                } else {
                    // Offline, the share screen opens at once with no ad step.
                    startActivity(intent);
                }


            }
        };
        // Clears the static image path while the grid is built, so Constantvar.img holds no
        // earlier pick until the next tap.
        Constantvar.img = "";
        // Cached items appear in random order, while the saved JSON keeps the order from the last
        // fetch.
        Collections.shuffle(arrayWishes);
        recyclerAdapter = new BirthdayAll(arrayWishes, this, callback);
        rec_fiancee_birthday.setAdapter(recyclerAdapter);

        // Without a connection only the cached grid is shown, and an alert is raised instead of
        // fetching.
        if (loadad.isInernet(this)) {
           getImage();
        } else {
            loadad.internetAlert(FianceeActivityBirthday.this);

        }

    }



    public void getImage() {

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

        Call<JsonObject> call = apiInterface.getWishesImage("YOUR_API_KEY",cat);
        // enqueue runs the request in the background. Retrofit on Android delivers onResponse and
        // onFailure on the main thread, so they can update views directly.
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                // Dismissed on every response. A non-successful response then changes nothing, and
                // the cached grid stays.
                MyProgressDialog.dismiss();

                if (response.isSuccessful()) {
                    try {

                        // Turns the Gson body back into text and parses it with org.json. The body
                        // must be an object holding a "data" array.
                        String Data = new Gson().toJson(response.body());
                        JSONObject jObj = new JSONObject(Data);
                        JSONArray jsonArray = jObj.getJSONArray("data");
                        // Cleared before the loop. If an entry lacks "image_url" or "image_name",
                        // getString throws and the list keeps only the entries read so far.
                        arrayWishes.clear();

                        // Example:
                        // {"data":[{"image_url":"u1","image_name":"n1"},{"image_url":"u2","image_name":"n2"}]}
                        // gives two SubCatModel items, u1/n1 and u2/n2.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            SubCatModel subCatModel = new SubCatModel();
                            subCatModel.setImage(jsonObject.getString("image_url"));
                            subCatModel.setName(jsonObject.getString("image_name"));
                            arrayWishes.add(subCatModel);
                        }

                        // Saved before the shuffle below, so the cache keeps the server's order
                        // and initView reshuffles it on the next visit.
                        SharedPref.setString(FianceeActivityBirthday.this, "ARRAY_FIANCEE", new Gson().toJson(arrayWishes));
                        recyclerAdapter = new BirthdayAll(arrayWishes, FianceeActivityBirthday.this, callback);
                        Collections.shuffle(arrayWishes);
                        rec_fiancee_birthday.setAdapter(recyclerAdapter);
                    } catch (Exception e) {
                        // Parse errors land here. The toast shows the exception text, and the
                        // adapter redraws whatever arrayWishes holds now.
                        Toast.makeText(FianceeActivityBirthday.this, e.getMessage(), Toast.LENGTH_LONG).show();
                        recyclerAdapter.notifyDataSetChanged();
                    }


                }


            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Transport or conversion failures only show a toast. The list, cache and adapter
                // stay as they were.
                Toast.makeText(FianceeActivityBirthday.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }

        });


    }


    /**
     * Fills the native banner slot in the shared layout. The static counter is raised first and
     * its new value passed to Native_banner_1, so it needs setContentView to have run.
     */
    private void Addbind() {
        RelativeLayout native_ad_container = findViewById(R.id.rl_native_banner_ad);
        ImageView native_banner = findViewById(R.id.img_native_banner);
        All_Banner_Data.ads_count_native_banner++;
        new Native_banner_1(0, FianceeActivityBirthday.this, native_banner, native_ad_container, All_Banner_Data.ads_count_native_banner);
    }

}

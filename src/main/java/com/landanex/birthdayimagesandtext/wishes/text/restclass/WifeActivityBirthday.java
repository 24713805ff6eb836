/*
 * Shows a two-column grid of wish images for one category. It fills the grid first from a list
 * cached in shared preferences, then from a network fetch that replaces the list. onCreate sets up
 * a full-screen layout, reads the category from Constantvar, builds the grid through initView and
 * loads a native banner. When the device is online, initView calls getImage, whose callback
 * rebuilds the list, writes it back under the same preference key and swaps in a fresh adapter.
 * Tapping an item stores its image and name in Constantvar statics and opens the share screen,
 * going through the interstitial helper when connected.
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

public class WifeActivityBirthday extends AppCompatActivity {
    ArrayList<SubCatModel> arrayWishes = new ArrayList<>();
    RecyclerView rec_wife_birthday;
    BirthdayAll recyclerAdapter;
    ImageView ivBack;
    BirthdayAll.CakeImageCallback1 callback;
    WifeActivityBirthday activity;
    private String cat;
    private TextView txt_all;
    ConnectionDetector cd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_alls_birthday);
        // The category is read once here, and getImage sends this value, so a later change to
        // Constantvar.cat is not picked up by this screen.
        cat = Constantvar.cat;

        cd = new ConnectionDetector(WifeActivityBirthday.this);
        // The interstitial helper keeps this activity in a static field, which is set before any
        // item tap can reach AdShowQue.
        Intertial_44.newContext = WifeActivityBirthday.this;

        activity = WifeActivityBirthday.this;
        initView();

        Addbind();


        txt_all = findViewById(R.id.txt_all);




        txt_all.setText(getResources().getText(R.string.wife));
    }

    private void Addbind() {
        RelativeLayout rlnativeBanner = findViewById(R.id.rl_native_banner_ad);
        ImageView imgnativeBanner = findViewById(R.id.img_native_banner);
        // The shared native-banner counter is raised first, so the banner helper receives the
        // count after the increment.
        All_Banner_Data.ads_count_native_banner++;
        new Native_banner_1(0, this, imgnativeBanner, rlnativeBanner, All_Banner_Data.ads_count_native_banner);
    }

    private void initView() {
        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        rec_wife_birthday = findViewById(R.id.rec_all_birthday);
        rec_wife_birthday.setHasFixedSize(true);
        rec_wife_birthday.setLayoutManager(new GridLayoutManager(this, 2));

        arrayWishes.clear();
        Gson gson = new Gson();
        // With the empty default, Gson returns null, and the check below turns that into an empty
        // list. The key is the one getImage writes after a successful fetch.
        String json = SharedPref.getString(WifeActivityBirthday.this, "ARRAY_WIFE", "");
        Type type = new TypeToken<ArrayList<SubCatModel>>() {
        }.getType();
        arrayWishes = gson.fromJson(json, type);
        if (arrayWishes == null) {
            arrayWishes = new ArrayList<>();
        }
        callback = new BirthdayAll.CakeImageCallback1() {
            @Override
            public void onItemClicked(final int position) {
                // The chosen item reaches the next screen through static fields rather than intent
                // extras, so they are set before the intent starts.
                Constantvar.img = arrayWishes.get(position).getImage();
                Constantvar.name = arrayWishes.get(position).getName();
                All_Banner_Data.ads_count_Inter++;
                Intent intent = new Intent(activity, BirthdayWishesActivityShare.class);
                if (cd.isConnectingToInternet()) {
                    // When connected, the intent goes to the ad helper instead of being started
                    // here; offline it starts at once.
                    Intertial_44.AdShowQue(0, WifeActivityBirthday.this, intent, "", All_Banner_Data.ads_count_Inter);
                } else {
                    WifeActivityBirthday.this.startActivity(intent);
                }

            }
        };

        // Reset on each load, so the shared image field holds nothing until an item is tapped.
        Constantvar.img = "";
        // Shuffled before binding, so the cached items appear in a new order each time the screen
        // opens.
        Collections.shuffle(arrayWishes);
        recyclerAdapter = new BirthdayAll(arrayWishes, this, callback);
        rec_wife_birthday.setAdapter(recyclerAdapter);

        // Offline, only the alert is shown and the grid keeps the cached list.
        if (loadad.isInernet(WifeActivityBirthday.this)) {
            getImage();
        } else {
            loadad.internetAlert(WifeActivityBirthday.this);
        }
    }

    public void getImage() {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        String api_key = "YOUR_API_KEY";
        Call<JsonObject> call = apiService.getWishesImage(api_key, cat);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Dismissing does nothing when no dialog is showing, so it is called on every
                // response.
                MyProgressDialog.dismiss();
                // A non-2xx response leaves the cached list.
                if (response.isSuccessful()) {
                    try {
                        Gson gson = new Gson();
                        JsonObject jsonObject = response.body();
                        // The Gson tree is turned back into text so org.json can read it. The body
                        // must hold a "data" array whose entries each have image_url and
                        // image_name, or a JSONException lands in the catch below.
                        String data = gson.toJson(jsonObject);
                        JSONObject object = new JSONObject(data);
                        JSONArray jArray = object.getJSONArray("data");
                        // The list is cleared before the loop, so a failure partway through leaves
                        // it empty or only partly filled.
                        arrayWishes.clear();
                        for (int i = 0; i < jArray.length(); i++) {
                            JSONObject obj = jArray.getJSONObject(i);
                            SubCatModel subcat = new SubCatModel();
                            subcat.setImage(obj.getString("image_url"));
                            subcat.setName(obj.getString("image_name"));
                            arrayWishes.add(subcat);
                        }
                        // The fresh list replaces the cache, so the next opening starts from it,
                        // even offline.
                        SharedPref.setString(WifeActivityBirthday.this, "ARRAY_WIFE", new Gson().toJson(arrayWishes));
                        recyclerAdapter = new BirthdayAll(arrayWishes, WifeActivityBirthday.this, callback);
                        Collections.shuffle(arrayWishes);
                        rec_wife_birthday.setAdapter(recyclerAdapter);
                    } catch (Exception e) {
                        Toast.makeText(WifeActivityBirthday.this, e.getMessage(), Toast.LENGTH_LONG).show();
                        // Redraws whatever the list holds after the failed parse, which may be
                        // fewer items than were shown before.
                        recyclerAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A failed call only shows its message; the list and adapter stay as they were.
                Toast.makeText(WifeActivityBirthday.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

}

/*
 * Lists father-in-law birthday wish images in a two-column grid. The list is loaded first from the
 * SharedPref cache key "ARRAY_FATHERLAW", then refreshed from the API for the category copied from
 * Constantvar.cat. initView shows the cached list and calls getImage when a connection exists.
 * getImage's callback replaces the list contents, stores them back in the cache and installs a
 * fresh adapter. A tapped tile's image and name are written to the statics Constantvar.img and
 * Constantvar.name before BirthdayWishesActivityShare is launched.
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
import com.ralrirex.app_advertise.AddUtils_1.Banner_11;
import com.ralrirex.app_advertise.AddUtils_1.ConnectionDetector;
import com.ralrirex.app_advertise.AddUtils_1.Intertial_44;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FatherActivityLawBirthday extends AppCompatActivity {
    ImageView ivBack;
    FatherActivityLawBirthday activity;
    RecyclerView rec_fatherinlaw_birthday;
    /**
     * Held as a field because getImage passes the same handler to its replacement adapter.
     */
    BirthdayAll.CakeImageCallback1 callback;
    BirthdayAll recyclerAdapter;
    /**
     * Reassigned in initView from the cached JSON and then cleared and refilled by getImage. The
     * handler reads this field on each tap, so it indexes the current list.
     */
    ArrayList<SubCatModel> arrayWishes = new ArrayList<>();
    /**
     * Taken from Constantvar.cat once in onCreate and sent with each getImage request.
     */
    String cat;
    private TextView txt_all;
    ConnectionDetector cd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_alls_birthday);
        cat = Constantvar.cat;
        cd = new ConnectionDetector(this);
        // Set before initView and Addbind, so the ad helpers see this activity as the current
        // context from the start.
        Intertial_44.newContext = this;
        // Must be set before any tap, because the click handler builds its intent from it.
        activity=this;
        initView();
        Addbind();
        txt_all = findViewById(R.id.txt_all);
        txt_all.setText(getResources().getText(R.string.fathe_in_law));
    }
    private void initView() {
        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        rec_fatherinlaw_birthday  = findViewById(R.id.rec_all_birthday);
        rec_fatherinlaw_birthday.setHasFixedSize(true);
        rec_fatherinlaw_birthday.setLayoutManager(new GridLayoutManager(FatherActivityLawBirthday.this, 2));
        arrayWishes.clear();
        Gson gson = new Gson();
        String json = SharedPref.getString(this, "ARRAY_FATHERLAW", "");
        Type type = new TypeToken<ArrayList<SubCatModel>>() {
        }.getType();
        // With no cache the stored string is empty and Gson yields null; the check below swaps in
        // an empty list so later calls on it do not fail.
        arrayWishes = gson.fromJson(json, type);
        if (arrayWishes == null) {
            arrayWishes = new ArrayList<>();
        }

        callback = new BirthdayAll.CakeImageCallback1() {
            @Override
            public void onItemClicked(int i) {
                // Position i is used directly as an index into arrayWishes, matching the order the
                // adapter displays.
                Constantvar.img = arrayWishes.get(i).getImage();
                Constantvar.name = arrayWishes.get(i).getName();
                All_Banner_Data.ads_count_Inter++;
                Intent logoInt = new Intent(activity, BirthdayWishesActivityShare.class);
                // Online, the intent is passed to Intertial_44.AdShowQue with the incremented
                // counter; offline, the share screen is started here.
                if (cd.isConnectingToInternet()) {
                    Intertial_44.AdShowQue(0, activity, logoInt, "", All_Banner_Data.ads_count_Inter);
                } else {
                    startActivity(logoInt);
                }
            }
        };
        // Resets any earlier selection before the grid is built.
        Constantvar.img = "";
        // Shuffled before the adapter is created, so cached tiles appear in random order on each
        // visit.
        Collections.shuffle(arrayWishes);
        recyclerAdapter = new BirthdayAll(arrayWishes, FatherActivityLawBirthday.this, callback);
        rec_fatherinlaw_birthday.setAdapter(recyclerAdapter);


        // No connection means no request; the user sees the cached tiles, or none on a first run,
        // and the loadad.internetAlert prompt.
        if (loadad.isInernet(FatherActivityLawBirthday.this)) {
            getImage();

        } else {
            loadad.internetAlert(FatherActivityLawBirthday.this);

        }
    }

    public void getImage() {
        Call call = ApiClient.getClient().create(ApiInterface.class).getWishesImage("API_KEY_PLACEHOLDER",cat);
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                String resStr;
                // Runs for every response. Non-successful statuses stop here, keeping the cached
                // grid.
                MyProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    try {

                        Gson gson = new Gson();
                        // The body is re-serialized to a string so org.json can pick out "data"
                        // and each item's "image_url" and "image_name". Any missing key throws
                        // into the catch.
                        resStr = gson.toJson(response.body());

                        JSONObject jsonObject = new JSONObject(resStr);
                        JSONArray jarr = jsonObject.getJSONArray("data");
                        // Emptied first: a "data" array of five entries leaves exactly five
                        // models.
                        arrayWishes.clear();
                        for (int i = 0; i < jarr.length(); i++) {
                            JSONObject object = jarr.getJSONObject(i);
                            SubCatModel model = new SubCatModel();
                            model.setImage(object.getString("image_url"));
                            model.setName(object.getString("image_name"));
                            arrayWishes.add(model);

                        }
                        // Saved before shuffling, so the cache holds the server order.
                        SharedPref.setString(FatherActivityLawBirthday.this, "ARRAY_FATHERLAW", new Gson().toJson(arrayWishes));
                        recyclerAdapter = new BirthdayAll(arrayWishes, FatherActivityLawBirthday.this, callback);
                        Collections.shuffle(arrayWishes);
                        rec_fatherinlaw_birthday.setAdapter(recyclerAdapter);
                    } catch (Exception e) {
                        Toast.makeText(FatherActivityLawBirthday.this, e.getMessage(), Toast.LENGTH_LONG).show();
                        // After a mid-loop failure, the list holds only the entries parsed so far;
                        // the refresh redraws the grid from it.
                        recyclerAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // Failure only reports the message; nothing in the list or cache changes.
                Toast.makeText(FatherActivityLawBirthday.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    private void Addbind() {
        RelativeLayout rl_native_top = findViewById(R.id.rl_b_ad);
        // The banner counter is incremented first, so Banner_11 gets the new value along with the
        // rl_b_ad container.
        All_Banner_Data.ads_count_BANNER++;
        new Banner_11(0,FatherActivityLawBirthday.this, rl_native_top, All_Banner_Data.ads_count_BANNER);
    }
}

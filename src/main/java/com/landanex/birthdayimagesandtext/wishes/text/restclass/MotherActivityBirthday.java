/*
 * Shows a two-column grid of birthday wish images for the mother category. It first shows a JSON
 * list cached in SharedPref under ARRAY_MOTHER, then replaces it with a server reply for the
 * category held in Constantvar.cat. onCreate reads cat before initView, because initView binds the
 * cached list and, when online, calls getImage straight away. getImage parses the reply's "data"
 * array, writes it back to the cache and rebinds the grid. Tapping an item copies its image and
 * name into the static Constantvar fields and opens BirthdayWishesActivityShare, through
 * Intertial_44.AdShowQue when connected or directly when not.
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

public class MotherActivityBirthday extends AppCompatActivity {

    MotherActivityBirthday activity;
    ConnectionDetector cd;
    RecyclerView rec_mother_birthday;
    /**
     * Backs both the grid and the click callback. initView replaces it with the cached list, and
     * getImage clears and refills that same list, so a tapped position indexes whatever it holds
     * at tap time.
     */
    ArrayList<SubCatModel> arrayWishes = new ArrayList<>();
    ImageView ivBack;
    private String cat;
    BirthdayAll recyclerAdapter;
    private TextView txt_all;
    /**
     * Built once in initView and handed to every adapter getImage creates, so taps keep working
     * after a rebind.
     */
    BirthdayAll.CakeImageCallback1 callback;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_alls_birthday);
        // Must be read before initView, since initView may call getImage, which sends cat with the
        // request.
        cat = Constantvar.cat;

        cd = new ConnectionDetector(this);
        Intertial_44.newContext = this;
        activity = this;
        initView();
        Addbind();

        txt_all = findViewById(R.id.txt_all);
        // The layout is shared with the other category screens, so this title is what marks the
        // list as the mother one.
        txt_all.setText(getResources().getText(R.string.mother));

    }

    /**
     * Bumps the static native-banner counter first, so Native_banner_1 receives a count that
     * includes this screen; other screens increment the same counter.
     */
    private void Addbind() {

        RelativeLayout rl_native_banner_ad = findViewById(R.id.rl_native_banner_ad);
        ImageView img_native_banner = findViewById(R.id.img_native_banner);

        All_Banner_Data.ads_count_native_banner++;
        new Native_banner_1(0, this,
                img_native_banner, rl_native_banner_ad, All_Banner_Data.ads_count_native_banner);

    }

    private void initView() {

        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        rec_mother_birthday = findViewById(R.id.rec_all_birthday);
        rec_mother_birthday.setHasFixedSize(true);
        rec_mother_birthday.setLayoutManager(new GridLayoutManager(this, 2));

        // Show the cached list first; it is refreshed from the server below
        arrayWishes.clear();
        String listString = SharedPref.getString(this, "ARRAY_MOTHER", "");
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<SubCatModel>>() {
        }.getType();
        // fromJson gives null when nothing is cached, so the check below swaps in an empty list
        // before the shuffle and the adapter use it.
        arrayWishes = gson.fromJson(listString, type);
        if (arrayWishes == null) {
            arrayWishes = new ArrayList<>();
        }


        // Looks up the item in arrayWishes at tap time. The static interstitial counter is bumped
        // on every tap, online or not, before the choice between the ad path and a direct start.
        callback = new BirthdayAll.CakeImageCallback1() {
            @Override
            public void onItemClicked(int pos) {
                Intent intent;
                Constantvar.img = arrayWishes.get(pos).getImage();
                Constantvar.name = arrayWishes.get(pos).getName();

                All_Banner_Data.ads_count_Inter++;
                intent = new Intent(activity, BirthdayWishesActivityShare.class);
                if (cd.isConnectingToInternet()) {

                    Intertial_44.AdShowQue(0, activity, intent, "",
                            All_Banner_Data.ads_count_Inter);
                } else {
                    startActivity(intent);
                }

            }
        };

        // Clears the shared image field, so it holds a value only once an item here is tapped.
        Constantvar.img = "";
        // The cached list appears in a fresh random order each time the screen opens.
        Collections.shuffle(arrayWishes);
        recyclerAdapter = new BirthdayAll(arrayWishes, this, callback);
        rec_mother_birthday.setAdapter(recyclerAdapter);

        // Offline, no request is made; the cached grid stays and an alert is shown.
        if (loadad.isInernet(this)) {
            getImage();
        } else {
            loadad.internetAlert(this);
        }
    }



    /**
     * Fetches the wishes for cat and rebinds the grid. The cached list stays on screen until a
     * reply with a "data" array replaces it.
     */
    public void getImage() {

        ApiInterface api_interface = ApiClient.getClient().create(ApiInterface.class);
        Call call = api_interface.getWishesImage("YOUR_WISHES_ID", cat);
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response report) {
                MyProgressDialog.dismiss();
                // Only 2xx responses are parsed. Any other code leaves the cached list.
                if (report.isSuccessful()) {

                    try {

                        // The body is turned back into JSON text with Gson, so org.json can walk
                        // it whatever type Retrofit produced.
                        String res = new Gson().toJson(report.body());
                        JSONObject jsonObj = new JSONObject(res);
                        // Throws if "data" is missing or is not an array, which sends control to
                        // the catch below.
                        JSONArray jsonArray = jsonObj.getJSONArray("data");
                        arrayWishes.clear();

                        // Each entry maps image_url to the image and image_name to the name, so a
                        // "data" array of three entries yields three models in server order. A
                        // missing key throws.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            SubCatModel model = new SubCatModel();
                            model.setImage(jsonObject.getString("image_url"));
                            model.setName(jsonObject.getString("image_name"));
                            arrayWishes.add(model);
                        }

                        // The cache is written before the shuffle below, so it keeps the server's
                        // order; the next launch shuffles it on load.
                        SharedPref.setString(MotherActivityBirthday.this, "ARRAY_MOTHER", new Gson().toJson(arrayWishes));
                        recyclerAdapter = new BirthdayAll(arrayWishes, MotherActivityBirthday.this, callback);
                        Collections.shuffle(arrayWishes);
                        rec_mother_birthday.setAdapter(recyclerAdapter);

                    } catch (Exception e) {
                        Toast.makeText(MotherActivityBirthday.this, e.getMessage(), Toast.LENGTH_LONG).show();
                        recyclerAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // Network or conversion failures only show the message; the grid keeps the list it
                // already shows.
                Toast.makeText(MotherActivityBirthday.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }


}

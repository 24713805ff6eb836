/*
 * Shows a two-column grid of grandfather birthday wish images for the category in Constantvar.cat.
 * The grid is filled first from a JSON list cached in SharedPref under "ARRAY_GRANDFATHER", then
 * replaced by a network fetch. onCreate reads the category and sets up the connection checker and
 * the interstitial context before initView builds the grid and calls getImage when online.
 * getImage's callback rebuilds the list, rewrites the cache and installs a new adapter. A tap
 * stores the chosen image URL and name in static Constantvar fields and opens
 * BirthdayWishesActivityShare, through the interstitial queue when connected.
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

public class GrandPaaActivityBirthday extends AppCompatActivity {

    ImageView ivBack;

    /**
     * Keeps a reference to this activity so the anonymous callbacks, where "this" is the callback
     * object, can still pass the activity as a Context.
     */
    GrandPaaActivityBirthday  activity;
    RecyclerView rec_grand_paa_birthday;
    ConnectionDetector cd;

    BirthdayAll recyclerAdapter;
    /**
     * One callback instance is shared by the cached-list adapter and the adapter built after the
     * fetch, so taps behave the same before and after the refresh.
     */
    BirthdayAll.CakeImageCallback1 callback;
    /**
     * The click callback reads whatever list this field holds at tap time, so the adapter's
     * positions must match this list's order.
     */
    ArrayList<SubCatModel> arrayWishes = new ArrayList<>();
    String cat;


    private TextView txt_all;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_alls_birthday);
        // The category is copied once here and must be set before initView, because getImage sends
        // it with the request.
        cat = Constantvar.cat;
        cd = new ConnectionDetector(this);
        // The static Intertial_44.newContext is pointed at this activity before any AdShowQue call
        // made from this screen.
        Intertial_44.newContext =this;

        activity = GrandPaaActivityBirthday.this;
        initView();
        Addbind();
        txt_all = findViewById(R.id.txt_all);
        txt_all.setText(getResources().getText(R.string.grand_father));
    }

    private void Addbind() {
        RelativeLayout rl_native_banner_ad = findViewById(R.id.rl_native_banner_ad);
        ImageView img_native_banner = findViewById(R.id.img_native_banner);
        // The shared static counter is raised before it is passed on, so each creation of this
        // screen hands Native_banner_1 a new value; for example 4 becomes 5.
        All_Banner_Data.ads_count_native_banner++;
        new Native_banner_1(0, this, img_native_banner, rl_native_banner_ad, All_Banner_Data.ads_count_native_banner);
    }


    private void initView() {
        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        rec_grand_paa_birthday = findViewById(R.id.rec_all_birthday);
        rec_grand_paa_birthday.setHasFixedSize(true);

        rec_grand_paa_birthday.setLayoutManager(new GridLayoutManager(this, 2));

        arrayWishes.clear();
        // Show the cached list first
        String json = SharedPref.getString(this,"ARRAY_GRANDFATHER","");
        // The anonymous TypeToken subclass keeps the generic type, so Gson builds SubCatModel
        // objects rather than generic maps.
        Type type = new TypeToken<ArrayList<SubCatModel>>() {
        }.getType();
        arrayWishes= new Gson().fromJson(json,type);
        if (arrayWishes == null) {
            arrayWishes = new ArrayList<>();
        }
        callback = new BirthdayAll.CakeImageCallback1() {
            @Override
            public void onItemClicked(final int i) {
                // Position i comes from the adapter and indexes the current arrayWishes, so the
                // URL and name stored here are what the share screen receives through Constantvar.
                Constantvar.img = arrayWishes.get(i).getImage();
                Constantvar.name = arrayWishes.get(i).getName();
                // The interstitial counter goes up on every tap, online or not, before the intent
                // is handed to the ad queue.
                All_Banner_Data.ads_count_Inter++;
                final Intent i1=new Intent(activity, BirthdayWishesActivityShare.class);

                // When connected, the intent goes to Intertial_44.AdShowQue instead of being
                // started here; when offline, the share screen opens directly.
                if (cd.isConnectingToInternet()) {
                    Intertial_44.AdShowQue(0, activity, i1, "",All_Banner_Data.ads_count_Inter);
                } else {
                    startActivity(i1);
                }

            }
        };
        // Clears any image left over from an earlier selection before the user taps a cell.
        Constantvar.img = "";
        // The cached list is shuffled, so the grid order differs on each visit even before the
        // network data arrives.
        Collections.shuffle(arrayWishes);
        recyclerAdapter = new BirthdayAll(arrayWishes, this, callback);
        rec_grand_paa_birthday.setAdapter(recyclerAdapter);
        // Without a connection the alert is shown and the grid keeps only the cached entries,
        // which may be none.
        if (loadad.isInernet(GrandPaaActivityBirthday.this)) {
            getImage();
        } else {
            loadad.internetAlert(GrandPaaActivityBirthday.this);
        }

    }

    /**
     * Runs asynchronously through Retrofit's enqueue; the response callbacks below update the
     * views.
     */
    public void getImage() {
        String accesskey = "YOUR_ACCESS_KEY";
        Call call = ApiClient.getClient().create(ApiInterface.class).getWishesImage(accesskey, cat);
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {

                MyProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    try {
                        // The raw Call leaves the body type open, so the body is serialized back
                        // to JSON text and read with org.json. A top-level "data" array is
                        // expected, with "image_url" and "image_name" on each element. A missing
                        // key throws and lands in the catch below.
                        String jsonResponse = new Gson().toJson(response.body());
                        JSONObject jsonObject = new JSONObject(jsonResponse);
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // Clears the same list object the click callback reads, so the cached
                        // entries are dropped just before the server entries take their place.
                        arrayWishes.clear();

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonData = jsonArray.getJSONObject(i);
                            SubCatModel subCatModel = new SubCatModel();

                            subCatModel.setImage(jsonData.getString("image_url"));
                            subCatModel.setName(jsonData.getString("image_name"));
                            arrayWishes.add(subCatModel);

                        }
                        // The cache is written in server order, before the shuffle below; the next
                        // visit reshuffles it in initView.
                        SharedPref.setString(GrandPaaActivityBirthday.this, "ARRAY_GRANDFATHER", new Gson().toJson(arrayWishes));
                        recyclerAdapter = new BirthdayAll(arrayWishes, GrandPaaActivityBirthday.this, callback);
                        Collections.shuffle(arrayWishes);

                        rec_grand_paa_birthday.setAdapter(recyclerAdapter);



                    } catch (Exception e) {
                        // Shows the parse error text to the user; the grid stays on whatever the
                        // list now holds.
                        Toast.makeText(GrandPaaActivityBirthday.this, e.getMessage(), Toast.LENGTH_LONG).show();
                        recyclerAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // On a network failure only the error text is shown, and the cached grid stays as
                // it was.
                Toast.makeText(GrandPaaActivityBirthday.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

    }

}

/*
 * Shows a two-column grid of husband birthday wish images, loaded first from the SharedPref cache
 * under "ARRAY_HUSBAND" and then refreshed from the server for the category in Constantvar.cat.
 * LoveActivityBirthdayWishes sets that category to "husband" before launching this screen.
 * initView builds the cached grid and starts getImage when online. getImage parses the response,
 * rewrites the cache and swaps in a new adapter. A tap puts the chosen image and name into static
 * Constantvar fields and opens BirthdayWishesActivityShare, through the interstitial queue when
 * connected.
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

public class HusbandActivityBirthday extends AppCompatActivity {

    ImageView ivBack;

    ConnectionDetector cd;
    /**
     * A self-reference used as the Context inside the anonymous listeners, where "this" would be
     * the listener.
     */
    HusbandActivityBirthday activity;
    RecyclerView rec_husband_birthday;

    private TextView txt_all;


    BirthdayAll recyclerAdapter;
    /**
     * The same callback is given to both adapters, so taps route the same way on the cached grid
     * and on the refreshed one.
     */
    BirthdayAll.CakeImageCallback1 callback;
    /**
     * Replaced in initView by the deserialized cache. The click callback indexes whatever list
     * this field holds when the tap happens.
     */
    ArrayList<SubCatModel> arrayWishes = new ArrayList<>();
    private String cat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_alls_birthday);
        // Read before initView because getImage sends this category with the request; the
        // launching menu sets it just before starting this screen.
        cat = Constantvar.cat;
        cd = new ConnectionDetector(this);
        // Points the static interstitial context at this screen before any AdShowQue call from
        // here.
        Intertial_44.newContext =this;

        activity = HusbandActivityBirthday.this;
        initView();
        Addbind();
        txt_all = findViewById(R.id.txt_all);
        txt_all.setText(getResources().getText(R.string.husband));
    }

    private void Addbind() {
        RelativeLayout rl_native_banner_ad = findViewById(R.id.rl_native_banner_ad);
        ImageView img_native_banner = findViewById(R.id.img_native_banner);
        // The static native-banner counter is shared with other screens and goes up by one on
        // every creation before Native_banner_1 receives it.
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
        rec_husband_birthday = findViewById(R.id.rec_all_birthday);
        rec_husband_birthday.setHasFixedSize(true);

        rec_husband_birthday.setLayoutManager(new GridLayoutManager(this, 2));

        arrayWishes.clear();
        // Show the cached list first
        String json = SharedPref.getString(this,"ARRAY_HUSBAND","");
        // The TypeToken subclass keeps the element type, so the cached JSON comes back as
        // SubCatModel objects.
        Type type = new TypeToken<ArrayList<SubCatModel>>() {
        }.getType();
        arrayWishes= new Gson().fromJson(json,type);
        // A missing or empty cache makes fromJson return null, so an empty list stands in and the
        // adapter gets a non-null list.
        if (arrayWishes == null) {
            arrayWishes = new ArrayList<>();
        }

        callback = new BirthdayAll.CakeImageCallback1() {
            @Override
            public void onItemClicked(final int i) {
                // Copies the tapped entry into static fields; the share screen gets its data
                // through these fields, not through intent extras.
                Constantvar.img = arrayWishes.get(i).getImage();
                Constantvar.name = arrayWishes.get(i).getName();
                // Counted on every tap, whether or not an ad can be shown, before the intent is
                // queued.
                All_Banner_Data.ads_count_Inter++;
                final Intent i1=new Intent(activity, BirthdayWishesActivityShare.class);

                // Online taps go through Intertial_44.AdShowQue with the prepared intent; offline
                // taps start the share screen immediately.
                if (cd.isConnectingToInternet()) {
                    Intertial_44.AdShowQue(0, activity, i1, "", All_Banner_Data.ads_count_Inter);

                } else {
                    startActivity(i1);
                }

            }
        };
        // Resets the selected image so no value from an earlier visit remains before a tap.
        Constantvar.img = "";
        // Shuffling the cached list gives a different order each time the screen opens.
        Collections.shuffle(arrayWishes);
        recyclerAdapter = new BirthdayAll(arrayWishes, this, callback);
        rec_husband_birthday.setAdapter(recyclerAdapter);
        // When offline, no fetch happens and the grid shows only cached entries, which may be none
        // on a first launch.
        if (loadad.isInernet(HusbandActivityBirthday.this)) {
            getImage();
        } else {
            loadad.internetAlert(HusbandActivityBirthday.this);
        }

    }

    public void getImage() {
        String accesskey = "YOUR_ACCESS_KEY";
        // Raw Call and Callback types leave the body untyped, which is why onResponse re-encodes
        // it with Gson before parsing.
        Call call = ApiClient.getClient().create(ApiInterface.class).getWishesImage(accesskey, cat);
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {

                MyProgressDialog.dismiss();
                // A non-2xx status skips parsing and leaves the cached grid unchanged.
                if (response.isSuccessful()) {
                    try {
                        String jsonResponse = new Gson().toJson(response.body());
                        JSONObject jsonObject = new JSONObject(jsonResponse);
                        // Expects a top-level "data" array whose elements each hold "image_url"
                        // and "image_name". A missing key throws a JSONException that the catch
                        // reports.
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        arrayWishes.clear();

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonData = jsonArray.getJSONObject(i);
                            SubCatModel subCatModel = new SubCatModel();

                            subCatModel.setImage(jsonData.getString("image_url"));
                            subCatModel.setName(jsonData.getString("image_name"));
                            arrayWishes.add(subCatModel);

                        }
                        // Saved before the shuffle, so the cache keeps server order and initView
                        // shuffles it on the next visit.
                        SharedPref.setString(HusbandActivityBirthday.this, "ARRAY_HUSBAND", new Gson().toJson(arrayWishes));
                        recyclerAdapter = new BirthdayAll(arrayWishes, HusbandActivityBirthday.this, callback);
                        Collections.shuffle(arrayWishes);
                        rec_husband_birthday.setAdapter(recyclerAdapter);


                    } catch (Exception e) {
                        Toast.makeText(HusbandActivityBirthday.this, e.getMessage(), Toast.LENGTH_LONG).show();
                        recyclerAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // On a transport failure only the error message is shown, and the existing grid
                // stays in place.
                Toast.makeText(HusbandActivityBirthday.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

    }

}

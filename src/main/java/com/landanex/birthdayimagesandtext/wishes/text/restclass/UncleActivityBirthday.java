/*
 * Shows a two-column grid of uncle birthday wish images. The grid starts from the JSON list cached
 * in SharedPref under "ARRAY_UNCLE", and a network reply for the category in Constantvar.cat then
 * replaces that list and writes it back to the cache. onCreate makes the window fullscreen, calls
 * initView, which builds the grid from the cache and requests fresh data only when
 * loadad.isInernet reports a connection, and then calls Addbind for a native banner. A tap copies
 * the chosen image and name into static Constantvar fields and opens BirthdayWishesActivityShare,
 * through Intertial_44.AdShowQue when online. The tap callback and the reply handler both work on
 * the arrayWishes field.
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

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UncleActivityBirthday extends AppCompatActivity {

    UncleActivityBirthday activity;
    RecyclerView rec_uncle_birthday;
    ImageView ivBack;
    BirthdayAll recyclerAdapter;
    /**
     * The initializer only provides a list for the clear in initView. The field is then reassigned
     * to the cached list or to a fresh empty one.
     */
    ArrayList<SubCatModel> arrayWishes = new ArrayList<>();
    String cat;
    ConnectionDetector cd;
    BirthdayAll.CakeImageCallback1 callback;
    private TextView txt_all;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requesting no title must happen before setContentView, or the platform throws once
        // content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_alls_birthday);
        // cat is read before initView because getImage, which initView may start, sends it with
        // the request.
        cat = Constantvar.cat;
        cd = new ConnectionDetector(this);
        Intertial_44.newContext = UncleActivityBirthday.this;
        activity = UncleActivityBirthday.this;
        initView();
        Addbind();

        txt_all = findViewById(R.id.txt_all);
        // The title uses the uncle string, on the same shared layout the grid uses.
        txt_all.setText(getResources().getText(R.string.uncle));
    }

    private void Addbind() {
        RelativeLayout rl_native_banner_ad = findViewById(R.id.rl_native_banner_ad);
        ImageView img_native_banner = findViewById(R.id.img_native_banner);
        // The counter goes up on each bind, and its new value is passed to Native_banner_1.
        All_Banner_Data.ads_count_native_banner++;
        new Native_banner_1(0, this, img_native_banner, rl_native_banner_ad, All_Banner_Data.ads_count_native_banner);
    }

    private void initView() {
        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UncleActivityBirthday.super.onBackPressed();
            }
        });

        rec_uncle_birthday = findViewById(R.id.rec_all_birthday);
        rec_uncle_birthday.setHasFixedSize(true);
        rec_uncle_birthday.setLayoutManager(new GridLayoutManager(this, 2));

        arrayWishes.clear();
        // An empty cache string makes Gson return null, which the next line turns into an empty
        // list, so the grid starts blank on a first run.
        arrayWishes = new Gson().fromJson(SharedPref.getString(this, "ARRAY_UNCLE",""), new TypeToken<ArrayList<SubCatModel>>(){}.getType());
        if (arrayWishes == null) arrayWishes = new ArrayList<>();
        callback = new BirthdayAll.CakeImageCallback1() {
            @Override
            public void onItemClicked(int position) {

                // position is looked up in arrayWishes at tap time, so it refers to the list after
                // any network refresh. The share intent carries no extras; these static fields
                // hold the pick.
                Constantvar.img = arrayWishes.get(position).getImage();
                Constantvar.name = arrayWishes.get(position).getName();

                // The interstitial counter rises on every tap, online or not.
                All_Banner_Data.ads_count_Inter++;
                Intent i = new Intent(activity, BirthdayWishesActivityShare.class);
                // Without a connection, the ad queue is skipped and the share screen starts
                // directly.
                if (cd.isConnectingToInternet()) {
                    Intertial_44.AdShowQue(0, activity, i, "", All_Banner_Data.ads_count_Inter);
                } else {
                    startActivity(i);
                }

            }
        };
        // This clears the image left from any earlier pick before the grid is shown.
        Constantvar.img = "";
        // Shuffling the cached list gives a different order on each visit.
        Collections.shuffle(arrayWishes);
        recyclerAdapter = new BirthdayAll(arrayWishes, this,callback);
        rec_uncle_birthday.setAdapter(recyclerAdapter);

        // Offline, an alert is shown and the cached grid stays as it is.
        if (loadad.isInernet(this)) {
            getImage();
        } else {
            loadad.internetAlert(this);
        }
    }

    /**
     * arrayWishes keeps the cached list until a reply with a "data" array replaces it, so it is
     * still shown when onFailure runs.
     */
    public void getImage() {
        final ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        Call call = apiService.getWishesImage("YOUR_API_KEY", cat);
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // The dialog is dismissed for every HTTP reply, error codes included, while
                // onFailure leaves it alone.
                MyProgressDialog.dismiss();
                // An unsuccessful status changes nothing and shows nothing.
                if (response.isSuccessful()) {

                    try {
                        Gson gson = new Gson();
                        // Gson turns the converted body back into a string so org.json can read
                        // it; only a top-level "data" array is required.
                        String json_ = gson.toJson(response.body());
                        JSONObject ob = new JSONObject(json_);
                        // A missing "data" key throws before the clear, so the cached list stays
                        // intact. A missing field inside an entry throws after the clear, leaving
                        // only the entries added so far.
                        JSONArray arr = ob.getJSONArray("data");
                        arrayWishes.clear();

                        for (int i = 0; i < arr.length(); i++) {
                            JSONObject json = arr.getJSONObject(i);
                            SubCatModel item = new SubCatModel();
                            item.setImage(json.getString("image_url"));
                            item.setName(json.getString("image_name"));
                            arrayWishes.add(item);
                        }

                        // The list is saved before shuffling, so the cache holds server order. For
                        // example, a reply of A, B, C is stored as A, B, C while the grid may show
                        // B, C, A.
                        SharedPref.setString(UncleActivityBirthday.this, "ARRAY_UNCLE", new Gson().toJson(arrayWishes));
                        recyclerAdapter = new BirthdayAll(arrayWishes, UncleActivityBirthday.this,callback);
                        // The adapter was built on this same list object, and the shuffle happens
                        // before setAdapter, so the grid appears in shuffled order.
                        Collections.shuffle(arrayWishes);
                        rec_uncle_birthday.setAdapter(recyclerAdapter);


                    } catch (Exception e) {
                        Toast.makeText(UncleActivityBirthday.this, e.getMessage(), Toast.LENGTH_LONG).show();
                        // The existing adapter is told to redraw, so the grid reflects a list that
                        // may have been emptied or partly rebuilt.
                        recyclerAdapter.notifyDataSetChanged();
                    }

                }

            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // Only the error message is shown; the grid keeps the cached entries.
                Toast.makeText(UncleActivityBirthday.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }

        });

    }

}

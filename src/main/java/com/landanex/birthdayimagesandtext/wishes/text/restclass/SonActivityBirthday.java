/*
 * Shows a two-column grid of son birthday wish images, filling it first from the JSON list cached
 * in SharedPref under "ARRAY_SON" and then from a network reply for the category in
 * Constantvar.cat, which replaces the list and is cached again. onCreate sets up a fullscreen
 * window, then initView loads and wires the grid and calls getImage only when loadad.isInernet
 * reports a connection, and Addbind places a native banner. Tapping a cell stores its image and
 * name in static Constantvar fields and opens BirthdayWishesActivityShare, through
 * Intertial_44.AdShowQue when online or directly when not. The click callback and the network
 * reply share the arrayWishes field.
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

public class SonActivityBirthday extends AppCompatActivity {
    SonActivityBirthday activity;
    RecyclerView rec_son_birthday;
    ImageView ivBack;
    BirthdayAll recyclerAdapter;
    /**
     * This empty list is replaced in initView by the cached list, or by a new empty list when
     * nothing is cached.
     */
    ArrayList<SubCatModel> arrayWishes = new ArrayList<>();
    String cat;
    ConnectionDetector cd;
    BirthdayAll.CakeImageCallback1 callback;
    private TextView txt_all;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_alls_birthday);
        // cat has to be set before initView, since initView may call getImage, which sends cat in
        // the request.
        cat = Constantvar.cat;
        cd = new ConnectionDetector(this);
        activity = SonActivityBirthday.this;
        Intertial_44.newContext = SonActivityBirthday.this;
        initView();
        Addbind();

        // The title is set after initView, so it is applied even while the grid is still waiting
        // on the network.
        txt_all = findViewById(R.id.txt_all);
        txt_all.setText(getResources().getText(R.string.son));
    }

    private void initView() {
        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SonActivityBirthday.super.onBackPressed();
            }
        });

        rec_son_birthday = findViewById(R.id.rec_all_birthday);
        rec_son_birthday.setHasFixedSize(true);
        rec_son_birthday.setLayoutManager(new GridLayoutManager(this, 2));

        // This clears the field's initial empty list, which the next line then replaces with a new
        // object.
        arrayWishes.clear();
        // Gson returns null for an empty string, so on a first run with nothing cached this yields
        // null and the next line substitutes an empty list.
        arrayWishes = new Gson().fromJson(SharedPref.getString(this, "ARRAY_SON",""), new TypeToken<ArrayList<SubCatModel>>(){}.getType());
        if (arrayWishes == null) arrayWishes = new ArrayList<>();
        callback = new BirthdayAll.CakeImageCallback1() {
            @Override
            public void onItemClicked(int position) {

                // The callback reads the field when the tap happens, so position indexes whatever
                // list arrayWishes holds at that moment. The intent gets no extras, so the choice
                // travels only through these static fields.
                Constantvar.img = arrayWishes.get(position).getImage();
                Constantvar.name = arrayWishes.get(position).getName();

                // The shared counter grows on every tap, whether or not an ad is shown, and its
                // new value is passed to AdShowQue.
                All_Banner_Data.ads_count_Inter++;
                Intent i = new Intent(activity, BirthdayWishesActivityShare.class);
                // When there is no connection, the share screen opens directly and no ad is
                // involved.
                if (cd.isConnectingToInternet()) {
                    Intertial_44.AdShowQue(0, activity, i, "", All_Banner_Data.ads_count_Inter);

                } else {
                    startActivity(i);
                }
            }
        };
        // This resets any image left in the static field by an earlier pick.
        Constantvar.img = "";
        // The cached list is shuffled on each visit, so the grid order changes every time the
        // screen opens.
        Collections.shuffle(arrayWishes);
        recyclerAdapter = new BirthdayAll(arrayWishes, this,callback);
        rec_son_birthday.setAdapter(recyclerAdapter);

        // When offline, the grid keeps showing the cached list and no request is made.
        if (loadad.isInernet(this)) {
            getImage();
        } else {
            loadad.internetAlert(this);
        }

    }

    /**
     * Keeps the cached arrayWishes until a reply with a "data" array replaces it. If the call
     * fails, onFailure shows why.
     */
    public void getImage() {
        final ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        Call call = apiService.getWishesImage("YOUR_API_KEY", cat);
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // The progress dialog is dismissed for any HTTP reply, including error codes, but
                // onFailure does not dismiss it.
                MyProgressDialog.dismiss();
                // A reply that is not a success leaves the list and the cache untouched and shows
                // no message.
                if (response.isSuccessful()) {

                    try {
                        Gson gson = new Gson();
                        // The body is re-serialized to a JSON string and parsed again with
                        // org.json, so the reply only needs a top-level "data" array, whatever
                        // body type it was converted to.
                        String json_ = gson.toJson(response.body());
                        JSONObject ob = new JSONObject(json_);
                        // getJSONArray throws before the clear when "data" is missing, so the old
                        // list survives. An entry missing "image_url" or "image_name" throws after
                        // the clear, which leaves only the entries read up to that point.
                        JSONArray arr = ob.getJSONArray("data");
                        arrayWishes.clear();

                        for (int i = 0; i < arr.length(); i++) {
                            JSONObject json = arr.getJSONObject(i);
                            SubCatModel item = new SubCatModel();
                            item.setImage(json.getString("image_url"));
                            item.setName(json.getString("image_name"));
                            arrayWishes.add(item);
                        }

                        // The cache is written before the shuffle, so it keeps the server order.
                        // For example, a reply of A, B, C is saved as A, B, C, even if the grid
                        // shows C, A, B.
                        SharedPref.setString(SonActivityBirthday.this, "ARRAY_SON", new Gson().toJson(arrayWishes));
                        recyclerAdapter = new BirthdayAll(arrayWishes, SonActivityBirthday.this, callback);
                        // The new adapter is given the same list object, and that list is shuffled
                        // before setAdapter, so the grid shows the shuffled order.
                        Collections.shuffle(arrayWishes);
                        rec_son_birthday.setAdapter(recyclerAdapter);


                    } catch (Exception e) {
                        Toast.makeText(SonActivityBirthday.this, e.getMessage(), Toast.LENGTH_LONG).show();
                        // This refreshes the current adapter so the grid matches a list that may
                        // have been cleared or partly filled before the exception.
                        recyclerAdapter.notifyDataSetChanged();
                    }

                }

            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // Network or conversion errors only show their message, and the grid keeps the
                // cached list.
                Toast.makeText(SonActivityBirthday.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }

        });

    }

    private void Addbind() {
        RelativeLayout rl_native_banner_ad = findViewById(R.id.rl_native_banner_ad);
        ImageView img_native_banner = findViewById(R.id.img_native_banner);
        // The banner counter is raised before each bind, and its new value is handed to
        // Native_banner_1.
        All_Banner_Data.ads_count_native_banner++;
        new Native_banner_1(0, this, img_native_banner, rl_native_banner_ad, All_Banner_Data.ads_count_native_banner);
    }
}

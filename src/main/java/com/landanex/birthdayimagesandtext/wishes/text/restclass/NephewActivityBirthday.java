/*
 * Shows a two-column grid of birthday wish images for the nephew category. The list cached in
 * SharedPref under ARRAY_NEPHEW is bound first, then getImage requests the category held in
 * Constantvar.cat and replaces it with the reply. onCreate reads cat before initView, because
 * initView calls getImage as soon as a connection is found. Parsed items are cached again and
 * rebound to the grid. Tapping one stores its image and name in the static Constantvar fields and
 * opens BirthdayWishesActivityShare, through Intertial_44.AdShowQue when connected or directly
 * when not.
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

public class NephewActivityBirthday extends AppCompatActivity {

    NephewActivityBirthday activity;
    ConnectionDetector cd;
    RecyclerView rec_nephew_birthday;
    /**
     * Used by both the adapter and the click callback. initView swaps in the cached list, and
     * getImage clears and refills that same list, so positions from a tap index its current
     * contents.
     */
    ArrayList<SubCatModel> arrayWishes = new ArrayList<>();
    ImageView ivBack;
    String cat;
    BirthdayAll recyclerAdapter;
    private TextView txt_all;
    /**
     * Made once in initView and reused by each adapter getImage creates, so taps still work after
     * a rebind.
     */
    BirthdayAll.CakeImageCallback1 callback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_alls_birthday);
        // Needed before initView, which may call getImage, and getImage sends cat as the category.
        cat = Constantvar.cat;

        cd = new ConnectionDetector(this);
        Intertial_44.newContext = this;
        activity = this;
        initView();
        Addbind();

        txt_all = findViewById(R.id.txt_all);
        // The layout is shared with the other category screens; this title marks the nephew list.
        txt_all.setText(getResources().getText(R.string.nephew));

    }


    private void initView() {

        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The view id is the shared one from activity_alls_birthday, not a nephew-specific one.
        rec_nephew_birthday = findViewById(R.id.rec_all_birthday);
        rec_nephew_birthday.setHasFixedSize(true);
        rec_nephew_birthday.setLayoutManager(new GridLayoutManager(this, 2));

        // Show the cached list first; it is refreshed from the server below
        arrayWishes.clear();
        String listString = SharedPref.getString(this, "ARRAY_NEPHEW", "");
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<SubCatModel>>() {
        }.getType();
        // fromJson returns null when no ARRAY_NEPHEW list is stored, so the check below replaces
        // it with an empty list before the shuffle and adapter.
        arrayWishes = gson.fromJson(listString, type);
        if (arrayWishes == null) {
            arrayWishes = new ArrayList<>();
        }


        // Reads arrayWishes at tap time. The static interstitial counter is bumped on every tap,
        // before the choice between AdShowQue when online and a direct start when offline.
        callback = new BirthdayAll.CakeImageCallback1() {
            @Override
            public void onItemClicked(int pos) {
                Intent intent ;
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

        // Clears the shared image field, so it holds a value only after a tap here.
        Constantvar.img = "";
        // The cached items appear in a new random order on each opening.
        Collections.shuffle(arrayWishes);
        recyclerAdapter = new BirthdayAll(arrayWishes, this, callback);
        rec_nephew_birthday.setAdapter(recyclerAdapter);

        // Offline, no request is sent; the cached grid stays and an alert is shown.
        if (loadad.isInernet(this)) {
            getImage();
        } else {
            loadad.internetAlert(this);
        }
    }


    /**
     * Requests the wishes for cat and rebinds the grid. The cached list stays on screen until a
     * reply with a "data" array replaces it.
     */
    public void getImage() {

        ApiInterface api_interface = ApiClient.getClient().create(ApiInterface.class);
        Call call = api_interface.getWishesImage("YOUR_WISHES_ID", cat);
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response report) {
                MyProgressDialog.dismiss();
                // Only 2xx responses are parsed. Other codes leave the cached list.
                if (report.isSuccessful()) {

                    try {

                        // The body is turned back into JSON text with Gson so org.json can parse
                        // it whatever type Retrofit returned.
                        String res = new Gson().toJson(report.body());
                        JSONObject jsonObj = new JSONObject(res);
                        // Throws when "data" is missing or is not an array, passing control to the
                        // catch below.
                        JSONArray jsonArray = jsonObj.getJSONArray("data");
                        arrayWishes.clear();

                        // Each entry maps image_url to the image and image_name to the name; two
                        // entries give two models in server order, and a missing key throws.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            SubCatModel model = new SubCatModel();
                            model.setImage(jsonObject.getString("image_url"));
                            model.setName(jsonObject.getString("image_name"));
                            arrayWishes.add(model);
                        }

                        // Written before the shuffle, so the cache keeps the server order and is
                        // shuffled again on the next load.
                        SharedPref.setString(NephewActivityBirthday.this, "ARRAY_NEPHEW", new Gson().toJson(arrayWishes));
                        recyclerAdapter = new BirthdayAll(arrayWishes, NephewActivityBirthday.this, callback);
                        Collections.shuffle(arrayWishes);
                        rec_nephew_birthday.setAdapter(recyclerAdapter);

                    } catch (Exception e) {
                        Toast.makeText(NephewActivityBirthday.this, e.getMessage(), Toast.LENGTH_LONG).show();
                        recyclerAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // A failed call only shows its message; the grid keeps the list already on screen.
                Toast.makeText(NephewActivityBirthday.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }



    /**
     * Increments the static native-banner counter first, so Native_banner_1 is built with a count
     * that includes this screen.
     */
    private void Addbind() {

        RelativeLayout rl_native_banner_ad = findViewById(R.id.rl_native_banner_ad);
        ImageView img_native_banner = findViewById(R.id.img_native_banner);

        All_Banner_Data.ads_count_native_banner++;
        new Native_banner_1(0, this,
                img_native_banner, rl_native_banner_ad, All_Banner_Data.ads_count_native_banner);

    }

}

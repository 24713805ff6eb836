/*
 * Presents fiance birthday wish images in a two-column grid. It starts from the list cached in
 * SharedPref under "ARRAY_FIANCE", then replaces it with API results for the category read from
 * Constantvar.cat when a connection is available. The flow runs from onCreate to initView, which
 * renders the cache and starts getImage. getImage's callback refills arrayWishes, overwrites the
 * cache and sets a new adapter. On a tap, the tile's image and name go into the shared statics
 * Constantvar.img and Constantvar.name, then BirthdayWishesActivityShare is opened.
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

public class FianceActivityBirthday extends AppCompatActivity {
    ImageView ivBack;
    FianceActivityBirthday activity;
    RecyclerView rec_fiance_birthday;
    /**
     * A field so the adapter made in getImage reuses the same tap handler.
     */
    BirthdayAll.CakeImageCallback1 callback;
    BirthdayAll recyclerAdapter;
    /**
     * Replaced in initView by the decoded cache and mutated in place by getImage. The handler
     * looks up this field at tap time, so it indexes whatever list is current.
     */
    ArrayList<SubCatModel> arrayWishes = new ArrayList<>();

    /**
     * Copied once from Constantvar.cat and used as the request category in getImage.
     */
    private String cat;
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
        Intertial_44.newContext = this;
        // Needed before taps are possible, since the handler built in initView creates its intent
        // from it.
        activity=this;
        initView();
        Addbind();
        txt_all = findViewById(R.id.txt_all);
        txt_all.setText(getResources().getText(R.string.fiance));
    }
    private void initView() {
        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        rec_fiance_birthday  = findViewById(R.id.rec_all_birthday);
        rec_fiance_birthday.setHasFixedSize(true);
        rec_fiance_birthday.setLayoutManager(new GridLayoutManager(FianceActivityBirthday.this, 2));
        arrayWishes.clear();
        Gson gson = new Gson();
        String json = SharedPref.getString(this, "ARRAY_FIANCE", "");
        Type type = new TypeToken<ArrayList<SubCatModel>>() {
        }.getType();
        // Gson gives null for the empty default used when nothing is cached, so the next check
        // falls back to an empty list and the grid opens blank.
        arrayWishes = gson.fromJson(json, type);
        if (arrayWishes == null) {
            arrayWishes = new ArrayList<>();
        }

        callback = new BirthdayAll.CakeImageCallback1() {
            @Override
            public void onItemClicked(int i) {
                // The adapter position i is read straight from arrayWishes, so both must share the
                // same order.
                Constantvar.img = arrayWishes.get(i).getImage();
                Constantvar.name = arrayWishes.get(i).getName();
                All_Banner_Data.ads_count_Inter++;
                Intent logoInt = new Intent(activity, BirthdayWishesActivityShare.class);
                // Connected: the intent is handed to Intertial_44.AdShowQue with the bumped
                // counter. Not connected: it is started directly.
                if (cd.isConnectingToInternet()) {
                    Intertial_44.AdShowQue(0, activity, logoInt, "", All_Banner_Data.ads_count_Inter);
                } else {
                    startActivity(logoInt);
                }
            }
        };

        // Drops any image picked on a previous visit.
        Constantvar.img = "";
        // Randomizes the cached order before the first adapter is built.
        Collections.shuffle(arrayWishes);
        recyclerAdapter = new BirthdayAll(arrayWishes, FianceActivityBirthday.this, callback);
        rec_fiance_birthday.setAdapter(recyclerAdapter);


        // Offline, no request is sent: the cached tiles remain, possibly none on a first run, and
        // loadad.internetAlert is shown.
        if (loadad.isInernet(FianceActivityBirthday.this)) {
            getImage();

        } else {
            loadad.internetAlert(FianceActivityBirthday.this);

        }
    }

    public void getImage() {
        Call call = ApiClient.getClient().create(ApiInterface.class).getWishesImage("API_KEY_PLACEHOLDER",cat);
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                String resStr;
                // Called for every response. A non-successful status skips parsing, so the cached
                // grid stays.
                MyProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    try {

                        Gson gson = new Gson();
                        // Gson turns the body back into text for org.json; a missing "data",
                        // "image_url" or "image_name" throws and is handled below.
                        resStr = gson.toJson(response.body());

                        JSONObject jsonObject = new JSONObject(resStr);
                        JSONArray jarr = jsonObject.getJSONArray("data");
                        // Cleared before the loop, so the list ends up holding only this
                        // response's items, e.g. four entries give four models.
                        arrayWishes.clear();
                        for (int i = 0; i < jarr.length(); i++) {
                            JSONObject object = jarr.getJSONObject(i);
                            SubCatModel model = new SubCatModel();
                            model.setImage(object.getString("image_url"));
                            model.setName(object.getString("image_name"));
                            arrayWishes.add(model);

                        }
                        // Stored ahead of the shuffle, so the cache keeps server order and is
                        // reshuffled on the next visit.
                        SharedPref.setString(FianceActivityBirthday.this, "ARRAY_FIANCE", new Gson().toJson(arrayWishes));
                        recyclerAdapter = new BirthdayAll(arrayWishes, FianceActivityBirthday.this, callback);
                        Collections.shuffle(arrayWishes);
                        rec_fiance_birthday.setAdapter(recyclerAdapter);
                    } catch (Exception e) {
                        Toast.makeText(FianceActivityBirthday.this, e.getMessage(), Toast.LENGTH_LONG).show();
                        // If the error came after the clear, the grid is redrawn from the partly
                        // filled list.
                        recyclerAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // Shows the failure message; list, cache and grid stay unchanged.
                Toast.makeText(FianceActivityBirthday.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    private void Addbind() {
        RelativeLayout rl_nat_top = findViewById(R.id.rl_native_banner_ad);
        ImageView img_nat_top = findViewById(R.id.img_native_banner);
        // Incremented before construction, so Native_banner_1 receives the new count with the
        // native banner views.
        All_Banner_Data.ads_count_native_banner++;
        new Native_banner_1(0,FianceActivityBirthday.this,img_nat_top, rl_nat_top, All_Banner_Data.ads_count_native_banner);
    }
}

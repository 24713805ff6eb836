/*
 * Shows a two-column grid of father birthday wish images, first from a list cached in SharedPref
 * under "ARRAY_FATHER" and then, when online, from the API queried with the category in
 * Constantvar.cat. initView builds the grid from the cache and starts getImage. The getImage
 * callback rebuilds arrayWishes from the response, rewrites the cache and sets a new adapter.
 * Tapping a tile copies its image and name into the static Constantvar.img and Constantvar.name
 * before the share screen is opened.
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

public class FatherActivityBirthday extends AppCompatActivity {
    ImageView ivBack;
    FatherActivityBirthday activity;
    RecyclerView rec_father_birthday;
    /**
     * Kept as a field so getImage can give the same click handler to the adapter it builds.
     */
    BirthdayAll.CakeImageCallback1 callback;
    BirthdayAll recyclerAdapter;
    /**
     * Replaced in initView by the list decoded from the cache, then cleared and refilled in place
     * by getImage. The click handler reads this field when a tile is tapped, so it uses whichever
     * list the field holds at that moment.
     */
    ArrayList<SubCatModel> arrayWishes = new ArrayList<>();
    /**
     * Copy of Constantvar.cat taken in onCreate; getImage sends this copy, not the static's later
     * value.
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
        // Assigned before initView because the click handler created there builds its intent from
        // this reference.
        activity=this;
        initView();
        Intertial_44.newContext = this;
        Addbind();
        txt_all = findViewById(R.id.txt_all);
        txt_all.setText(getResources().getText(R.string.father));
    }

    private void Addbind() {
        RelativeLayout rl_nat_top = findViewById(R.id.rl_native_banner_ad);
        ImageView img_nat_top = findViewById(R.id.img_native_banner);
        // The shared counter is incremented before the banner is built, so Native_banner_1
        // receives the updated count.
        All_Banner_Data.ads_count_native_banner++;
        new Native_banner_1(0,FatherActivityBirthday.this,img_nat_top, rl_nat_top, All_Banner_Data.ads_count_native_banner);
    }

    private void initView() {
        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        rec_father_birthday  = findViewById(R.id.rec_all_birthday);
        rec_father_birthday.setHasFixedSize(true);
        rec_father_birthday.setLayoutManager(new GridLayoutManager(FatherActivityBirthday.this, 2));
        arrayWishes.clear();
        Gson gson = new Gson();
        // An empty default means nothing is cached yet. Gson returns null for empty input, and the
        // check below turns that into an empty list, so the grid starts blank instead of failing.
        String json = SharedPref.getString(this, "ARRAY_FATHER", "");
        Type type = new TypeToken<ArrayList<SubCatModel>>() {
        }.getType();
        arrayWishes = gson.fromJson(json, type);
        if (arrayWishes == null) {
            arrayWishes = new ArrayList<>();
        }

        callback = new BirthdayAll.CakeImageCallback1() {
            @Override
            public void onItemClicked(int i) {
               // i is the tapped position and indexes arrayWishes directly, so it relies on the
               // adapter showing that list in its current order.
               Constantvar.img = arrayWishes.get(i).getImage();
                Constantvar.name = arrayWishes.get(i).getName();
                All_Banner_Data.ads_count_Inter++;
                Intent logoInt = new Intent(activity, BirthdayWishesActivityShare.class);
                // When connected, the intent goes to Intertial_44.AdShowQue with the incremented
                // counter instead of being started here; offline it is started directly.
                if (cd.isConnectingToInternet()) {
                    Intertial_44.AdShowQue(0, activity, logoInt, "", All_Banner_Data.ads_count_Inter);
                } else {
                    startActivity(logoInt);
                }
            }
        };
        // Clears any image chosen on an earlier visit before the grid is shown.
        Constantvar.img = "";
        // Shuffled in place, so each visit shows the cached tiles in a new order.
        Collections.shuffle(arrayWishes);
        recyclerAdapter = new BirthdayAll(arrayWishes, FatherActivityBirthday.this, callback);
        rec_father_birthday.setAdapter(recyclerAdapter);


        // Without a connection, only the cached list is shown and loadad.internetAlert is raised;
        // on a first run with no cache, that list is empty.
        if (loadad.isInernet(FatherActivityBirthday.this)) {
            getImage();

        } else {
            loadad.internetAlert(FatherActivityBirthday.this);

        }
    }

    public void getImage() {
        // The call runs asynchronously, and the cached grid stays visible until onResponse
        // replaces it.
        Call call = ApiClient.getClient().create(ApiInterface.class).getWishesImage("API_KEY_PLACEHOLDER",cat);
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                String resStr;
                // Dismissed for every response; an unsuccessful status skips the block below and
                // leaves the cached list and grid as they were.
                MyProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    try {

                        Gson gson = new Gson();
                        // The body is serialized back to a JSON string with Gson so that org.json
                        // can read it by key. A missing "data" array, "image_url" or "image_name"
                        // throws and lands in the catch.
                        resStr = gson.toJson(response.body());

                        JSONObject jsonObject = new JSONObject(resStr);
                        JSONArray jarr = jsonObject.getJSONArray("data");
                        // Cleared before parsing, so a response with three items leaves exactly
                        // three models rather than the cached ones plus three.
                        arrayWishes.clear();
                        for (int i = 0; i < jarr.length(); i++) {
                            JSONObject object = jarr.getJSONObject(i);
                            SubCatModel model = new SubCatModel();
                            model.setImage(object.getString("image_url"));
                            model.setName(object.getString("image_name"));
                            arrayWishes.add(model);

                        }
                        // Written before the shuffle, so the cache keeps the server's order and
                        // the next visit shuffles it again.
                        SharedPref.setString(FatherActivityBirthday.this, "ARRAY_FATHER", new Gson().toJson(arrayWishes));
                        recyclerAdapter = new BirthdayAll(arrayWishes, FatherActivityBirthday.this, callback);
                        Collections.shuffle(arrayWishes);
                        rec_father_birthday.setAdapter(recyclerAdapter);
                    } catch (Exception e) {
                        Toast.makeText(FatherActivityBirthday.this, e.getMessage(), Toast.LENGTH_LONG).show();
                        // If parsing failed after the clear, arrayWishes holds only the items read
                        // before the error, and this refresh makes the grid show that.
                        recyclerAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // A network or conversion failure only shows its message; the cached grid remains.
                Toast.makeText(FatherActivityBirthday.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }
}

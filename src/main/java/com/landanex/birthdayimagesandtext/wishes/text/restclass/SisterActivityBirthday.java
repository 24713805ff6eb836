/*
 * Shows the sister birthday images in a two-column grid. The grid first fills from a Gson list
 * cached under "ARRAY_SISTER" and is then refreshed from the server for the category copied from
 * Constantvar.cat. onCreate prepares the full-screen window and the ad helpers, then initView
 * restores the cache, attaches the adapter and calls getImage when a connection is detected.
 * getImage refills arrayWishes, shuffles it, stores it and attaches a fresh adapter. A tap stores
 * the chosen image and name in Constantvar and then opens the share screen, through the
 * interstitial queue when online.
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

public class SisterActivityBirthday extends AppCompatActivity {

    RecyclerView rec_sister_birthday;
    /**
     * The list the adapter shows. initView replaces it with the cached list, getImage clears and
     * refills that object, and the click callback indexes whatever the field holds at tap time.
     */
    ArrayList<SubCatModel> arrayWishes = new ArrayList<>();
    ImageView ivBack;
    BirthdayAll.CakeImageCallback1 callback;
    SisterActivityBirthday activity;
    BirthdayAll recyclerAdapter;
    /**
     * Read once in onCreate; getImage sends this copy, not the current static value.
     */
    private String cat;
    ConnectionDetector cd;
    private TextView txt_all;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView, since a window feature cannot be requested after content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_alls_birthday);

        cat = Constantvar.cat;
        cd = new ConnectionDetector(this);
        // Keeps this activity in the helper's static field, the same activity the click callback
        // later passes to AdShowQue.
        Intertial_44.newContext = this;
        activity = this;
        // The fetch is enqueued inside initView, before the native banner and the title text are
        // set.
        initView();
        Addbind();
        txt_all = findViewById(R.id.txt_all);
        txt_all.setText(getResources().getText(R.string.sister));
    }

    private void initView() {
        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        rec_sister_birthday = findViewById(R.id.rec_all_birthday);
        rec_sister_birthday.setHasFixedSize(true);
        rec_sister_birthday.setLayoutManager(new GridLayoutManager(this, 2));

        // Clears the initial empty list; the next lines replace the field with the cached one
        // anyway.
        arrayWishes.clear();
        Gson gson = new Gson();
        String json = SharedPref.getString(this, "ARRAY_SISTER", "");
        Type type = new TypeToken<ArrayList<SubCatModel>>() {
        }.getType();
        // With no stored value, Gson returns null for the empty default, which the following check
        // turns into an empty list.
        arrayWishes = gson.fromJson(json, type);
        if (arrayWishes == null) {
            arrayWishes = new ArrayList<>();
        }
        callback = new BirthdayAll.CakeImageCallback1() {
            @Override
            public void onItemClicked(final int position) {
                // Static Constantvar fields carry the selection to the next screen, so they are
                // filled before the intent is created.
                Constantvar.img = arrayWishes.get(position).getImage();
                Constantvar.name = arrayWishes.get(position).getName();
                // Incremented on every tap; only the connected branch passes the new value on with
                // the intent.
                All_Banner_Data.ads_count_Inter++;
                Intent intent = new Intent(activity, BirthdayWishesActivityShare.class);
                if (cd.isConnectingToInternet()) {
                    Intertial_44.AdShowQue(0, activity, intent, "", All_Banner_Data.ads_count_Inter);
                } else {
                    // Offline, the interstitial queue is bypassed and the share screen starts at
                    // once.
                    startActivity(intent);
                }
            }
        };
        // Resets any image chosen earlier so a stale selection is not carried over.
        Constantvar.img = "";
        Collections.shuffle(arrayWishes);
        recyclerAdapter = new BirthdayAll(arrayWishes, this, callback);
        rec_sister_birthday.setAdapter(recyclerAdapter);
        // Offline, the cached grid stays and an alert appears. Online, the cached grid shows first
        // and getImage replaces it.
        if (loadad.isInernet(this)) {
            getImage();
        } else {
            loadad.internetAlert(this);
        }
    }

    /**
     * Fetches the images for cat. The cached entries stay until a reply with a "data" array
     * replaces them.
     */
    public void getImage() {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call call = apiInterface.getWishesImage("YOUR_API_KEY", cat);
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // Dismissed for any response. A non-success status changes nothing else, so the
                // cached list stays.
                MyProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject1;
                        // Serializing the untyped body back to text lets org.json read it. A reply
                        // without "data" throws here, before the list is cleared.
                        String str = new Gson().toJson(response.body());
                        JSONObject jsonMainObject = new JSONObject(str);
                        JSONArray data = jsonMainObject.getJSONArray("data");
                        // The list is refilled in place. A missing "image_url" or "image_name"
                        // stops the loop with a partial list and skips the cache write.
                        arrayWishes.clear();
                        for (int i = 0; i < data.length(); i++) {
                            jsonObject1 = data.getJSONObject(i);
                            SubCatModel subCatModel = new SubCatModel();
                            subCatModel.setImage(jsonObject1.getString("image_url"));
                            subCatModel.setName(jsonObject1.getString("image_name"));
                            arrayWishes.add(subCatModel);
                        }
                        // The shuffle comes before the save, so the cache holds this shuffled
                        // order, and initView shuffles it again on the next visit.
                        Collections.shuffle(arrayWishes);
                        SharedPref.setString(SisterActivityBirthday.this, "ARRAY_SISTER", new Gson().toJson(arrayWishes));
                        // Replacing the adapter, rather than notifying the old one, redraws the
                        // grid from the refilled list.
                        recyclerAdapter = new BirthdayAll(arrayWishes, SisterActivityBirthday.this, callback);
                        rec_sister_birthday.setAdapter(recyclerAdapter);
                    } catch (Exception e) {
                        Toast.makeText(SisterActivityBirthday.this, e.getMessage(), Toast.LENGTH_LONG).show();
                        // After a parse error the old adapter is told to redraw whatever the list
                        // now holds.
                        recyclerAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // Shows only the failure message; the list and cache are untouched.
                Toast.makeText(SisterActivityBirthday.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    private void Addbind() {
        RelativeLayout RL_big_native_ad = findViewById(R.id.rl_native_banner_ad);
        ImageView im_bnr_icon = findViewById(R.id.img_native_banner);
        All_Banner_Data.ads_count_native_banner++;
        // The pre-incremented counter is passed in, e.g. 1 for the first banner requested.
        new Native_banner_1(0, this, im_bnr_icon, RL_big_native_ad,
                All_Banner_Data.ads_count_native_banner);
    }


}

/*
 * Shows a shuffled two-column grid of daughter birthday images and opens the share screen for the
 * tapped one. The category comes from Constantvar.cat, set by the launching screen, and is read
 * once in onCreate. initView first fills the list from the JSON cached under "ARRAY_DAUGHTER" in
 * SharedPref, so items show at once. If online, getImage then fetches fresh items, overwrites that
 * cache and swaps in a new adapter. A tap copies the item's image and name into Constantvar and,
 * when connected, passes the share intent through the interstitial helper.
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

public class DaughterActivityBirthday extends AppCompatActivity {


    DaughterActivityBirthday activity;
    RecyclerView rec_daughter_birthday  ;
    ImageView ivBack;
    /**
     * Replaced wholesale by the Gson read in initView, then cleared and refilled in place by
     * getImage; the click callback reads whatever the field holds at tap time.
     */
    ArrayList<SubCatModel> arrayWishes=new ArrayList<>();
    BirthdayAll recyclerAdapter;
    /**
     * Kept as a field so the adapter rebuilt in getImage reuses the same click handling.
     */
    BirthdayAll.CakeImageCallback1 callback;
    String cat;
    ConnectionDetector cd;
    private TextView txt_all;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Title removal must come before setContentView, or the window rejects the feature
        // request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_alls_birthday);

        // Read once here, so later changes to Constantvar.cat do not alter this screen's request.
        cat=Constantvar.cat;

        cd = new ConnectionDetector(this);

        activity=DaughterActivityBirthday.this;
        Intertial_44.newContext = activity;
        // cat must already be set, since initView may call getImage straight away.
        initView();
        Addbind();
        txt_all=findViewById(R.id.txt_all);
        txt_all.setText(getResources().getText(R.string.daughter));

    }


    private void Addbind() {

        final RelativeLayout rl_native_banner_ad = findViewById(R.id.rl_native_banner_ad);

        final ImageView img_native_banner = findViewById(R.id.img_native_banner);

        // Raised before construction so each native banner receives a fresh running count.
        All_Banner_Data.ads_count_native_banner++;

        new Native_banner_1(0,DaughterActivityBirthday.this, img_native_banner, rl_native_banner_ad, All_Banner_Data.ads_count_native_banner);
    }

    private void initView() {
        ivBack=findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calls the base class's back handling directly; this class does not override
                // onBackPressed, so it behaves like a system back press.
                DaughterActivityBirthday.super.onBackPressed();
            }
        });
        rec_daughter_birthday = findViewById(R.id.rec_all_birthday);
        rec_daughter_birthday.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager(this,2);
        rec_daughter_birthday.setLayoutManager(layoutManager);
        arrayWishes.clear();

        // The default applies when nothing is cached yet; after a successful getImage this key
        // holds a JSON array of SubCatModel.
        String json = SharedPref.getString(this, "ARRAY_DAUGHTER", "");
        Gson gson = new Gson();
        arrayWishes = gson.fromJson(json, new TypeToken<ArrayList<SubCatModel>>(){}.getType());
        // Gson yields null for empty input, so fall back to an empty list and the adapter and
        // callback never see null.
        if (arrayWishes==null){arrayWishes=new ArrayList<>();}

        callback = new BirthdayAll.CakeImageCallback1() {
                    @Override
                    public void onItemClicked(final int positivo) {
                       // positivo indexes arrayWishes as it stands now, after shuffling; image and
                       // name reach the share screen only through Constantvar.
                       Constantvar.img = arrayWishes.get(positivo).getImage();
                        Constantvar.name = arrayWishes.get(positivo).getName();
                        All_Banner_Data.ads_count_Inter++;
                        Intent intent = new Intent(activity, BirthdayWishesActivityShare.class);

                        // Offline, the share screen opens immediately without the ad step.
                        if (cd.isConnectingToInternet()) {
                            Intertial_44.AdShowQue(0, activity, intent, "",All_Banner_Data.ads_count_Inter);
                        } else {
                            startActivity(intent);
                        }

                    }
                };
        Constantvar.img = "";
        // Shuffled so each visit shows the cached images in a new order.
        Collections.shuffle(arrayWishes);
        recyclerAdapter = new BirthdayAll(arrayWishes,this,callback);
        rec_daughter_birthday.setAdapter(recyclerAdapter);

        // Offline, the cached list stays and only an alert is shown; no request is queued for
        // later.
        if(loadad.isInernet(DaughterActivityBirthday.this)) {
            getImage();
        }else{
            loadad.internetAlert(DaughterActivityBirthday.this);
        }

    }

    /**
     * Requests images for cat, then refills the list and rebuilds the adapter from the "data"
     * array of the response. Until then the cached list stays on screen.
     */
    public void getImage() {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call call = apiInterface.getWishesImage("YOUR_API_KEY",cat);
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // Dismissed first, so the dialog closes whatever the response status.
                MyProgressDialog.dismiss();
                    // Non-success responses fall through silently, keeping the current list and
                    // cache.
                    if (response.isSuccessful()) {
                        try {

                            Gson gson = new Gson();
                            // The untyped body is re-serialised with Gson and parsed with
                            // org.json; a body without a "data" array throws and lands in the
                            // catch.
                            String apiResponse = gson.toJson(response.body());
                            JSONObject mainobj = new JSONObject(apiResponse);
                            JSONArray jsonArray = mainobj.getJSONArray("data");
                            // Cleared before the loop, so if an item lacks image_url or
                            // image_name, getString throws partway and the list holds only the
                            // items read so far.
                            arrayWishes.clear();

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject objJson = jsonArray.getJSONObject(i);
                                SubCatModel curdata=new SubCatModel();
                                curdata.setImage(objJson.getString("image_url"));
                                curdata.setName(objJson.getString("image_name"));
                                arrayWishes.add(curdata);
                            }
                            // The cache is written in server order, before the shuffle below; the
                            // next start reads that order and shuffles it in initView. For
                            // example, a "data" array of 12 objects gives 12 items, saved and then
                            // shown.
                            SharedPref.setString(DaughterActivityBirthday.this, "ARRAY_DAUGHTER", new Gson().toJson(arrayWishes));
                            recyclerAdapter =new BirthdayAll(arrayWishes,DaughterActivityBirthday.this,callback);
                            Collections.shuffle(arrayWishes);
                            rec_daughter_birthday.setAdapter(recyclerAdapter);
                        } catch (Exception e) {
                            Toast.makeText(DaughterActivityBirthday.this, e.getMessage(), Toast.LENGTH_LONG).show();
                            // Redraws with the existing adapter. If the failure came before
                            // setString, the cache keeps its previous contents.
                            recyclerAdapter.notifyDataSetChanged();
                        }
                    }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // Network or conversion failure: the message is shown and the cached list stays in
                // place.
                Toast.makeText(DaughterActivityBirthday.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

}

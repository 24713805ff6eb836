/*
 * Shows a two-column grid of birthday wish images for the category in Constantvar.cat. The list
 * cached in SharedPref under "ARRAY_AUNTY" is shown first, shuffled. When online, getImage fetches
 * the category again, rebuilds the list, caches it and sets a new adapter. Tapping a tile copies
 * that item's image URL and name into the static Constantvar.img and Constantvar.name.
 * BirthdayWishesActivityShare reads those fields when it opens, so they must be set before its
 * intent is launched.
 */
package com.landanex.birthdayimagesandtext.wishes.text.restclass;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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

public class AuntActDet extends AppCompatActivity {

    RecyclerView rec_aunty_birthday;
    BirthdayAll recyclerAdapter;
    /**
     * initView replaces this list with the Gson result, and the click callback reads whichever
     * list the field holds at click time, whether cached or fetched.
     */
    ArrayList<SubCatModel> arrayWishes = new ArrayList<>();
    ImageView ivBack;
    String cat = "";
    ConnectionDetector cd;
    TextView txt_all;
    BirthdayAll.CakeImageCallback1 callback;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_alls_birthday);

        // This must be read before initView, because initView may call getImage, which sends cat
        // as the category.
        cat = Constantvar.cat;
        cd = new ConnectionDetector(AuntActDet.this);
        Intertial_44.newContext = AuntActDet.this;
        initView();
        Addbind();
        txt_all = findViewById(R.id.txt_all);
        txt_all.setText(getResources().getText(R.string.aunty));
    }
    private void Addbind() {
        RelativeLayout adContainer = findViewById(R.id.rl_native_banner_ad);
        ImageView img = findViewById(R.id.img_native_banner);
        // The shared counter is bumped before each Native_banner_1 is built, and the new value is
        // passed in.
        All_Banner_Data.ads_count_native_banner++;
        new Native_banner_1(0, AuntActDet.this, img, adContainer, All_Banner_Data.ads_count_native_banner);
    }
    private void initView() {
        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        rec_aunty_birthday = findViewById(R.id.rec_all_birthday);
        rec_aunty_birthday.setHasFixedSize(true);
        rec_aunty_birthday.setLayoutManager(new GridLayoutManager(AuntActDet.this, 2));
        arrayWishes.clear();
        Gson gson = new Gson();
        // The empty default makes Gson return null on the first run, which is replaced by an empty
        // list below.
        String json = SharedPref.getString(AuntActDet.this, "ARRAY_AUNTY", "");
        Type type = new TypeToken<ArrayList<SubCatModel>>() {}.getType();
        arrayWishes = gson.fromJson(json, type);
        if (arrayWishes == null) {
            arrayWishes = new ArrayList<>();
        }
        callback = new BirthdayAll.CakeImageCallback1() {
            @Override
            public void onItemClicked(int position) {
                Constantvar.img = arrayWishes.get(position).getImage();
                Constantvar.name = arrayWishes.get(position).getName();

                All_Banner_Data.ads_count_Inter++;
                Intent ii=new Intent(AuntActDet.this, BirthdayWishesActivityShare.class);
                // When online, the intent and the incremented counter go to
                // Intertial_44.AdShowQue; when offline, the share screen is started directly.
                if(cd.isConnectingToInternet()){
                    Intertial_44.AdShowQue(0,AuntActDet.this,ii,"",All_Banner_Data.ads_count_Inter);
                }
                else {
                    startActivity(ii);
                }

            }

        };
        // Any earlier selection is cleared until a tile is tapped.
        Constantvar.img = "";
        // Only the cached list is shuffled; a fetched list keeps the server's order.
        Collections.shuffle(arrayWishes);
        recyclerAdapter = new BirthdayAll(arrayWishes, AuntActDet.this, callback);
        rec_aunty_birthday.setAdapter(recyclerAdapter);
        // The cached grid is already attached, so it stays visible when offline or while the
        // request runs.
        if (loadad.isInernet(AuntActDet.this)) {
            getImage();
        } else {
            loadad.internetAlert(AuntActDet.this);
        }
    }
    public void getImage() {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // The Call is raw, so the body has no declared type, and onResponse has to round-trip it
        // through JSON.
        Call call = apiInterface.getWishesImage("YOUR_API_KEY", cat);
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // The shared progress dialog is dismissed on any response, whether successful or
                // not.
                MyProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    try {
                        // The body is re-serialized and parsed with org.json, so a missing "data",
                        // "image_url" or "image_name" raises an exception that the catch below
                        // handles.
                        String json = new Gson().toJson(response.body());
                        JSONObject jsonObjectMain = new JSONObject(json);
                        JSONArray jsonArray_data = jsonObjectMain.getJSONArray("data");
                        // This clears the same list the current adapter holds, so parsed items
                        // replace the old ones in place.
                        arrayWishes.clear();
                        for (int k = 0; k < jsonArray_data.length(); k++) {
                            JSONObject obj_c = jsonArray_data.getJSONObject(k);
                            SubCatModel subCatModle = new SubCatModel();
                            subCatModle.setImage(obj_c.getString("image_url"));
                            subCatModle.setName(obj_c.getString("image_name"));
                            arrayWishes.add(subCatModle);
                        }
                        // The cache is written only after every element has parsed. On a mid-loop
                        // failure, the stored cache stays as it was, while the grid shows the
                        // items added before the error.
                        SharedPref.setString(AuntActDet.this, "ARRAY_AUNTY", new Gson().toJson(arrayWishes));
                        recyclerAdapter = new BirthdayAll(arrayWishes, AuntActDet.this,callback);
                        rec_aunty_birthday.setAdapter(recyclerAdapter);
                    } catch (Exception e) {
                        String exp = e.getMessage();
                        Toast.makeText(AuntActDet.this, exp, Toast.LENGTH_LONG).show();
                        recyclerAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // On failure the message is only shown as a toast, and the grid keeps the cached
                // list.
                Toast.makeText(AuntActDet.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }
}

/*
 * Shows the home grid of four wish categories and opens the matching screen when a tile is tapped.
 * onCreate inflates the layout into the inherited frame_nav container and starts a native banner.
 * It then builds the parallel name and icon arrays, which initView turns into CatModel items for a
 * two-column RecyclerView. Each tap raises the shared interstitial counter. When a connection is
 * reported, the target intent goes to Intertial_44.AdShowQue; offline, the activity starts
 * directly. Only positions 0 and 1 write a category string to Constantvar.cat for the next screen
 * to read.
 */
package com.landanex.birthdayimagesandtext.wishes.text.restclass;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landanex.birthdayimagesandtext.wishes.text.ModelClass.CatModel;
import com.landanex.birthdayimagesandtext.wishes.text.R;
import com.landanex.birthdayimagesandtext.wishes.text.adpt.RecyclerAdapterCat;
import com.landanex.birthdayimagesandtext.wishes.text.cont.Constantvar;
import com.ralrirex.app_advertise.AddUtils_1.All_Banner_Data;
import com.ralrirex.app_advertise.AddUtils_1.ConnectionDetector;
import com.ralrirex.app_advertise.AddUtils_1.Intertial_44;
import com.ralrirex.app_advertise.AddUtils_1.Native_banner_1;
import com.ralrirex.app_advertise.RateLib.AppRater;

import java.util.ArrayList;

public class DashActivityBoard extends BactDet {

    DashActivityBoard activity;
    ArrayList<CatModel> catModels;
    RecyclerAdapterCat recyclerAdapterCat;
    private RecyclerView recyclerCat;
     /**
      * Static, and rebuilt on every onCreate from string resources, so the labels follow the
      * current configuration; each index lines up one to one with iconCat.
      */
     static String[] nameArray;
    static Integer[] iconCat;
    ConnectionDetector cd;
    /**
     * Starts as "other", which is also the value the birthday tile sends.
     */
    String cat="other";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.activity_dash_board, frame_nav);
        cd = new ConnectionDetector(DashActivityBoard.this);

        // Static context read by the ad helper; each of these screens overwrites it with itself
        // when it is created.
        Intertial_44.newContext = DashActivityBoard.this;
        RelativeLayout rl_banner1 = findViewById(R.id.rl_nbad);
        ImageView iv_bannern = findViewById(R.id.img_bannern);
        // Incremented before the banner is built, so each banner gets the next value; a count of 2
        // becomes 3 here.
        All_Banner_Data.ads_count_native_banner++;
        new Native_banner_1(0,DashActivityBoard.this, iv_bannern, rl_banner1,All_Banner_Data.ads_count_native_banner);

        activity = DashActivityBoard.this;
        // Must run before initView, because prepareData reads nameArray and iconCat and would hit
        // null otherwise.
        DatainitView();
        initView();
    }

    private void DatainitView() {
        nameArray=new String[]{getResources().getString(R.string.birthday),getResources().getString(R.string.friends),getResources().getString(R.string.love),getResources().getString(R.string.family)};
        iconCat=new Integer[]{R.drawable.birthday,R.drawable.friend,R.drawable.love,R.drawable.family};
    }

    /**
     * Pairs nameArray[i] with iconCat[i]. The loop is bounded by nameArray, so iconCat must be at
     * least as long or the loop throws. With the four entries above it yields four items in tile
     * order.
     */
    private ArrayList<CatModel> prepareData(){
        ArrayList<CatModel> categories = new ArrayList<>();
        for(int i = 0; i<nameArray.length; i++){
            CatModel category = new CatModel();
            category.setName(nameArray[i]);
            category.setImage(iconCat[i]);
            categories.add(category);
        }
        return categories;
    }

    private void initView(){
        catModels =prepareData();
        recyclerCat =  findViewById(R.id.recyclerCat);
        recyclerAdapterCat =new RecyclerAdapterCat(DashActivityBoard.this, catModels, new RecyclerAdapterCat.OnItemClickListener(){
            @Override
            public void onItemClick(View v, int position) {

                // Positions follow nameArray order: 0 birthday, 1 friends, 2 love, 3 family.
                if (position==0){
                    cat="other";
                    Constantvar.cat=cat;
                    AppRater.goes();
                    // The counter is raised on every tap, online or not, before the ad call
                    // receives it.
                    All_Banner_Data.ads_count_Inter++;
                    Intent intent = new Intent(DashActivityBoard.this, BrthActDet.class);
                    // Offline, the ad step is skipped entirely and the screen opens at once.
                    if (cd.isConnectingToInternet()) {
                        Intertial_44.AdShowQue(0, DashActivityBoard.this, intent, "",All_Banner_Data.ads_count_Inter);
                    } else {
                        startActivity(intent);
                    }
                }else if (position==1){
                    cat = "friend";
                    Constantvar.cat=cat;
                    AppRater.goes();
                    All_Banner_Data.ads_count_Inter++;
                    Intent intent = new Intent(DashActivityBoard.this, FriendsActivity.class);
                    if (cd.isConnectingToInternet()) {
                        Intertial_44.AdShowQue(0, DashActivityBoard.this, intent, "",All_Banner_Data.ads_count_Inter);
                    } else {
                        startActivity(intent);
                    }

                }else if (position==2) {
                    // Unlike positions 0 and 1, this branch and the next leave cat and
                    // Constantvar.cat as they were; the last branch also skips AppRater.goes().
                    AppRater.goes();
                    All_Banner_Data.ads_count_Inter++;
                    Intent intent = new Intent(DashActivityBoard.this, LoveActivityBirthdayWishes.class);
                    if (cd.isConnectingToInternet()) {
                        Intertial_44.AdShowQue(0, DashActivityBoard.this, intent, "",All_Banner_Data.ads_count_Inter);
                    } else {
                        startActivity(intent);
                    }
                }else if (position==3){
                    All_Banner_Data.ads_count_Inter++;
                    Intent intent = new Intent(DashActivityBoard.this, FamilyActivityBirthday.class);
                    if (cd.isConnectingToInternet()) {
                        Intertial_44.AdShowQue(0, DashActivityBoard.this, intent, "",All_Banner_Data.ads_count_Inter);
                    } else {
                        startActivity(intent);
                    }
                    }


            }});
        recyclerCat.setHasFixedSize(true);
        // Two columns, so the four categories lay out as a 2 by 2 grid.
        final GridLayoutManager layoutManager
                = new GridLayoutManager(getApplicationContext(), 2);
        recyclerCat.setLayoutManager(layoutManager);
        recyclerCat.setAdapter(recyclerAdapterCat);

    }


    @Override
    public void onBackPressed() {
        // Back ends this screen with finish() instead of the inherited back handling.
        finish();

    }


}

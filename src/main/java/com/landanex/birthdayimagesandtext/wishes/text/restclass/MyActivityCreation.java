/*
 * Lists each entry found in the app folder under external storage, named by R.string.folder, in a
 * two-column grid inside the frame that BactDet supplies. onCreate inflates the layout into
 * frame_nav before initView, because initView looks up the recycler and the empty-state text there
 * and LoadData needs both.
 */
package com.landanex.birthdayimagesandtext.wishes.text.restclass;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landanex.birthdayimagesandtext.wishes.text.R;
import com.landanex.birthdayimagesandtext.wishes.text.adpt.CreatAdapter;
import com.landanex.birthdayimagesandtext.wishes.text.adpt.Crtin;

import java.io.File;
import java.util.ArrayList;

public class MyActivityCreation extends BactDet {
    TextView txt_no_data;
    RecyclerView recycler;
    ArrayList<Crtin> arrayCrtin = new ArrayList<>();
    CreatAdapter creatAdapter;
    String type = "Cake art";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.activity_my_creation, frame_nav);

        initView();
        LoadData();

    }

    public void LoadData() {
        try {
            arrayCrtin.clear();
            // Every entry in the folder becomes one Crtin; there is no filter by name or type.
            String path = String.valueOf(Environment.getExternalStorageDirectory()) + File.separator + getString(R.string.folder) + File.separator ;
            File directory = new File(path);
            File[] files = directory.listFiles();
            // listFiles() returns null when the folder does not exist yet
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    Crtin create = new Crtin();
                    create.setFile(files[i]);
                    arrayCrtin.add(create);
                }
            }
            // With no entries only the empty-state text is shown, and any earlier adapter is left
            // in place.
            if (arrayCrtin.size() == 0) {
                txt_no_data.setVisibility(View.VISIBLE);
            } else {

                txt_no_data.setVisibility(View.GONE);

                creatAdapter = new CreatAdapter(arrayCrtin,this);
                recycler.setAdapter(creatAdapter);
            }

        }catch(Exception e){}

    }

    private void initView() {

        recycler = findViewById(R.id.recycler);
        txt_no_data = findViewById(R.id.txt_no_data);

        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new GridLayoutManager(this, 2));

    }
}

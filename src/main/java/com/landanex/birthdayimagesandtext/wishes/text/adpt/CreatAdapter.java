/*
 * Shows each Crtin's File in an item_creation cell through Glide. It has no click handling, and
 * the list comes from the caller by reference.
 */
package com.landanex.birthdayimagesandtext.wishes.text.adpt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.landanex.birthdayimagesandtext.wishes.text.R;

import java.util.ArrayList;

/**
 * Grid of the saved files, each shown as its image.
 */
public class CreatAdapter extends RecyclerView.Adapter<CreatAdapter.ViewHolder> {
    /**
     * Changes by the caller appear only after a notify call on this adapter.
     */
    ArrayList<Crtin> arrayList;
    Context context;

    public CreatAdapter(ArrayList<Crtin> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_creation, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Glide decodes the file off the main thread and places it into the recycled ImageView.
        Glide.with(context).load(arrayList.get(position).getFile()).into(holder.img_creation);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img_creation;

        public ViewHolder(View itemView) {
            super(itemView);
            // The view is looked up once when the holder is created.
            img_creation = itemView.findViewById(R.id.img_creation);
        }
    }
}

/*
 * Binds each SubCatModel's image string into an item_wish cell through Glide and reports taps to
 * the caller's callback by position. The caller owns the list and its changes.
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
import com.landanex.birthdayimagesandtext.wishes.text.ModelClass.SubCatModel;
import com.landanex.birthdayimagesandtext.wishes.text.R;

import java.util.ArrayList;

/**
 * Grid of wish images. The list is kept by reference, so its order is the order shown.
 */
public class BirthdayAll extends RecyclerView.Adapter<BirthdayAll.ViewHolder> {
    /**
     * Held by reference, so the caller must call a notify method after changing it.
     */
    ArrayList<SubCatModel> arrayList;
    Context context;
    CakeImageCallback1 callback;

    public interface CakeImageCallback1 {
        void onItemClicked(int position);
    }

    public BirthdayAll(ArrayList<SubCatModel> arrayList, Context context, CakeImageCallback1 callback) {
        this.arrayList = arrayList;
        this.context = context;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_wish, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Glide loads the string asynchronously, and a recycled holder's earlier request is
        // replaced by this one.
        Glide.with(context).load(arrayList.get(position).getImage()).into(holder.img_wish);
        // The listener is set again on every bind because holders are reused for other positions.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it reflects moves since binding; it is
                // RecyclerView.NO_POSITION (-1) when the holder is no longer bound.
                callback.onItemClicked(holder.getAbsoluteAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img_wish;

        public ViewHolder(View itemView) {
            super(itemView);
            // The view is looked up once per holder, not on every bind.
            img_wish = itemView.findViewById(R.id.img_wish);
        }
    }
}

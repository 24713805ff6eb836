/*
 * Binds each CatModel to an item_cat cell, with the icon from a resource id and the name as text.
 * Taps go to OnItemClickListener with the tapped view and current position. The list is the
 * caller's own instance.
 */
package com.landanex.birthdayimagesandtext.wishes.text.adpt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landanex.birthdayimagesandtext.wishes.text.ModelClass.CatModel;
import com.landanex.birthdayimagesandtext.wishes.text.R;

import java.util.ArrayList;

/**
 * Dashboard tiles: an icon and a name for each category.
 */
public class RecyclerAdapterCat extends RecyclerView.Adapter<RecyclerAdapterCat.ViewHolder> {
    Context context;
    /**
     * The caller keeps ownership, so edits need a notify call here to show.
     */
    ArrayList<CatModel> catModels;
    OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public RecyclerAdapterCat(Context context, ArrayList<CatModel> catModels, OnItemClickListener listener) {
        this.context = context;
        this.catModels = catModels;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cat, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // getImage must be a drawable resource id, because setImageResource treats the int as one.
        holder.img_cat.setImageResource(catModels.get(position).getImage());
        holder.txt_cat.setText(catModels.get(position).getName());
        // The listener is set again on every bind, since a recycled holder may now show a
        // different category.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time and is RecyclerView.NO_POSITION (-1) when the
                // holder is no longer bound to an item.
                listener.onItemClick(v, holder.getAbsoluteAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return catModels.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img_cat;
        TextView txt_cat;

        public ViewHolder(View itemView) {
            super(itemView);
            img_cat = itemView.findViewById(R.id.img_cat);
            // Both views are looked up once per holder and reused on every bind.
            txt_cat = itemView.findViewById(R.id.txt_cat);
        }
    }
}

/*
 * Shows the app's own cross-promotion ads from the stored configuration. find_view searches
 * priority, then adver_p, then type_p for the view_detail with a matching view_id, show loads its
 * "view" image with Glide and binds a tap to open_store, and open_store opens the store listing
 * for "shown_app_id". The medium rectangle, native and full-screen custom ads all go through show.
 */
package com.ralrirex.app_advertise.Banners;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.ralrirex.app_advertise.AddUtils_1.PrefManager_data;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Custom (own cross-promotion) ads: the view_detail with the given view_id in the stored
 * configuration is shown as an image, and a tap opens the shown app's store page.
 */
public class BannerAdsClass {

    /**
     * Builds a fresh ImageView filling the container and hands it to show.
     */
    public void showDialog(Activity activity, RelativeLayout container, String viewId) {
        ImageView imageView = new ImageView(activity);
        imageView.setAdjustViewBounds(true);
        // Clearing first keeps a previous ad from staying under the new one.
        container.removeAllViews();
        container.addView(imageView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        show(activity, imageView, container, viewId);
    }

    /**
     * Returns the view_detail whose view_id equals viewId, or null when the configuration has none.
     */
    public static JSONObject find_view(Context context, String viewId) {
        try {
            // Any exception while parsing or walking the JSON is caught and ends in a null result.
            JSONArray priority = new JSONObject(new PrefManager_data(context).getJsonData()).getJSONArray("priority");
            for (int i = 0; i < priority.length(); i++) {
                JSONArray adver_p = priority.getJSONObject(i).getJSONArray("adver_p");
                for (int j = 0; j < adver_p.length(); j++) {
                    // Entries without a type_p array are skipped rather than failing the search.
                    JSONArray type_p = adver_p.getJSONObject(j).optJSONArray("type_p");
                    for (int k = 0; type_p != null && k < type_p.length(); k++) {
                        JSONObject view = type_p.getJSONObject(k).optJSONObject("view_detail");
                        // The first match in priority order wins; a view_detail without view_id
                        // compares as "".
                        if (view != null && view.optString("view_id").equals(viewId)) {
                            return view;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Returns the matched view_detail so callers can read more fields, or null with the views left
     * unchanged when none matches.
     */
    public static JSONObject show(final Activity activity, ImageView imageView, View container, String viewId) {
        final JSONObject view = find_view(activity, viewId);
        if (view != null) {
            Glide.with(activity).load(view.optString("view")).into(imageView);
            imageView.setVisibility(View.VISIBLE);
            container.setVisibility(View.VISIBLE);
            // The same listener goes on both views so a tap anywhere in the container opens the
            // store.
            View.OnClickListener listener = v -> open_store(activity, view.optString("shown_app_id"));
            imageView.setOnClickListener(listener);
            container.setOnClickListener(listener);
        }
        return view;
    }

    /**
     * Tries the market: scheme first; without an app to handle it, the https store page opens
     * instead.
     */
    public static void open_store(Context context, String appId) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appId)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appId)));
        }
    }
}

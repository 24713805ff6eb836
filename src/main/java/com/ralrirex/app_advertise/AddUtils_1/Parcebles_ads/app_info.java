/*
 * Holds twenty-two string values in four prefixed groups (Fb, Admb, Startup, Cust) and lets them
 * cross an Android Parcel, so a whole set can be passed wherever the platform accepts a Parcelable
 * and rebuilt on the other side. Values enter through the all-field constructor or the setters.
 * writeToParcel flattens them as strings in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order. The Parcel stores no field names, so the
 * constructor, writeToParcel and the Parcel constructor must stay aligned position by position.
 */
package com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads;

import android.os.Parcel;
import android.os.Parcelable;

public class app_info implements Parcelable {
    /**
     * These fields have no access modifier, so other classes in this package can read or change
     * them without the accessors. Fb holds six values here and Admb six on the next line, while
     * Startup and Cust hold five each. That makes 22 fields, the count that every serialisation
     * list below must match.
     */
    String app_Fb_Banner_ads, app_Fb_Inter_ads, app_Fb_Full_Native_ads, app_Fb_Native_Banner_ads, app_Fb_Reward_Video_ads, app_Fb_Medium_Rectangle_ads;
    String app_Admb_Banner_ads, app_Admb_Inter_ads, app_Admb_Native_ads, app_Admb_Native_Banner_ads, app_Admb_Reward_Video_ads, app_Admb_Medium_Rectangle_ads;
    String app_Startup_Banner_ads, app_Startup_Native_ads, app_Startup_Inter_ads, app_Startup_Native_Banner_ads, app_Startup_Medium_Rectangle_ads;
    String app_Cust_Banner_ads, app_Cust_Inter_ads, app_Cust_Native_ads, app_Cust_Native_Banner_ads, app_Cust_Medium_rectangle_ads;

    /**
     * The accessor pair for the Cust medium-rectangle value spells rectangle with a lowercase r,
     * unlike the Medium_Rectangle accessors of the other groups, so callers must use this exact
     * spelling.
     */
    public String getApp_Cust_Medium_rectangle_ads() {
        return app_Cust_Medium_rectangle_ads;
    }

    public void setApp_Cust_Medium_rectangle_ads(String app_Cust_Medium_rectangle_ads) {
        this.app_Cust_Medium_rectangle_ads = app_Cust_Medium_rectangle_ads;
    }

    /**
     * Takes all 22 values by position, grouped Fb, Admb, Startup, Cust. Every parameter is a
     * String, so two swapped arguments still compile and the values land in the wrong fields.
     * Callers must follow this order exactly. Null is accepted for any value and stored as given.
     */
    public app_info(String app_Fb_Banner_ads, String app_Fb_Inter_ads, String app_Fb_Full_Native_ads, String app_Fb_Native_Banner_ads, String app_Fb_Reward_Video_ads, String app_Fb_Medium_Rectangle_ads, String app_Admb_Banner_ads, String app_Admb_Inter_ads, String app_Admb_Native_ads, String app_Admb_Native_Banner_ads, String app_Admb_Reward_Video_ads, String app_Admb_Medium_Rectangle_ads, String app_Startup_Banner_ads, String app_Startup_Native_ads, String app_Startup_Inter_ads, String app_Startup_Native_Banner_ads, String app_Startup_Medium_Rectangle_ads, String app_Cust_Banner_ads, String app_Cust_Inter_ads, String app_Cust_Native_ads, String app_Cust_Native_Banner_ads, String app_Cust_Medium_rectangle_ads) {
        this.app_Fb_Banner_ads = app_Fb_Banner_ads;
        this.app_Fb_Inter_ads = app_Fb_Inter_ads;
        this.app_Fb_Full_Native_ads = app_Fb_Full_Native_ads;
        this.app_Fb_Native_Banner_ads = app_Fb_Native_Banner_ads;
        this.app_Fb_Reward_Video_ads = app_Fb_Reward_Video_ads;
        this.app_Fb_Medium_Rectangle_ads = app_Fb_Medium_Rectangle_ads;
        this.app_Admb_Banner_ads = app_Admb_Banner_ads;
        this.app_Admb_Inter_ads = app_Admb_Inter_ads;
        this.app_Admb_Native_ads = app_Admb_Native_ads;
        this.app_Admb_Native_Banner_ads = app_Admb_Native_Banner_ads;
        this.app_Admb_Reward_Video_ads = app_Admb_Reward_Video_ads;
        this.app_Admb_Medium_Rectangle_ads = app_Admb_Medium_Rectangle_ads;
        this.app_Startup_Banner_ads = app_Startup_Banner_ads;
        this.app_Startup_Native_ads = app_Startup_Native_ads;
        this.app_Startup_Inter_ads = app_Startup_Inter_ads;
        this.app_Startup_Native_Banner_ads = app_Startup_Native_Banner_ads;
        this.app_Startup_Medium_Rectangle_ads = app_Startup_Medium_Rectangle_ads;
        this.app_Cust_Banner_ads = app_Cust_Banner_ads;
        this.app_Cust_Inter_ads = app_Cust_Inter_ads;
        this.app_Cust_Native_ads = app_Cust_Native_ads;
        this.app_Cust_Native_Banner_ads = app_Cust_Native_Banner_ads;
        this.app_Cust_Medium_rectangle_ads = app_Cust_Medium_rectangle_ads;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds only strings and no file descriptors, so no special
        // content flag is needed.
        return 0;
    }

    /**
     * Writes each field as one string entry in a fixed order that the Parcel constructor reads
     * back. The flags are not used, since plain strings need none. writeString records null as a
     * null marker and readString returns it as null, so unset values survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order starts here. The Fb group comes first, Admb begins at the seventh entry,
        // Startup at the thirteenth and Cust at the eighteenth. For example, the fifth string read
        // back becomes app_Fb_Reward_Video_ads.
        dest.writeString(this.app_Fb_Banner_ads);
        dest.writeString(this.app_Fb_Inter_ads);
        dest.writeString(this.app_Fb_Full_Native_ads);
        dest.writeString(this.app_Fb_Native_Banner_ads);
        dest.writeString(this.app_Fb_Reward_Video_ads);
        dest.writeString(this.app_Fb_Medium_Rectangle_ads);
        dest.writeString(this.app_Admb_Banner_ads);
        dest.writeString(this.app_Admb_Inter_ads);
        dest.writeString(this.app_Admb_Native_ads);
        dest.writeString(this.app_Admb_Native_Banner_ads);
        dest.writeString(this.app_Admb_Reward_Video_ads);
        dest.writeString(this.app_Admb_Medium_Rectangle_ads);
        dest.writeString(this.app_Startup_Banner_ads);
        dest.writeString(this.app_Startup_Native_ads);
        dest.writeString(this.app_Startup_Inter_ads);
        dest.writeString(this.app_Startup_Native_Banner_ads);
        dest.writeString(this.app_Startup_Medium_Rectangle_ads);
        dest.writeString(this.app_Cust_Banner_ads);
        dest.writeString(this.app_Cust_Inter_ads);
        dest.writeString(this.app_Cust_Native_ads);
        dest.writeString(this.app_Cust_Native_Banner_ads);
        dest.writeString(this.app_Cust_Medium_rectangle_ads);
    }

    /**
     * These are plain accessors with no validation. A value changed through a setter reaches a
     * Parcel only on the next writeToParcel call. Instances already rebuilt from an earlier Parcel
     * are separate objects and keep their old values.
     */
    public String getApp_Fb_Banner_ads() {
        return app_Fb_Banner_ads;
    }

    public void setApp_Fb_Banner_ads(String app_Fb_Banner_ads) {
        this.app_Fb_Banner_ads = app_Fb_Banner_ads;
    }

    public String getApp_Fb_Reward_Video_ads() {
        return app_Fb_Reward_Video_ads;
    }

    public void setApp_Fb_Reward_Video_ads(String app_Fb_Reward_Video_ads) {
        this.app_Fb_Reward_Video_ads = app_Fb_Reward_Video_ads;
    }

    public String getApp_Fb_Medium_Rectangle_ads() {
        return app_Fb_Medium_Rectangle_ads;
    }

    public void setApp_Fb_Medium_Rectangle_ads(String app_Fb_Medium_Rectangle_ads) {
        this.app_Fb_Medium_Rectangle_ads = app_Fb_Medium_Rectangle_ads;
    }

    public String getApp_Admb_Reward_Video_ads() {
        return app_Admb_Reward_Video_ads;
    }

    public void setApp_Admb_Reward_Video_ads(String app_Admb_Reward_Video_ads) {
        this.app_Admb_Reward_Video_ads = app_Admb_Reward_Video_ads;
    }

    public String getApp_Admb_Medium_Rectangle_ads() {
        return app_Admb_Medium_Rectangle_ads;
    }

    public void setApp_Admb_Medium_Rectangle_ads(String app_Admb_Medium_Rectangle_ads) {
        this.app_Admb_Medium_Rectangle_ads = app_Admb_Medium_Rectangle_ads;
    }

    public String getApp_Fb_Inter_ads() {
        return app_Fb_Inter_ads;
    }

    public void setApp_Fb_Inter_ads(String app_Fb_Inter_ads) {
        this.app_Fb_Inter_ads = app_Fb_Inter_ads;
    }

    public String getApp_Fb_Full_Native_ads() {
        return app_Fb_Full_Native_ads;
    }

    public String getApp_Admb_Native_Banner_ads() {
        return app_Admb_Native_Banner_ads;
    }

    public void setApp_Admb_Native_Banner_ads(String app_Admb_Native_Banner_ads) {
        this.app_Admb_Native_Banner_ads = app_Admb_Native_Banner_ads;
    }

    public void setApp_Fb_Full_Native_ads(String app_Fb_Full_Native_ads) {
        this.app_Fb_Full_Native_ads = app_Fb_Full_Native_ads;
    }

    public String getApp_Startup_Native_Banner_ads() {
        return app_Startup_Native_Banner_ads;
    }

    public void setApp_Startup_Native_Banner_ads(String app_Startup_Native_Banner_ads) {
        this.app_Startup_Native_Banner_ads = app_Startup_Native_Banner_ads;
    }

    public String getApp_Startup_Medium_Rectangle_ads() {
        return app_Startup_Medium_Rectangle_ads;
    }

    public void setApp_Startup_Medium_Rectangle_ads(String app_Startup_Medium_Rectangle_ads) {
        this.app_Startup_Medium_Rectangle_ads = app_Startup_Medium_Rectangle_ads;
    }

    public String getApp_Fb_Native_Banner_ads() {
        return app_Fb_Native_Banner_ads;
    }

    public void setApp_Fb_Native_Banner_ads(String app_Fb_Native_Banner_ads) {
        this.app_Fb_Native_Banner_ads = app_Fb_Native_Banner_ads;
    }

    public String getApp_Admb_Banner_ads() {
        return app_Admb_Banner_ads;
    }

    public void setApp_Admb_Banner_ads(String app_Admb_Banner_ads) {
        this.app_Admb_Banner_ads = app_Admb_Banner_ads;
    }

    public String getApp_Admb_Inter_ads() {
        return app_Admb_Inter_ads;
    }

    public void setApp_Admb_Inter_ads(String app_Admb_Inter_ads) {
        this.app_Admb_Inter_ads = app_Admb_Inter_ads;
    }

    public String getApp_Admb_Native_ads() {
        return app_Admb_Native_ads;
    }

    public void setApp_Admb_Native_ads(String app_Admb_Native_ads) {
        this.app_Admb_Native_ads = app_Admb_Native_ads;
    }

    public String getApp_Startup_Banner_ads() {
        return app_Startup_Banner_ads;
    }

    public void setApp_Startup_Banner_ads(String app_Startup_Banner_ads) {
        this.app_Startup_Banner_ads = app_Startup_Banner_ads;
    }

    public String getApp_Startup_Native_ads() {
        return app_Startup_Native_ads;
    }

    public void setApp_Startup_Native_ads(String app_Startup_Native_ads) {
        this.app_Startup_Native_ads = app_Startup_Native_ads;
    }

    public String getApp_Startup_Inter_ads() {
        return app_Startup_Inter_ads;
    }

    public void setApp_Startup_Inter_ads(String app_Startup_Inter_ads) {
        this.app_Startup_Inter_ads = app_Startup_Inter_ads;
    }

    public String getApp_Cust_Banner_ads() {
        return app_Cust_Banner_ads;
    }

    public void setApp_Cust_Banner_ads(String app_Cust_Banner_ads) {
        this.app_Cust_Banner_ads = app_Cust_Banner_ads;
    }

    public String getApp_Cust_Inter_ads() {
        return app_Cust_Inter_ads;
    }

    public void setApp_Cust_Inter_ads(String app_Cust_Inter_ads) {
        this.app_Cust_Inter_ads = app_Cust_Inter_ads;
    }

    public String getApp_Cust_Native_ads() {
        return app_Cust_Native_ads;
    }

    public void setApp_Cust_Native_ads(String app_Cust_Native_ads) {
        this.app_Cust_Native_ads = app_Cust_Native_ads;
    }

    public String getApp_Cust_Native_Banner_ads() {
        return app_Cust_Native_Banner_ads;
    }

    public void setApp_Cust_Native_Banner_ads(String app_Cust_Native_Banner_ads) {
        this.app_Cust_Native_Banner_ads = app_Cust_Native_Banner_ads;
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel. Each readString consumes the
     * next string entry, so these statements must keep the write order exactly. If one line were
     * moved, every later field would silently receive its neighbour's value with no error raised.
     * The constructor is protected, so outside the package it is reached through CREATOR.
     */
    protected app_info(Parcel in) {
        this.app_Fb_Banner_ads = in.readString();
        this.app_Fb_Inter_ads = in.readString();
        this.app_Fb_Full_Native_ads = in.readString();
        this.app_Fb_Native_Banner_ads = in.readString();
        this.app_Fb_Reward_Video_ads = in.readString();
        this.app_Fb_Medium_Rectangle_ads = in.readString();
        this.app_Admb_Banner_ads = in.readString();
        this.app_Admb_Inter_ads = in.readString();
        this.app_Admb_Native_ads = in.readString();
        this.app_Admb_Native_Banner_ads = in.readString();
        this.app_Admb_Reward_Video_ads = in.readString();
        this.app_Admb_Medium_Rectangle_ads = in.readString();
        this.app_Startup_Banner_ads = in.readString();
        this.app_Startup_Native_ads = in.readString();
        this.app_Startup_Inter_ads = in.readString();
        this.app_Startup_Native_Banner_ads = in.readString();
        this.app_Startup_Medium_Rectangle_ads = in.readString();
        this.app_Cust_Banner_ads = in.readString();
        this.app_Cust_Inter_ads = in.readString();
        this.app_Cust_Native_ads = in.readString();
        this.app_Cust_Native_Banner_ads = in.readString();
        this.app_Cust_Medium_rectangle_ads = in.readString();
    }

    /**
     * When unparcelling, Android looks up a public static field named CREATOR by reflection, so
     * the name and modifiers of this field must stay as they are.
     */
    public static final Creator<app_info> CREATOR = new Creator<app_info>() {
        @Override
        public app_info createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, which gives the framework a way to
            // obtain instances from a Parcel.
            return new app_info(source);
        }

        @Override
        public app_info[] newArray(int size) {
            // Returns an array of nulls of the requested length, which the framework fills when it
            // reads a typed array of these objects.
            return new app_info[size];
        }
    };
}

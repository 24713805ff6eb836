/*
 * Bundles six string values with one adv_data object and one View_t object into a Parcelable, so
 * the set can be flattened into an Android Parcel and rebuilt elsewhere. writeToParcel emits the
 * strings first and then the two nested objects. The Parcel constructor, reached through CREATOR,
 * reads them back in that same order.
 */
package com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads;

import android.os.Parcel;
import android.os.Parcelable;

public class type_p implements Parcelable {
    /**
     * These fields have no access modifier, so classes in this package can change them without
     * going through the setters.
     */
    String B_id, Type_priority, adver_id, view_id,apps,B_priority;
    adv_data advertise_ob;
    View_t view_detail;

    public View_t getView_detail() {
        return view_detail;
    }

    public void setView_detail(View_t view_detail) {
        this.view_detail = view_detail;
    }

    public String getView_id() {
        return view_id;
    }

    public String getApps() {
        return apps;
    }

    public void setApps(String apps) {
        this.apps = apps;
    }

    public void setView_id(String view_id) {
        this.view_id = view_id;
    }

    public String getB_id() {
        return B_id;
    }

    public void setB_id(String b_id) {
        B_id = b_id;
    }

    public String getType_priority() {
        return Type_priority;
    }

    public void setType_priority(String type_priority) {
        Type_priority = type_priority;
    }

    public String getAdver_id() {
        return adver_id;
    }

    public void setAdver_id(String adver_id) {
        this.adver_id = adver_id;
    }

    public String getB_priority() {
        return B_priority;
    }

    public void setB_priority(String b_priority) {
        B_priority = b_priority;
    }

    public adv_data getAdvertise_ob() {
        return advertise_ob;
    }

    public void setAdvertise_ob(adv_data advertise_ob) {
        this.advertise_ob = advertise_ob;
    }

    public type_p(String b_id, String type_priority, String adver_id, String view_id, String apps,String b_priority, adv_data advertise_ob, View_t view_detail) {
        B_id = b_id;
        Type_priority = type_priority;
        this.adver_id = adver_id;
        this.view_id = view_id;
        this.apps = apps;
        B_priority = b_priority;
        this.advertise_ob = advertise_ob;
        this.view_detail = view_detail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.B_id);
        dest.writeString(this.Type_priority);
        dest.writeString(this.adver_id);
        dest.writeString(this.view_id);
        dest.writeString(this.apps);
        dest.writeString(this.B_priority);
        // writeParcelable records the class name of each object before its contents and also
        // accepts null, so either nested value may be absent. adv_data and View_t must themselves
        // be Parcelable for these calls to compile.
        dest.writeParcelable(this.advertise_ob, flags);
        dest.writeParcelable(this.view_detail,flags);
    }

    protected type_p(Parcel in) {
        this.B_id = in.readString();
        this.Type_priority = in.readString();
        this.adver_id = in.readString();
        this.view_id = in.readString();
        this.apps = in.readString();
        this.B_priority = in.readString();
        // The class loader of each nested type is passed so that the class name written by
        // writeParcelable can be resolved. These two reads must stay after the six strings and in
        // this order, matching writeToParcel.
        this.advertise_ob = in.readParcelable(adv_data.class.getClassLoader());
        this.view_detail = in.readParcelable(View_t.class.getClassLoader());
    }

    public static final Creator<type_p> CREATOR = new Creator<type_p>() {
        @Override
        public type_p createFromParcel(Parcel source) {
            return new type_p(source);
        }

        @Override
        public type_p[] newArray(int size) {
            return new type_p[size];
        }
    };
}

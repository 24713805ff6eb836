/*
 * Carries four strings as a Parcelable. writeToParcel writes adv_id, adv_name, adv_type and
 * ad_key, and the protected constructor that the CREATOR calls reads them back in the same order.
 * Nothing here checks or interprets the values.
 */
package com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads;

import android.os.Parcel;
import android.os.Parcelable;

public class adv_data implements Parcelable {
    String adv_id;
    String adv_name;
    String adv_type;
    String ad_key;

    public String getAdv_id() {
        return adv_id;
    }

    public void setAdv_id(String adv_id) {
        this.adv_id = adv_id;
    }

    public String getAdv_name() {
        return adv_name;
    }

    public void setAdv_name(String adv_name) {
        this.adv_name = adv_name;
    }

    public String getAdv_type() {
        return adv_type;
    }

    public void setAdv_type(String adv_type) {
        this.adv_type = adv_type;
    }

    public String getAd_key() {
        return ad_key;
    }

    public void setAd_key(String ad_key) {
        this.ad_key = ad_key;
    }

    public adv_data(String adv_id, String adv_name, String adv_type, String ad_key) {
        this.adv_id = adv_id;
        this.adv_name = adv_name;
        this.adv_type = adv_type;
        this.ad_key = ad_key;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(adv_id);
        dest.writeString(adv_name);
        dest.writeString(adv_type);
        dest.writeString(ad_key);
    }

    /**
     * Must read exactly the four strings writeToParcel wrote, in that order. Reading fewer or more
     * would leave later data in the parcel misaligned.
     */
    protected adv_data(Parcel in) {
        adv_id = in.readString();
        adv_name = in.readString();
        adv_type = in.readString();
        ad_key = in.readString();


    }

    /**
     * Returns zero because only strings are written and no file descriptors are involved.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds an instance from a parcel and sizes arrays for the framework.
     */
    public static final Creator<adv_data> CREATOR = new Creator<adv_data>() {
        @Override
        public adv_data createFromParcel(Parcel source) {
            return new adv_data(source);
        }

        @Override
        public adv_data[] newArray(int size) {
            return new adv_data[size];
        }
    };
}

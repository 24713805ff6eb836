/*
 * Holds one record of three or four string values and moves it between Android components through
 * a Parcel. writeToParcel and the Parcel constructor write and read the same four strings in the
 * same order, so both must change together. The CREATOR rebuilds instances from a parcel,
 * including inside typed lists of this class.
 */
package com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads;

import android.os.Parcel;
import android.os.Parcelable;

public class Exit_ads implements Parcelable {
    String exit_id;
    String view_id;
    String enabled;

    public String getExit_id() {
        return exit_id;
    }

    public void setExit_id(String exit_id) {
        this.exit_id = exit_id;
    }

    public String getView_id() {
        return view_id;
    }

    public void setView_id(String view_id) {
        this.view_id = view_id;
    }

    public String getEnabled() {
        return enabled;
    }

    public void setEnabled(String enabled) {
        this.enabled = enabled;
    }

    /**
     * Returns the same static CREATOR field that the framework uses, so both paths build instances
     * the same way.
     */
    public static Creator<Exit_ads> getCREATOR() {
        return CREATOR;
    }

    /**
     * Leaves app_id null. writeString accepts null and readString hands it back as null, so such
     * an instance still survives a parcel round trip.
     */
    public Exit_ads(String exit_id, String view_id, String enabled) {
        this.exit_id = exit_id;
        this.view_id = view_id;
        this.enabled = enabled;
    }

    String app_id;

    public Exit_ads(String exit_id, String view_id, String enabled, String app_id) {
        this.exit_id = exit_id;
        this.view_id = view_id;
        this.enabled = enabled;
        this.app_id = app_id;
    }

    /**
     * Reads exit_id, view_id, enabled and app_id in exactly the order writeToParcel wrote them.
     * Adding or reordering a field on one side alone shifts every later value into the wrong
     * field.
     */
    protected Exit_ads(Parcel in) {
        exit_id = in.readString();
        view_id = in.readString();
        enabled = in.readString();
        app_id = in.readString();
    }

    public static final Creator<Exit_ads> CREATOR = new Creator<Exit_ads>() {
        @Override
        public Exit_ads createFromParcel(Parcel in) {
            return new Exit_ads(in);
        }

        @Override
        public Exit_ads[] newArray(int size) {
            return new Exit_ads[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(exit_id);
        dest.writeString(view_id);
        dest.writeString(enabled);
        dest.writeString(app_id);
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

}

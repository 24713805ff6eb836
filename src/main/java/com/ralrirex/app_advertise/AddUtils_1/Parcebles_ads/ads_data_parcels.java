/*
 * Bundles three strings, three lists of parcelable records and one app_info object into a single
 * Parcelable, so the whole set can be handed between Android components at once. writeToParcel
 * writes the strings first, then adver_pList, exit_ads and lock_adsList as typed lists, then
 * app_i. The protected constructor reads them back in that order, using each element type's
 * CREATOR. The two Exit_ads lists sit next to each other with the same type, so swapping their
 * order on one side would go unnoticed.
 */
package com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ads_data_parcels implements Parcelable {


    String priority_id;
    String app_id;
    String adver_priority;
    /**
     * The getters and setters below hand out and store these list references directly, so changes
     * made to a returned list show up in this object.
     */
    List<adver_p> adver_pList;
    List<Exit_ads> exit_ads;
    List<Exit_ads> lock_adsList;
    app_info app_i;

    public app_info getApp_i() {
        return app_i;
    }

    public void setApp_i(app_info app_i) {
        this.app_i = app_i;
    }

    public List<Exit_ads> getExit_ads() {
        return exit_ads;
    }

    public List<Exit_ads> getLock_adsList() {
        return lock_adsList;
    }

    public void setLock_adsList(List<Exit_ads> lock_adsList) {
        this.lock_adsList = lock_adsList;
    }

    public void setExit_ads(List<Exit_ads> exit_ads) {
        this.exit_ads = exit_ads;
    }

    public String getPriority_id() {
        return priority_id;
    }

    public void setPriority_id(String priority_id) {
        this.priority_id = priority_id;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getAdver_priority() {
        return adver_priority;
    }

    public void setAdver_priority(String adver_priority) {
        this.adver_priority = adver_priority;
    }

    public List<adver_p> getAdver_pList() {
        return adver_pList;
    }

    public void setAdver_pList(List<adver_p> adver_pList) {
        this.adver_pList = adver_pList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.priority_id);
        dest.writeString(this.app_id);
        dest.writeString(this.adver_priority);
        // writeTypedList writes a null list as a marker that createTypedArrayList reads back as
        // null. Lists left unset therefore survive the round trip as null rather than as empty
        // lists.
        dest.writeTypedList(this.adver_pList);
        dest.writeTypedList(this.exit_ads);
        dest.writeTypedList(this.lock_adsList);
        // writeParcelable records the class name ahead of the data, so readParcelable can find the
        // CREATOR of app_info.
        dest.writeParcelable(this.app_i, flags);
    }

    public ads_data_parcels(String priority_id, String app_id, String adver_priority, List<adver_p> adver_pList, List<Exit_ads> exit_ads, List<Exit_ads> lock_adsList, app_info app_i) {
        this.priority_id = priority_id;
        this.app_id = app_id;
        this.adver_priority = adver_priority;
        this.adver_pList = adver_pList;
        this.exit_ads = exit_ads;
        this.lock_adsList = lock_adsList;
        this.app_i = app_i;
    }

    /**
     * Leaves lock_adsList null, so callers of getLock_adsList must then handle null.
     */
    public ads_data_parcels(String priority_id, String app_id, String adver_priority, List<adver_p> adver_pList, List<Exit_ads> exit_ads, app_info app_i) {
        this.priority_id = priority_id;
        this.app_id = app_id;
        this.adver_priority = adver_priority;
        this.adver_pList = adver_pList;
        this.exit_ads = exit_ads;
        this.app_i = app_i;
    }

    protected ads_data_parcels(Parcel in) {
        this.priority_id = in.readString();
        this.app_id = in.readString();
        this.adver_priority = in.readString();
        this.adver_pList = in.createTypedArrayList(adver_p.CREATOR);
        this.exit_ads = in.createTypedArrayList(Exit_ads.CREATOR);
        this.lock_adsList = in.createTypedArrayList(Exit_ads.CREATOR);
        // The class loader of app_info is passed so that the class name stored in the parcel can
        // be resolved when reading.
        this.app_i = in.readParcelable(app_info.class.getClassLoader());
    }

    public static final Creator<ads_data_parcels> CREATOR = new Creator<ads_data_parcels>() {
        @Override
        public ads_data_parcels createFromParcel(Parcel source) {
            return new ads_data_parcels(source);
        }

        @Override
        public ads_data_parcels[] newArray(int size) {
            return new ads_data_parcels[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}

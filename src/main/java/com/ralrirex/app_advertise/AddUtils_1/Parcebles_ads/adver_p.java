/*
 * Carries five strings and a nested list of type_p records as a Parcelable, and is itself the
 * element type of adver_pList in ads_data_parcels. writeToParcel writes the five strings and then
 * the list. The protected constructor reads them back in the same order and rebuilds the list
 * through type_p.CREATOR. The CREATOR is declared before the instance fields; being static, its
 * position has no effect on how a parcel is read.
 */
package com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class adver_p implements Parcelable {


    public static final Creator<adver_p> CREATOR = new Creator<adver_p>() {
        @Override
        public adver_p createFromParcel(Parcel source) {
            return new adver_p(source);
        }

        @Override
        public adver_p[] newArray(int size) {
            return new adver_p[size];
        }
    };
    String Ad_p_id;
    String adver_priority;
    String priority;
    String Type;
    String Type_priority;
    List<type_p> type_pList;

    public String getAd_p_id() {
        return Ad_p_id;
    }

    /**
     * The field Ad_p_id and the parameter ad_p_id differ only in case, so they are distinct names
     * and the assignment needs no this. setType and setType_priority rely on the same difference.
     */
    public void setAd_p_id(String ad_p_id) {
        Ad_p_id = ad_p_id;
    }

    public String getAdver_priority() {
        return adver_priority;
    }

    public void setAdver_priority(String adver_priority) {
        this.adver_priority = adver_priority;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getType_priority() {
        return Type_priority;
    }

    public void setType_priority(String type_priority) {
        Type_priority = type_priority;
    }

    public List<type_p> getType_pList() {
        return type_pList;
    }

    public void setType_pList(List<type_p> type_pList) {
        this.type_pList = type_pList;
    }

    public adver_p(String ad_p_id, String adver_priority, String priority, String type, String type_priority, List<type_p> type_pList) {
        Ad_p_id = ad_p_id;
        this.adver_priority = adver_priority;
        this.priority = priority;
        Type = type;
        Type_priority = type_priority;
        this.type_pList = type_pList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Ad_p_id);
        dest.writeString(this.adver_priority);
        dest.writeString(this.priority);
        dest.writeString(this.Type);
        dest.writeString(this.Type_priority);
        // A null type_pList is written as a marker and comes back as null from
        // createTypedArrayList, not as an empty list.
        dest.writeTypedList(this.type_pList);
    }

    protected adver_p(Parcel in) {
        this.Ad_p_id = in.readString();
        this.adver_priority = in.readString();
        this.priority = in.readString();
        this.Type = in.readString();
        this.Type_priority = in.readString();
        // Must come after the five strings, matching the position where writeToParcel wrote the
        // list.
        this.type_pList = in.createTypedArrayList(type_p.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

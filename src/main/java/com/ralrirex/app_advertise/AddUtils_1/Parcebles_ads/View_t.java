/*
 * Holds nine string attributes of one record and passes them between Android components as a
 * Parcelable. Instances come from the full constructor, from the no-argument constructor followed
 * by setters, or from the CREATOR, which replays a parcel through the protected constructor.
 * writeToParcel and that constructor share one fixed order of nine strings, so a field added to
 * one must be added to the other at the same position. The is_ values stay strings and are not
 * interpreted here.
 */
package com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads;

import android.os.Parcel;
import android.os.Parcelable;

public class View_t implements Parcelable {
    /**
     * All fields are package-private, so other classes in this package can read and set them
     * directly, bypassing the accessors.
     */
    String view_id, view, app_id, is_banner, is_intertial, is_native_banner, is_native_intertial, is_medium_rectangle, shown_app_id;

    public String getView_id() {
        return view_id;
    }

    public void setView_id(String view_id) {
        this.view_id = view_id;
    }

    public String getView() {
        return view;
    }

    public void setView(String view) {
        this.view = view;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getIs_banner() {
        return is_banner;
    }

    public void setIs_banner(String is_banner) {
        this.is_banner = is_banner;
    }

    public String getIs_intertial() {
        return is_intertial;
    }

    public void setIs_intertial(String is_intertial) {
        this.is_intertial = is_intertial;
    }

    public String getIs_native_banner() {
        return is_native_banner;
    }

    public void setIs_native_banner(String is_native_banner) {
        this.is_native_banner = is_native_banner;
    }

    public String getIs_native_intertial() {
        return is_native_intertial;
    }

    public void setIs_native_intertial(String is_native_intertial) {
        this.is_native_intertial = is_native_intertial;
    }

    public String getIs_medium_rectangle() {
        return is_medium_rectangle;
    }

    public void setIs_medium_rectangle(String is_medium_rectangle) {
        this.is_medium_rectangle = is_medium_rectangle;
    }

    public String getShown_app_id() {
        return shown_app_id;
    }

    public void setShown_app_id(String shown_app_id) {
        this.shown_app_id = shown_app_id;
    }

    /**
     * Assigns each argument to its like-named field with no checks. Null arguments are kept and
     * come back as null after a parcel round trip.
     */
    public View_t(String view_id, String view, String app_id, String is_banner, String is_intertial, String is_native_banner, String is_native_intertial, String is_medium_rectangle, String shown_app_id) {
        this.view_id = view_id;
        this.view = view;
        this.app_id = app_id;
        this.is_banner = is_banner;
        this.is_intertial = is_intertial;
        this.is_native_banner = is_native_banner;
        this.is_native_intertial = is_native_intertial;
        this.is_medium_rectangle = is_medium_rectangle;
        this.shown_app_id = shown_app_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order is view_id, view, app_id, is_banner, is_intertial, is_native_banner,
     * is_native_intertial, is_medium_rectangle, shown_app_id. Swapping two of these strings would
     * not fail at runtime; it would silently swap their values on the reading side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(view_id);
        dest.writeString(view);
        dest.writeString(app_id);
        dest.writeString(is_banner);
        dest.writeString(is_intertial);
        dest.writeString(is_native_banner);
        dest.writeString(is_native_intertial);
        dest.writeString(is_medium_rectangle);
        dest.writeString(shown_app_id);
    }

    /**
     * Leaves all nine fields null until setters run. writeToParcel still works on such an
     * instance, writing nine null strings that read back as null.
     */
    public View_t() {
    }

    protected View_t(Parcel in) {
        view_id = in.readString();
        view = in.readString();
        app_id = in.readString();
        is_banner = in.readString();
        is_intertial = in.readString();
        is_native_banner = in.readString();
        is_native_intertial = in.readString();
        is_medium_rectangle = in.readString();
        shown_app_id = in.readString();
    }

    /**
     * Lets Parcel.readParcelable and createTypedArrayList rebuild instances of this class.
     */
    public static final Creator<View_t> CREATOR = new Creator<View_t>() {
        @Override
        public View_t createFromParcel(Parcel source) {
            return new View_t(source);
        }

        @Override
        public View_t[] newArray(int size) {
            return new View_t[size];
        }
    };
}

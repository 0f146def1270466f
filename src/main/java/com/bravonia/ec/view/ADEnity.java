/*
 * Holds three strings fixed at construction and carries them through a Parcel through CREATOR.
 * writeToParcel and the Parcel constructor must keep the same order (front, back, url), or the
 * fields come back swapped.
 */
package com.bravonia.ec.view;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One ADTextView entry: a front text, a back text and a url (the notice uses them for title,
 * content and date).
 */
public class ADEnity implements Parcelable {

    private String mFront;
    private String mBack;
    private String mUrl;

    public ADEnity(String front, String back, String url) {
        mFront = front;
        mBack = back;
        mUrl = url;
    }

    /**
     * Reads in the order writeToParcel wrote. Null strings come back as null, since writeString
     * and readString both handle null.
     */
    protected ADEnity(Parcel in) {
        mFront = in.readString();
        mBack = in.readString();
        mUrl = in.readString();
    }

    public static final Creator<ADEnity> CREATOR = new Creator<ADEnity>() {
        @Override
        public ADEnity createFromParcel(Parcel in) {
            return new ADEnity(in);
        }

        @Override
        public ADEnity[] newArray(int size) {
            return new ADEnity[size];
        }
    };

    public String getmFront() {
        return mFront;
    }

    public String getmBack() {
        return mBack;
    }

    public String getmUrl() {
        return mUrl;
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mFront);
        dest.writeString(mBack);
        dest.writeString(mUrl);
    }
}

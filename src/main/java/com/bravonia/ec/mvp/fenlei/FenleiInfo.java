/*
 * Reply of the category tree: one entry per category with its name, page title and header image.
 */
package com.bravonia.ec.mvp.fenlei;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravonia.ec.net.ServiceResponse;

import java.util.ArrayList;
import java.util.List;

public class FenleiInfo extends ServiceResponse {

    /**
     * Empty by default, so a newly made reply holds no categories instead of null.
     */
    public List<ListBean> list = new ArrayList<>();

    /**
     * Parcelable so a category can go into the content fragment's arguments.
     */
    public static class ListBean implements Parcelable {

        public int id;
        public String name = "";
        public String title = "";
        public String img1URL = "";

        public ListBean() {
        }

        /**
         * Must read in the order writeToParcel writes: id, name, title, img1URL. A mismatch would
         * put each string into the wrong field.
         */
        protected ListBean(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.title = in.readString();
            this.img1URL = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeString(this.title);
            dest.writeString(this.img1URL);
        }

        /**
         * Android uses this to rebuild a ListBean from a Parcel, for example when fragment
         * arguments that hold a category are restored.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}

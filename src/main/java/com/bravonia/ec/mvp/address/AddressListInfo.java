/*
 * Reply of the address list: the member's delivery addresses; the parts are shown joined as
 * prov + city + area + street + address.
 */
package com.bravonia.ec.mvp.address;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravonia.ec.net.ServiceResponse;

import java.util.ArrayList;
import java.util.List;

public class AddressListInfo extends ServiceResponse {

    /**
     * Initialised to an empty list, so a newly made reply holds no addresses instead of null.
     */
    public List<ListBean> list = new ArrayList<>();

    /**
     * Parcelable so an address can be handed to the edit screen.
     */
    public static class ListBean implements Parcelable {

        public int id;
        /**
         * The text parts default to the empty string, so joining prov + city + area + street +
         * address on a bean made here never shows "null" text.
         */
        public String name = "";
        public String phone = "";
        public String prov = "";
        public String city = "";
        public String area = "";
        public String street = "";
        public String address = "";
        /**
         * The member's default address.
         */
        public boolean defau;

        public ListBean() {
        }

        /**
         * Reads the fields back in the order writeToParcel wrote them: id, the seven strings, then
         * the default flag. Changing one side without the other puts values into the wrong fields.
         */
        protected ListBean(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.phone = in.readString();
            this.prov = in.readString();
            this.city = in.readString();
            this.area = in.readString();
            this.street = in.readString();
            this.address = in.readString();
            // The flag travels as a single byte because it is written with writeByte: 1 means true
            // and 0 means false.
            this.defau = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeString(this.phone);
            dest.writeString(this.prov);
            dest.writeString(this.city);
            dest.writeString(this.area);
            dest.writeString(this.street);
            dest.writeString(this.address);
            dest.writeByte(this.defau ? (byte) 1 : (byte) 0);
        }

        /**
         * Android uses this to rebuild a ListBean from a Parcel, and to make typed arrays of it,
         * when an address is passed through an Intent or a Bundle.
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

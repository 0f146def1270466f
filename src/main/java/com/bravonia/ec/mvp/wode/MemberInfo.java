/*
 * Holds the member-info reply, whose obj carries the profile, the VIP flag and the balances, and
 * lets ObjBean pass between Android components as a Parcelable.
 */
package com.bravonia.ec.mvp.wode;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravonia.ec.net.ServiceResponse;

public class MemberInfo extends ServiceResponse {
    /**
     * Starts as an empty ObjBean, so obj is non-null until something replaces it; MemberModel
     * still checks it for null.
     */
    public ObjBean obj=new ObjBean();

    public static class ObjBean implements Parcelable {
        public int amountOthjf;
        public String sexMemo="";
        public String phone="";
        public String sex="";
        public String nickname="";
        public int id;
        public String recomURL="";
        public boolean isvip;//是否是VIP
        public String imgHead="";//头像
        public double amountJifen;//积分
        public double amountHongb;//红包

        public ObjBean() {
        }

        /**
         * Reads fields in exactly the order writeToParcel wrote them. A change to the order or
         * types in one method must be made in the other, or every later field comes back shifted
         * or garbled.
         */
        protected ObjBean(Parcel in) {
            this.sexMemo = in.readString();
            this.phone = in.readString();
            this.amountOthjf = in.readInt();
            this.amountHongb = in.readDouble();
            this.sex = in.readString();
            this.nickname = in.readString();
            this.id = in.readInt();
            this.recomURL = in.readString();
            // The boolean travels as one byte: true is written as 1, and any nonzero byte reads
            // back as true.
            this.isvip = in.readByte() != 0;
            this.amountJifen = in.readDouble();
            this.imgHead = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.sexMemo);
            dest.writeString(this.phone);
            dest.writeInt(this.amountOthjf);
            dest.writeDouble(this.amountHongb);
            dest.writeString(this.sex);
            dest.writeString(this.nickname);
            dest.writeInt(this.id);
            dest.writeString(this.recomURL);
            dest.writeByte(this.isvip ? (byte) 1 : (byte) 0);
            dest.writeDouble(this.amountJifen);
            dest.writeString(this.imgHead);
        }

        /**
         * Android calls this to rebuild ObjBean instances from a Parcel and to allocate typed
         * arrays of them.
         */
        public static final Creator<ObjBean> CREATOR = new Creator<ObjBean>() {
            @Override
            public ObjBean createFromParcel(Parcel source) {
                return new ObjBean(source);
            }

            @Override
            public ObjBean[] newArray(int size) {
                return new ObjBean[size];
            }
        };
    }
}

/*
 * Reply of order creation: the new order's id and amounts; Parcelable so it can go on to the pay
 * and pay-result screens.
 */
package com.bravonia.ec.mvp.order.submit;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravonia.ec.net.ServiceResponse;

public class OrderInfo extends ServiceResponse implements Parcelable {

    public int gsodId;
    /**
     * The amount left to pay after the chosen deductions.
     */
    public double payPrice;
    public double totalPrice;
    public String sellType = "";

    public OrderInfo() {
    }

    protected OrderInfo(Parcel in) {
        this.gsodId = in.readInt();
        this.payPrice = in.readDouble();
        this.totalPrice = in.readDouble();
        this.sellType = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.gsodId);
        dest.writeDouble(this.payPrice);
        dest.writeDouble(this.totalPrice);
        dest.writeString(this.sellType);
    }

    public static final Creator<OrderInfo> CREATOR = new Creator<OrderInfo>() {
        @Override
        public OrderInfo createFromParcel(Parcel source) {
            return new OrderInfo(source);
        }

        @Override
        public OrderInfo[] newArray(int size) {
            return new OrderInfo[size];
        }
    };
}

/*
 * Reply of the order list: each order with its state texts, total and goods lines.
 */
package com.bravonia.ec.mvp.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravonia.ec.net.ServiceResponse;

import java.util.ArrayList;
import java.util.List;

public class OrderListInfo extends ServiceResponse {

    /**
     * Empty by default, so a newly made reply holds no orders instead of null.
     */
    public List<ListBean> list = new ArrayList<>();

    /**
     * Parcelable so an order can be handed to the logistics and after-sale screens.
     */
    public static class ListBean implements Parcelable {

        public int id;
        /**
         * The order total, carried through the Parcel with writeDouble and readDouble.
         */
        public double moneyTotal;
        /**
         * waitpay, waitdeli, waitrece, succe, ...; drives the buttons of a row.
         */
        public String state = "";
        public String stateMemo = "";
        /**
         * succ or fail once the order is over.
         */
        public String finalState = "";
        /**
         * The order has an after-sale request in progress.
         */
        public boolean cussing;
        /**
         * The goods lines of the order. The list starts empty and travels with writeTypedList, so
         * it comes back as a new list built through DetailsBean.CREATOR.
         */
        public List<DetailsBean> details = new ArrayList<>();

        public ListBean() {
        }

        /**
         * Reads in the order writeToParcel writes: id, total, the three state strings, the
         * after-sale flag as a byte, then the goods lines.
         */
        protected ListBean(Parcel in) {
            this.id = in.readInt();
            this.moneyTotal = in.readDouble();
            this.state = in.readString();
            this.stateMemo = in.readString();
            this.finalState = in.readString();
            this.cussing = in.readByte() != 0;
            // createTypedArrayList relies on DetailsBean.CREATOR and on writeTypedList having
            // written the list size first. A null details list is written with a size of -1 and is
            // read back as null.
            this.details = in.createTypedArrayList(DetailsBean.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeDouble(this.moneyTotal);
            dest.writeString(this.state);
            dest.writeString(this.stateMemo);
            dest.writeString(this.finalState);
            dest.writeByte(this.cussing ? (byte) 1 : (byte) 0);
            dest.writeTypedList(this.details);
        }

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

        /**
         * One goods line of an order, nested so that an order and its lines pass through a Parcel
         * together.
         */
        public static class DetailsBean implements Parcelable {

            public String goodsImg = "";
            public String goodsName = "";
            public String goodsTitle = "";
            public int num;
            /**
             * Not sent by the server; the adapters copy the order's state into it.
             */
            public String state = "";

            public DetailsBean() {
            }

            /**
             * Reads in the order writeToParcel writes: image, name, title, count, then state.
             * Because state is included, a state copied in from the order survives being passed to
             * another screen.
             */
            protected DetailsBean(Parcel in) {
                this.goodsImg = in.readString();
                this.goodsName = in.readString();
                this.goodsTitle = in.readString();
                this.num = in.readInt();
                this.state = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.goodsImg);
                dest.writeString(this.goodsName);
                dest.writeString(this.goodsTitle);
                dest.writeInt(this.num);
                dest.writeString(this.state);
            }

            public static final Creator<DetailsBean> CREATOR = new Creator<DetailsBean>() {
                @Override
                public DetailsBean createFromParcel(Parcel source) {
                    return new DetailsBean(source);
                }

                @Override
                public DetailsBean[] newArray(int size) {
                    return new DetailsBean[size];
                }
            };
        }
    }
}

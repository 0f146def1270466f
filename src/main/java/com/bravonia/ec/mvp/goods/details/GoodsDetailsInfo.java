/*
 * Holds one goods-details reply: a response wrapper whose obj field carries the product, its
 * questions and its spec groups, and each spec group holds selectable items. Every nested bean
 * implements Parcelable. It writes its fields in a fixed order, reads them back in that same order
 * in a protected constructor, and supplies a CREATOR that the platform calls to rebuild instances.
 * The clicked flags on specs and items are mutable selection state that the spec dialog flips in
 * place. ObjBean is the object handed to the dialog and to order submission.
 */
package com.bravonia.ec.mvp.goods.details;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravonia.ec.net.ServiceResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 用途：商品详情对象
 */
public class GoodsDetailsInfo extends ServiceResponse {

    /**
     * Starts as an empty ObjBean, so a freshly constructed response shows defaults (empty strings
     * and lists, selectNum 1) rather than null.
     */
    public ObjBean obj = new ObjBean();

    public static class ObjBean implements Parcelable {

        public int id;
        public boolean isfoll;
        public boolean markRemai;
        public boolean markTuij;
        public boolean markXinp;
        /**
         * String fields start as "" so an unfilled bean shows empty text; after a parcel round
         * trip they hold whatever was written, which may be null.
         */
        public String name = "";
        /**
         * Defaults to 1 and is parcelled like the other fields, so a rebuilt bean keeps the chosen
         * count.
         */
        public int selectNum = 1;
        public double price;
        public double priceVip;
        public int sellNum;
        public String sellState = "";
        public String sellStateMemo = "";
        public String sname = "";
        public int stock;
        public String title = "";
        public List<AsksBean> asks = new ArrayList<>();
        public List<String> imgContsURL = new ArrayList<>();
        public List<String> imgHeadsURL = new ArrayList<>();
        public List<SpecsBean> specs = new ArrayList<>();

        /**
         * One question entry; its parcel order is id, content, ansNum, and the constructor below
         * must read in that same order.
         */
        public static class AsksBean implements Parcelable {

            public int id;
            public String content = "";
            public int ansNum;

            /**
             * Returns 0 because no file descriptors are written.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.id);
                dest.writeString(this.content);
                dest.writeInt(this.ansNum);
            }

            public AsksBean() {
            }

            /**
             * Reads in exactly the order writeToParcel wrote; swapping two reads of the same type
             * would silently mix values rather than fail.
             */
            protected AsksBean(Parcel in) {
                this.id = in.readInt();
                this.content = in.readString();
                this.ansNum = in.readInt();
            }

            public static final Parcelable.Creator<AsksBean> CREATOR = new Parcelable.Creator<AsksBean>() {
                @Override
                public AsksBean createFromParcel(Parcel source) {
                    return new AsksBean(source);
                }

                @Override
                public AsksBean[] newArray(int size) {
                    return new AsksBean[size];
                }
            };
        }

        /**
         * A spec group with a name and its item options; clicked and clickPosition hold selection
         * state for the UI.
         */
        public static class SpecsBean implements Parcelable {

            public String name = "";
            public boolean clicked = false;
            public int id;
            /**
             * -1 means no position. This field is not written to the parcel, so a rebuilt
             * SpecsBean always has -1 here.
             */
            public int clickPosition = -1;
            public List<ItemBean> item = new ArrayList<>();

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes id, name, clicked as a single byte (1 or 0), then the items as a typed list;
             * the constructor reads the same sequence.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.id);
                dest.writeString(this.name);
                dest.writeByte(this.clicked ? (byte) 1 : (byte) 0);
                dest.writeTypedList(this.item);
            }

            public SpecsBean() {
            }

            protected SpecsBean(Parcel in) {
                this.id = in.readInt();
                this.name = in.readString();
                this.clicked = in.readByte() != 0;
                // createTypedArrayList returns a new list built with ItemBean.CREATOR, replacing
                // the initial empty list.
                this.item = in.createTypedArrayList(ItemBean.CREATOR);
            }

            public static final Parcelable.Creator<SpecsBean> CREATOR = new Parcelable.Creator<SpecsBean>() {
                @Override
                public SpecsBean createFromParcel(Parcel source) {
                    return new SpecsBean(source);
                }

                @Override
                public SpecsBean[] newArray(int size) {
                    return new SpecsBean[size];
                }
            };

            /**
             * One option within a group; clicked marks it as chosen and decides the tag colours in
             * GuiGAdapter.
             */
            public static class ItemBean implements Parcelable {

                public String name = "";
                public boolean clicked = false;
                public int id;

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(this.id);
                    dest.writeString(this.name);
                    dest.writeByte(this.clicked ? (byte) 1 : (byte) 0);
                }

                public ItemBean() {
                }

                protected ItemBean(Parcel in) {
                    this.id = in.readInt();
                    this.name = in.readString();
                    this.clicked = in.readByte() != 0;
                }

                public static final Parcelable.Creator<ItemBean> CREATOR = new Parcelable.Creator<ItemBean>() {
                    @Override
                    public ItemBean createFromParcel(Parcel source) {
                        return new ItemBean(source);
                    }

                    @Override
                    public ItemBean[] newArray(int size) {
                        return new ItemBean[size];
                    }
                };
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the scalars first in field order, with booleans as single bytes. It then writes
         * asks and specs with writeList and the two URL lists as string lists. The constructor
         * reads the same sequence, so a new field must go in at the same position in both.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeByte(this.isfoll ? (byte) 1 : (byte) 0);
            dest.writeByte(this.markRemai ? (byte) 1 : (byte) 0);
            dest.writeByte(this.markTuij ? (byte) 1 : (byte) 0);
            dest.writeByte(this.markXinp ? (byte) 1 : (byte) 0);
            dest.writeString(this.name);
            dest.writeInt(this.selectNum);
            dest.writeDouble(this.price);
            dest.writeDouble(this.priceVip);
            dest.writeInt(this.sellNum);
            dest.writeString(this.sellState);
            dest.writeString(this.sellStateMemo);
            dest.writeString(this.sname);
            dest.writeInt(this.stock);
            dest.writeString(this.title);
            // writeList stores each element together with its class, which is why readList later
            // needs a class loader that can find AsksBean and SpecsBean.
            dest.writeList(this.asks);
            dest.writeStringList(this.imgContsURL);
            dest.writeStringList(this.imgHeadsURL);
            dest.writeList(this.specs);
        }

        public ObjBean() {
        }

        /**
         * Mirrors writeToParcel step by step; for example the four flag bytes come back in the
         * order isfoll, markRemai, markTuij, markXinp, and each non-zero byte becomes true.
         */
        protected ObjBean(Parcel in) {
            this.id = in.readInt();
            this.isfoll = in.readByte() != 0;
            this.markRemai = in.readByte() != 0;
            this.markTuij = in.readByte() != 0;
            this.markXinp = in.readByte() != 0;
            this.name = in.readString();
            this.selectNum = in.readInt();
            this.price = in.readDouble();
            this.priceVip = in.readDouble();
            this.sellNum = in.readInt();
            this.sellState = in.readString();
            this.sellStateMemo = in.readString();
            this.sname = in.readString();
            this.stock = in.readInt();
            this.title = in.readString();
            // The list is created first because readList appends into an existing list rather than
            // returning a new one.
            this.asks = new ArrayList<AsksBean>();
            in.readList(this.asks, AsksBean.class.getClassLoader());
            this.imgContsURL = in.createStringArrayList();
            this.imgHeadsURL = in.createStringArrayList();
            this.specs = new ArrayList<SpecsBean>();
            in.readList(this.specs, SpecsBean.class.getClassLoader());
        }

        /**
         * Used by Bundle.getParcelable and other parcel reads to rebuild an ObjBean.
         */
        public static final Parcelable.Creator<ObjBean> CREATOR = new Parcelable.Creator<ObjBean>() {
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

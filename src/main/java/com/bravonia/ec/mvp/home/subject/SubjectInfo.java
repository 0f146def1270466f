/*
 * Holds the reply to the subject page request: a list of sections, each with its display fields
 * and child lists of banner images, notices and goods groups. Every String and list field starts
 * non-null, so a field the parser leaves unset reads as empty text or an empty list. Only
 * NoticeBean can be written to and read from a Parcel.
 */
package com.bravonia.ec.mvp.home.subject;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravonia.ec.net.ServiceResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * des:专题阐述
 */
public class SubjectInfo extends ServiceResponse {
    /**
     * SubjectModel passes this list on to its listener only when it is non-null and has at least
     * one section.
     */
    public List<ListBean> list = new ArrayList<>();

    public static class ListBean {
        public String name = "";
        public String style = "";
        public String styleMemo = "";
        public String title = "";//标题
        public String type = "";
        public String typeMemo = "";
        public String image = "";
        public List<SubsBean> subs = new ArrayList<>();
        public List<NoticeBean> notice = new ArrayList<>();
        public List<GoodsGroupBean> goodsGroup = new ArrayList<>();

        public static class NoticeBean implements Parcelable {
            public int id;
            public String title = "";//标题
            public String content = "";//内容
            public long gmtCreate = 0;//时间

            public NoticeBean() {

            }

            /**
             * Reads the fields in the order writeToParcel writes them (id, title, content,
             * gmtCreate); changing one order without the other mixes up the values.
             */
            protected NoticeBean(Parcel in) {
                id = in.readInt();
                title = in.readString();
                content = in.readString();
                gmtCreate = in.readLong();
            }

            public static final Creator<NoticeBean> CREATOR = new Creator<NoticeBean>() {
                @Override
                public NoticeBean createFromParcel(Parcel in) {
                    return new NoticeBean(in);
                }

                @Override
                public NoticeBean[] newArray(int size) {
                    return new NoticeBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeString(title);
                dest.writeString(content);
                dest.writeLong(gmtCreate);
            }
        }

        public static class SubsBean {
            /**
             * What fn_id refers to depends on fn: SubjectHengFuAdapter opens it as a goods id,
             * category id, subject id or custom page id.
             */
            public int fn_id;
            public String fn = "";
            public String fn_na = "";
            public String image = "";
            public String name = "";
            public String title = "";//标题
        }

        public static class GoodsGroupBean {
            public String imgHead = "";
            public String name = "";
            public int id;
            public double price;
            public double priceVip;
            public int sellNum;

            public String sname = "";
            public String title = "";//标题
        }
    }

    /**
     * Layout codes for subject sections, from 0 to 4 with no gaps.
     */
    interface Style {

        int BANNER = 0;
        /**
         * 公告
         */
        int GONGGAO = 1;
        /**
         * 组图
         */
        int ZUTU = 2;
        /**
         * 横幅
         */
        int HENGFU = 3;
        /**
         * 商品组
         */
        int SHANGPINZU = 4;

    }
}

/*
 * Holds the order detail response, whose obj carries one order's recipient and address parts,
 * state texts, creation time, amounts, payment and express names, and the goods lines in details.
 * Each String defaults to "", obj to a new ObjBean and details to an empty list, so a freshly
 * built instance has no null fields. The activity reads obj's fields to fill its screen, and its
 * goods adapter renders details.
 */
package com.bravonia.ec.mvp.order.detail;

import com.bravonia.ec.net.ServiceResponse;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailInfo extends ServiceResponse{
    public ObjBean obj = new ObjBean();

    public static class ObjBean {

        /**
         * address : string
         * area : string
         * city : string
         * finalState : string
         * finalStateMemo : string
         * gmtCreate : 0
         * id : 0
         * moneyReal : 0
         * moneyTotal : 0
         * phoneNum : string
         * prov : string
         * recipient : string
         * state : string
         * stateMemo : string
         * details : [{"goodsId":0,"goodsImg":"string","goodsName":"string","goodsTitle":"string","num":0,"price":0}]
         * expressName : string
         * payType : string
         * payTypeMemo : string
         */

        public String address = "";
        /**
         * The activity joins prov, city, area and address, in that order, into one line.
         */
        public String area = "";
        public String city = "";
        public String finalState = "";
        public String finalStateMemo = "";
        /**
         * The activity treats this as milliseconds since the epoch.
         */
        public long gmtCreate;
        public int id;
        /**
         * The activity shows moneyReal as the amount paid and moneyTotal as the total.
         */
        public double moneyReal;
        public double moneyTotal;
        public String phoneNum = "";
        public String prov = "";
        public String recipient = "";
        public String payType = "";
        public String payTypeMemo = "";
        public String state = "";
        public String stateMemo = "";
        /**
         * The empty default keeps a new object's list non-null; the activity still checks for
         * null.
         */
        public List<DetailsBean> details = new ArrayList<>();
        public String expressName = "";

        public static class DetailsBean {

            /**
             * The activity passes goodsId to the goods detail screen when a row is tapped.
             */
            public int goodsId;
            public String goodsImg = "";
            public String goodsName = "";
            public String goodsTitle = "";
            public int num;
            public double price;
        }
    }
}

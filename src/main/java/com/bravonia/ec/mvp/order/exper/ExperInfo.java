/*
 * Holds one order's shipping response: obj carries the courier name, number and phone, and list
 * carries timestamped info entries. The constructors set every String field to an empty string and
 * the list to an empty list, so new instances start with none of these null.
 */
package com.bravonia.ec.mvp.order.exper;

import com.bravonia.ec.net.ServiceResponse;

import java.util.ArrayList;
import java.util.List;

public class ExperInfo extends ServiceResponse {

    public ObjBean obj;
    public List<ListBean> list;

    public ExperInfo() {
        obj = new ObjBean();
        list = new ArrayList<>();
    }

    public static class ObjBean {

        public String expressName;
        public String expressNum;
        public String expressPhone;

        public ObjBean() {
            expressName = "";
            expressNum = "";
            expressPhone = "";
        }
    }

    public static class ListBean {

        /**
         * Read by ExperAdapter through TimeUtils.getFriendlyTimeSpanByNow to show how long ago the
         * entry was made.
         */
        public long gmtTime;
        public int id;
        public String info;

        public ListBean() {
            info = "";
        }
    }
}

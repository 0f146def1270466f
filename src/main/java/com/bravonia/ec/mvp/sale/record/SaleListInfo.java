/*
 * Response body for the after-sale record list. It carries a list of SaleInfo entries on top of
 * the ServiceResponse fields.
 */
package com.bravonia.ec.mvp.sale.record;

import com.bravonia.ec.net.ServiceResponse;

import java.util.ArrayList;
import java.util.List;

public class SaleListInfo extends ServiceResponse {

    public List<SaleInfo> list = new ArrayList<>();

    public static class SaleInfo {
        public int id;
        public int gsodId;
        /**
         * The strings and the image list default to empty values, so a field that is never
         * assigned is still usable.
         */
        public String type = "";
        public String state = "";
        public String typeMemo = "";
        public String stateMemo = "";
        /**
         * These are times in milliseconds, since SaleRecordAdapter passes gmtCreate straight to
         * new Date.
         */
        public long gmtCreate;
        public long gmtModify;
        public double refund;

        public List<String> imgs = new ArrayList<>();

    }
}

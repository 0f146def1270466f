/*
 * Server reply to a payment request, holding one object per channel. Fields start as empty strings
 * and new objects, so values missing from the JSON never read as null unless the JSON sets them to
 * null.
 */
package com.bravonia.ec.mvp.pay;

import com.google.gson.annotations.SerializedName;
import com.bravonia.ec.net.ServiceResponse;

public class PayInfo extends ServiceResponse {


    public WxObjBean wxObj = new WxObjBean();
    public ZfbObjBean zfbObj = new ZfbObjBean();


    public static class WxObjBean {


        /**
         * The JSON key is package, a Java keyword, so it maps to packageX.
         */
        @SerializedName("package")
        public String packageX="";
        public String appid="";
        public String sign="";
        public String partnerid="";
        public String prepayid="";
        public String noncestr="";
        public String timestamp="";
    }
    public static class ZfbObjBean {

        public String appid="";
        public String orderString="";
    }
}

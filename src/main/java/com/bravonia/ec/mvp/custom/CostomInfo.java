/*
 * Holds the custom-page response: an ObjBean whose string fields start as empty strings rather
 * than null. CustomActivity reads it when the request succeeds.
 */
package com.bravonia.ec.mvp.custom;

import com.bravonia.ec.net.ServiceResponse;

public class CostomInfo extends ServiceResponse {

    public ObjBean obj = new ObjBean();

    public static class ObjBean {
        public int id;
        public String code="";
        public String name="";
        public String title="";
        public String content="";
        public long gmtCreate;
    }
}

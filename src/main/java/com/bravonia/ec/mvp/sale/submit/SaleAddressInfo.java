/*
 * Response for the return-address request: `obj` and its four strings start non-null as empty
 * values until parsing fills them.
 */
package com.bravonia.ec.mvp.sale.submit;

import com.bravonia.ec.net.ServiceResponse;

public class SaleAddressInfo extends ServiceResponse{

    public ObjBean obj = new ObjBean();

    public static class ObjBean {
        public String address = "";
        public String phone = "";
        public String recipient = "";
        public String memo = "";

    }
}

/*
 * Service response carrying one address entry in obj, which starts as an empty entry.
 */
package com.bravonia.ec.mvp.address;

import com.bravonia.ec.net.ServiceResponse;

public class AddressInfo extends ServiceResponse {

    public AddressListInfo.ListBean obj = new AddressListInfo.ListBean();

}

/*
 * Response type for category content that adds no members to ServiceResponse.
 */
package com.bravonia.ec.mvp.fenlei.content;

import com.bravonia.ec.net.ServiceResponse;

public class FenleiContentInfo extends ServiceResponse {

}

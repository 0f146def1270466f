/*
 * Login response extending ServiceResponse with secret, token and openid strings, each empty by
 * default.
 */
package com.bravonia.ec.mvp.login;

import com.bravonia.ec.net.ServiceResponse;

public class WXLoginInfo extends ServiceResponse {

    public String secret = "";
    public String token = "";
    public String openid = "";

}

/*
 * Carries the secret and token that a successful login returns; both are empty by default.
 */
package com.bravonia.ec.mvp.login;

import com.bravonia.ec.net.ServiceResponse;

public class LoginInfo extends ServiceResponse {
    public String secret = "";
    public String token = "";
}

/*
 * Listener with a single callback receiving a UserInfo on registration.
 */
package com.bravonia.ec.share.login;

/**
 * 登录监听
 */
public interface OnLoginListener {

    void onRegister(UserInfo userInfo);
}

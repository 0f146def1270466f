package com.bravonia.ec.share.login;

/**
 * The third-party account's name, gender and avatar url; empty when the platform gave none.
 */
public class UserInfo {

    private String mUserName = "";
    private String mUserGender = "";
    private String mUserIcon = "";

    public String getUserName() {
        return mUserName;
    }

    public String getUserGender() {
        return mUserGender;
    }

    public String getUserIcon() {
        return mUserIcon;
    }
}

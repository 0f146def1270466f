/*
 * Response body for the message list; each ListBean holds an id, a creation time in milliseconds,
 * a title and a ready flag that is false while unread.
 */
package com.bravonia.ec.mvp.wode.message;

import com.bravonia.ec.net.ServiceResponse;

import java.util.ArrayList;
import java.util.List;

public class NewsInfo extends ServiceResponse {

    public List<ListBean> list = new ArrayList<>();

    public static class ListBean {

        public int id;
        public long gmtCreate;
        public String title = "";
        public boolean ready;
    }
}

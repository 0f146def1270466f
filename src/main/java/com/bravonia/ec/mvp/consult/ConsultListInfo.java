/*
 * Holds the parsed list response. Each question has its author, text, creation time, image URLs
 * and answers. Answers carry the same fields but no nested answers. Strings and lists start empty,
 * so a fresh object never holds null for them.
 */
package com.bravonia.ec.mvp.consult;

import com.bravonia.ec.net.ServiceResponse;

import java.util.ArrayList;
import java.util.List;

public class ConsultListInfo extends ServiceResponse {

    public List<ListBean> list = new ArrayList<>();

    public static class ListBean {
        public int id;
        public String membHead="";
        public String membName="";
        public String content="";
        public long gmtCreate;
        public List<String> imgs = new ArrayList<>();
        /**
         * The adapter shows these answers one per row.
         */
        public List<AnsesBean> anses = new ArrayList<>();

        public static class AnsesBean {

            public int id;
            public long gmtCreate;
            public String membHead="";
            public String membName="";
            public String content="";
            public List<String> imgs = new ArrayList<>();
        }
    }
}

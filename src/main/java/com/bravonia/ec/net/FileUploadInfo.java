/*
 * Upload reply: the inherited error fields plus one imgs entry per stored image, each carrying a
 * path and a URL.
 */
package com.bravonia.ec.net;

import java.util.ArrayList;
import java.util.List;

public class FileUploadInfo extends ServiceResponse {

    public List<ImgsBean> imgs = new ArrayList<>();

    public static class ImgsBean {
        /**
         * imgPath : 20170507/42dcda2732693741cceafdb5983e640e73cede47.jpg
         */

        public String imgPath = "";
        public String imgURL = "";
    }
}

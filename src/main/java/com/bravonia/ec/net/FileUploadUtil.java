/*
 * Sends images to the IMAGE_UPLOAD endpoint and reports the outcome to a listener. The mark
 * constants name the purpose that is sent along with the files.
 */
package com.bravonia.ec.net;

import com.bravonia.ec.base.BaseDataListener;
import com.bravonia.ec.net.callback.MyCallBack;

import java.io.File;
import java.util.List;

public class FileUploadUtil {

    public static final String MEMBINFO = "membinfo";
    public static final String TUIH = "tuih";
    public static final String ASKS = "asks";

    public static void upLoadImg(List<File> files, String mark, BaseDataListener listener) {
        HttpUtil.postFiles(API.IMAGE_UPLOAD, files, mark).execute(new MyCallBack<FileUploadInfo>() {
            @Override
            public void success(FileUploadInfo body) {
                if (listener != null) {
                    // A null or empty imgs list goes to onnEmpty instead of onSuccess, so
                    // onSuccess always receives at least one image; when listener is null, the
                    // result is dropped in every case.
                    if (body.imgs != null && body.imgs.size() > 0) {
                        listener.onSuccess(body.imgs);
                    } else {
                        listener.onnEmpty("没有数据~");
                    }
                }
            }

            @Override
            public void error(String error) {
                if (listener != null) {
                    listener.onFail(error);
                }
            }
        });
    }
}

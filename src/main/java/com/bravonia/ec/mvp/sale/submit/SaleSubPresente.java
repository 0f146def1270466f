/*
 * Loads the return address for an order and submits a sale request with a reason, an explanation
 * and optional images. `submitSale` builds the parameter map, then either posts it directly or
 * first uploads the images and adds their paths before the same post. Results reach the view
 * through its callbacks, and each upload or submit failure also shows a toast.
 */
package com.bravonia.ec.mvp.sale.submit;

import com.bravonia.ec.base.BaseDataListener;
import com.bravonia.ec.base.BasePresenter;
import com.bravonia.ec.net.API;
import com.bravonia.ec.net.FileUploadInfo;
import com.bravonia.ec.net.FileUploadUtil;
import com.bravonia.ec.net.HttpUtil;
import com.bravonia.ec.net.ServiceResponse;
import com.bravonia.ec.net.callback.MyCallBack;
import com.bravonia.ec.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SaleSubPresente extends BasePresenter<SaleSubmitContract.ISaleSubView> implements SaleSubmitContract.ISaleSubPresenter {
    public SaleSubPresente(SaleSubmitContract.ISaleSubView view) {
        super(view);
    }

    /**
     * Replaced on every `submitSale`. A pending upload holds its own map reference, so a later
     * call does not alter an earlier request's parameters.
     */
    private HashMap<String, Object> mMap;

    @Override
    public void loadSaleAddress(int gsodId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("gsodId", gsodId);
        HttpUtil.postSign(API.CUSS_REGDS, map).execute(new MyCallBack<SaleAddressInfo>() {
            @Override
            public void success(SaleAddressInfo body) {
                if (mView != null) {
                    // With a null obj the view offers its retry, as on failure.
                    if (body.obj != null) {
                        mView.onAddressSuc(body.obj);
                    } else {
                        mView.onAddressFail(body.errmsg);
                    }
                }
            }

            @Override
            public void error(String msg) {
                if (mView != null) {
                    mView.onAddressFail(msg);
                }
            }
        });
    }

    @Override
    public void submitSale(int id, String reason, String explains, List<File> imgs) {
        mMap = new HashMap<>();
        mMap.put("id", id);
        mMap.put("reason", reason);
        mMap.put("explains", explains);
        // A null or empty list skips the upload, and the request is then sent with no "imgs" key.
        if (imgs != null && imgs.size() > 0) {
            uploadFile(imgs, mMap);
        } else {
            submit(mMap);
        }
    }

    // Uploads the images first, then submits with their server paths under "imgs".
    private void uploadFile(List<File> imgs, HashMap<String, Object> map) {
        FileUploadUtil.upLoadImg(imgs, "tuih", new BaseDataListener<List<FileUploadInfo.ImgsBean>>() {
            @Override
            public void onSuccess(List<FileUploadInfo.ImgsBean> data) {
                // If the upload returns null data, "imgs" is still sent, as an empty list.
                List<String> strings = new ArrayList<>();
                if (data != null) {
                    for (FileUploadInfo.ImgsBean bean : data) {
                        strings.add(bean.imgPath);
                    }
                }
                map.put("imgs", strings);
                // Names the presenter's private `submit` explicitly from inside the anonymous
                // listener.
                SaleSubPresente.this.submit(map);
            }

            @Override
            public void onFail(String msg) {
                if (mView != null) {
                    // An upload failure stops the flow here, and the sale request is not sent.
                    mView.onFail(msg);
                    ToastUtils.showToast(msg);
                }
            }

            @Override
            public void onnEmpty(String errmsg) {
                // An empty upload result is reported like a failure: view callback plus toast, and
                // no submit.
                if (mView != null) {
                    mView.onnEmpty(errmsg);
                    ToastUtils.showToast(errmsg);
                }
            }
        });
    }

    private void submit(HashMap<String, Object> map) {
        // Success hands the whole response to the view. Failure calls the view's `onFail`, as an
        // upload failure does.
        HttpUtil.postSign(API.CUSS_CREATE, map).execute(new MyCallBack<ServiceResponse>() {
            @Override
            public void success(ServiceResponse body) {
                if (mView != null) {
                    mView.onSuccess(body);
                }
            }

            @Override
            public void error(String msg) {
                if (mView != null) {
                    mView.onFail(msg);
                    ToastUtils.showToast(msg);
                }
            }
        });
    }
}

/*
 * Carries out the consultation requests for the view: it pages the question list for one goods
 * item and creates questions or replies. pageNum is state shared across calls: a refresh resets it
 * to 1 and each load-more advances it. Creating a question either posts directly, or first uploads
 * the images and then posts their server paths. Each outcome reaches the view as asksCreateSucc or
 * asksCreateErr, provided mView is not null.
 */
package com.bravonia.ec.mvp.consult;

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

public class ConsultPresenter extends BasePresenter<ConsultContract.IConsultView> implements ConsultContract.IConsultPresenter {

    /**
     * Every list request asks for ten items per page.
     */
    private int pageSize = 10;
    private int pageNum = 1;

    public ConsultPresenter(ConsultContract.IConsultView iConsultView) {
        super(iConsultView);
    }

    @Override
    public void loadList(int goodsId, final boolean isLoadMore) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        if (isLoadMore) {
            // The page number goes up before the request and goes back on failure, so a retry asks
            // for the same page.
            pageNum += 1;
        } else {
            pageNum = 1;
        }
        paramsMap.put("pageNum", pageNum);
        paramsMap.put("pageSize", pageSize);
        paramsMap.put("goodsId", goodsId);

        HttpUtil.postSign(API.ASKS_LIST, paramsMap).execute(new MyCallBack<ConsultListInfo>() {
            @Override
            public void success(ConsultListInfo body) {
                // A null mView means the result is dropped without any callback.
                if (mView != null) {
                    if (isLoadMore) {
                        // An empty page means the end for a load-more, but no data at all for a
                        // refresh. Example: a refresh returning 0 items calls onDataEmpty, while a
                        // load-more of page 3 returning 0 calls noMore and leaves pageNum at 3.
                        if (body.list.size() > 0) {
                            mView.onMoreData(body.list);
                        } else {
                            mView.noMore();
                        }
                    } else {
                        if (body.list.size() > 0) {
                            mView.onNewData(body.list);
                        } else {
                            mView.onDataEmpty();
                        }
                    }
                }
            }

            @Override
            public void error(String msg) {
                if (mView != null) {
                    if (isLoadMore) {
                        pageNum -= 1;
                        mView.loadMoreError(msg);
                    } else {
                        // A failed refresh leaves pageNum at 1.
                        mView.onNewDataFail(msg);
                    }
                }
            }
        });
    }

    @Override
    public void asksCreate(Integer asksId, int goodsId, String content, List<File> imgs) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        // asksId goes into the map as given, including null for a new question.
        paramsMap.put("asksId", asksId);
        paramsMap.put("goodsId", goodsId);
        paramsMap.put("content", content);

        // A null or empty image list skips the upload and posts straight away.
        if (imgs != null && imgs.size() > 0) {
            uploadFile(imgs, paramsMap);
        } else {
            submit(paramsMap);
        }
    }

    private void uploadFile(List<File> imgs, final HashMap<String, Object> paramsMap) {
        FileUploadUtil.upLoadImg(imgs, "asks", new BaseDataListener<List<FileUploadInfo.ImgsBean>>() {
            @Override
            public void onSuccess(List<FileUploadInfo.ImgsBean> data) {
                // The imgPath of each uploaded image is collected into the "imgs" parameter, then
                // the same submit as the no-image path runs. A null result still submits, with an
                // empty list.
                List<String> strings = new ArrayList<String>();
                if (data != null) {
                    for (FileUploadInfo.ImgsBean imgsBean : data) {
                        strings.add(imgsBean.imgPath);
                    }
                }
                paramsMap.put("imgs", strings);
                submit(paramsMap);
            }

            @Override
            public void onFail(String msg) {
                if (mView != null) {
                    mView.asksCreateErr();
                    ToastUtils.showToast(msg);
                }
            }

            @Override
            public void onnEmpty(String errmsg) {
                // An empty upload result is reported to the view the same way as a failure.
                if (mView != null) {
                    mView.asksCreateErr();
                    ToastUtils.showToast(errmsg);
                }
            }
        });
    }


    /**
     * Final step shared by both paths. It posts the assembled map and reports success or error to
     * the view.
     */
    private void submit(HashMap<String, Object> paramsMap) {
        HttpUtil.postSign(API.ASKS_CREATE, paramsMap).execute(new MyCallBack<ServiceResponse>() {
            @Override
            public void success(ServiceResponse body) {
                if (mView != null) {
                    mView.asksCreateSucc();
                }
            }

            @Override
            public void error(String msg) {
                if (mView != null) {
                    mView.asksCreateErr();
                    ToastUtils.showToast(msg);
                }
            }
        });
    }
}

/*
 * Holds the mall server's endpoints as string constants. Every endpoint is BASE_API followed by a
 * module segment (memb, utils, goods, page or gsod) and an action name ending in .api, so a single
 * choice of base moves all of them at once. DEBUG selects whether the base starts out as the test
 * host or the release host.
 */
package com.bravonia.ec.net;

public interface API {
     /**
      * Fields of an interface are implicitly public static final, so DEBUG is a compile-time
      * constant and changing it requires a rebuild.
      */
     boolean DEBUG = false;

    String DEBUG_API = "https://test.mall-api.example/mall";
    /**
     * Both hosts end in /mall, so with DEBUG false and no override LOGIN resolves to RELEASE_API
     * followed by /memb/login.api.
     */
    String RELEASE_API = "https://app.mall-api.example/mall";
    /**
     * Interface constants are initialized in textual order. BASE_API must stay above the endpoints
     * that concatenate it. The system property "mall.api", when set, points it at another server.
     */
    String BASE_API = System.getProperty("mall.api", DEBUG ? DEBUG_API : RELEASE_API);

    /**
     * 登录
     */
    String LOGIN = BASE_API + "/memb/login.api";

    /**
     * 手机验证码
     */
    String PHONE_CODE = BASE_API + "/utils/phone_code.api";

    /**
     * 分类栏目
     */
    String CATES_TREE = BASE_API + "/goods/cates_tree.api";

    /**
     * 搜索
     */
    String SEARCH = BASE_API + "/goods/search.api";
    /**
     * 页面信息
     */
    String PAGE_INFO = BASE_API + "/page/page_info.api";
    /**
     * 消息列表
     */
    String MSGSP_LIST = BASE_API + "/memb/msgsp_list.api";
    /**
     * 读取所有消息
     */
    String MSGSP_READ_ALL = BASE_API + "/memb/msgsp_read_all.api";

    /**
     * 会员信息
     */
    String MEMB_INFO = BASE_API + "/memb/memb_info.api";

    /**
     * 修改会员信息
     */
    String MEMB_EDIT = BASE_API + "/memb/memb_edit.api";

    /**
     * 账号明细
     */
    String AMOUNT_LOGS = BASE_API + "/memb/amount_logs.api";

    /**
     * Unlike its neighbours this endpoint has no label; it sits under the page module alongside
     * PAGE_INFO rather than under memb.
     */
    String CUST_INFO = BASE_API + "/page/cust_info.api";

    /**
     * 收货地址列表
     */
    String DELIVE_LIST = BASE_API + "/memb/delive_list.api";

    /**
     * 修改收货地址
     */
    String DELIVE_EDIT = BASE_API + "/memb/delive_edit.api";

    /**
     * 删除收货地址
     */
    String DELIVE_DEL = BASE_API + "/memb/delive_del.api";

    /**
     * 设置默认收货地址
     */
    String DELIVE_DEFAU = BASE_API + "/memb/delive_defau.api";

    /**
     * 商品信息
     */
    String GOODS_INFO = BASE_API + "/goods/goods_info.api";

    /**
     * 商品关注
     */
    String GOODS_FOLL = BASE_API + "/goods/goods_foll.api";

    /**
     * 咨询列表
     */
    String ASKS_LIST = BASE_API + "/goods/asks_list.api";


    /**
     * 发起咨询
     */
    String ASKS_CREATE = BASE_API + "/goods/asks_create.api";

    /**
     * 创建订单
     */
    String GSOD_CREATE = BASE_API + "/gsod/gsod_create.api";

    /**
     * 删除订单
     */
    String GSOD_DEL = BASE_API + "/gsod/gsod_del.api";

    /**
     * 订单详情
     */
    String GSOD_INFO = BASE_API + "/gsod/gsod_info.api";

    /**
     * 订单列表
     */
    String GSOD_LIST = BASE_API + "/gsod/gsod_list.api";

    /**
     * 售后服务列表
     */
    String CUSS_LIST = BASE_API + "/gsod/cuss_list.api";

    /**
     * 创建售后服务
     */
    String CUSS_CREATE = BASE_API + "/gsod/cuss_create.api";

    /**
     * 售后服务
     */
    String CUSS_REGDS = BASE_API + "/gsod/cuss_regds.api";

    /**
     * 消费拉卡拉自动登录
     */
    String LOGIN_CODE = BASE_API + "/memb/login_code.api";

    /**
     * 申请拉卡拉支付
     */
    String PAY_APPLY = BASE_API + "/gsod/pay_apply.api";

    /**
     * 经验值
     */
    String GSOD_EXPER = BASE_API + "/gsod/gsod_exper.api";

    /**
     * 微信登录
     */
    String LOGIN_WEIX = BASE_API + "/memb/login_weix.api";

    /**
     * 上传图片
     */
    String IMAGE_UPLOAD = BASE_API + "/utils/image_upload.api";

    /**
     * 填写物流单号
     */
    String CUSS_DELIV = BASE_API + "/gsod/cuss_deliv.api";

    /**
     * 取消订单
     */
    String GSOD_CANCEL = BASE_API + "/gsod/gsod_cancel.api";

    /**
     * 确认收货
     */
    String GSOD_RECEV = BASE_API + "/gsod/gsod_recev.api";
}

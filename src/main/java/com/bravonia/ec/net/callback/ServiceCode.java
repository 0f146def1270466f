/*
 * Integer values compared against ServiceResponse.errcode; MyCallBack treats 0 as success and 103
 * as forced logout, and the rest reach error.
 */
package com.bravonia.ec.net.callback;

/**
 * 服务器返回码
 */
public interface ServiceCode {

    /**
     * 成功
     */
    Integer ERR_CODE_0 = 0;

    Integer ERR_CODE_100 = 100;
    Integer ERR_CODE_101 = 101;
    Integer ERR_CODE_102 = 102;
    /**
     * 用户被踢下线
     */
    Integer ERR_CODE_103 = 103;
    Integer ERR_CODE_104 = 104;
    Integer ERR_CODE_105 = 105;
    Integer ERR_CODE_106 = 106;
    Integer ERR_CODE_107 = 107;

}

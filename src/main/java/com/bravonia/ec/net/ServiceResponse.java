/*
 * Base reply holding the server's error code and message; FileUploadInfo extends it.
 */
package com.bravonia.ec.net;

import java.io.Serializable;

/**
 * 服务响应数据
 */
public class ServiceResponse implements Serializable {
    public int errcode;
    public String errmsg;
}

/*
 * Stand-in for the Tencent COS SDK (not served by the registries): a COS request that failed on
 * the client side (bad argument, missing endpoint or credentials, I/O error).
 */
package com.tencent.cos.xml.exception;

import com.tencent.qcloud.core.common.QCloudClientException;

public class CosXmlClientException extends QCloudClientException {

    public final int errorCode;

    public CosXmlClientException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}

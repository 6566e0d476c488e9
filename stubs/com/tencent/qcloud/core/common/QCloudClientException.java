/*
 * Stand-in for the Tencent Cloud core library of the COS SDK (not served by the registries): an
 * error on the client side (bad argument, missing credentials, I/O).
 */
package com.tencent.qcloud.core.common;

public class QCloudClientException extends Exception {

    public QCloudClientException(String message) {
        super(message);
    }

    public QCloudClientException(String message, Throwable cause) {
        super(message, cause);
    }
}

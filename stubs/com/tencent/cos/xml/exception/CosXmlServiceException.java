/*
 * Stand-in for the Tencent COS SDK (not served by the registries): a COS request that the
 * server refused (its HTTP status and answer).
 */
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {

    private final int statusCode;

    public CosXmlServiceException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}

/*
 * Stand-in for the Tencent COS SDK (not served by the registries): a request on an object of a
 * bucket.
 */
package com.tencent.cos.xml.model;

public abstract class CosXmlRequest {

    private final String bucket;
    private final String cosPath;

    protected CosXmlRequest(String bucket, String cosPath) {
        this.bucket = bucket;
        this.cosPath = cosPath;
    }

    public String getBucket() {
        return bucket;
    }

    public String getCosPath() {
        return cosPath;
    }
}

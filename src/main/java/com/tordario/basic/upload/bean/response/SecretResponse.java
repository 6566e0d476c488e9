/*
 * Gson target for temporary COS upload credentials. Each field is filled from the JSON key in its
 * annotation, and any key missing from the response leaves its field null, the boxed times
 * included.
 */
package com.tordario.basic.upload.bean.response;

import com.google.gson.annotations.SerializedName;

/**
 * COS 临时密钥；startTime 与 expiredTime 单位为秒
 */
public class SecretResponse {
    @SerializedName("region")
    public String region;
    @SerializedName("bucket")
    public String bucket;
    @SerializedName("tmpSecretId")
    public String tmpSecretId;
    @SerializedName("tmpSecretKey")
    public String tmpSecretKey;
    @SerializedName("token")
    public String token;
    @SerializedName("startTime")
    public Long startTime;
    @SerializedName("expiredTime")
    public Long expiredTime;
}

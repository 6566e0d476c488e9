/*
 * Stand-in for the Tencent Cloud core library of the COS SDK (not served by the registries):
 * credentials that are valid for a time.
 */
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials {

    String getSecretId();

    /** "startTime;expiredTime" in seconds. */
    String getKeyTime();

    boolean isValid();
}

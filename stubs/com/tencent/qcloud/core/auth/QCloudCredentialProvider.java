/*
 * Stand-in for the Tencent Cloud core library of the COS SDK (not served by the registries):
 * gives the credentials a COS request is made with.
 */
package com.tencent.qcloud.core.auth;

import com.tencent.qcloud.core.common.QCloudClientException;

public interface QCloudCredentialProvider {

    QCloudLifecycleCredentials getCredentials() throws QCloudClientException;

    void refresh() throws QCloudClientException;
}

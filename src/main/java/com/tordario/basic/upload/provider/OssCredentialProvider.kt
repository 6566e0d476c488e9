/*
 * Supplies session credentials to the cloud storage SDK by copying the temporary secret cached on
 * CosUploader.secretResponse into SessionQCloudCredentials whenever the SDK's lifecycle provider
 * asks for new ones, so that field has to be filled before the SDK needs credentials.
 */
package com.tordario.basic.upload.provider

import com.tordario.basic.upload.manager.CosUploader
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials
import com.tencent.qcloud.core.auth.SessionQCloudCredentials
import com.tencent.qcloud.core.common.QCloudClientException

/**
 *  自定义获取临时密钥类
 */
class OssCredentialProvider : BasicLifecycleCredentialProvider() {
    /**
     * 获取临时密钥
     */
    @Throws(QCloudClientException::class)
    override fun fetchNewCredentials(): QCloudLifecycleCredentials {
        // If secretResponse is null, the id, key and token are passed as null and both times as 0;
        // a missing startTime or expiredTime alone also becomes 0.
        val sessionQCloudCredentials =
                SessionQCloudCredentials(CosUploader.secretResponse?.tmpSecretId,
                        CosUploader.secretResponse?.tmpSecretKey,
                        CosUploader.secretResponse?.token,
                        CosUploader.secretResponse?.startTime?:0,
                        CosUploader.secretResponse?.expiredTime?:0)
        return sessionQCloudCredentials
    }
}

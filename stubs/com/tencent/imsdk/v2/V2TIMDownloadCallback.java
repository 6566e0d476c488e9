/*
 * Stand-in for the Tencent IM SDK v2 (V2TIM; the served AAR is native and cloud-bound): the result of a file download, with its progress.
 */
package com.tencent.imsdk.v2;

public interface V2TIMDownloadCallback extends V2TIMCallback {
    void onProgress(V2TIMElem.V2ProgressInfo progressInfo);
}

package com.tordario.basic.serviceloader.im.message

import com.tencent.imsdk.v2.V2TIMVideoElem

/**
 * Keeps the non-null V2TIMVideoElem alongside the fields taken from it.
 */
class FIMVideo(val uuid: String?, val videoDownloadUrl: String?, val snapshotDownLoadUrl: String?, val videoSize: Int, val v2Elem:V2TIMVideoElem) {
}

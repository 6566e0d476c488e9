package com.tordario.basic.serviceloader.im.message

import com.tencent.imsdk.v2.V2TIMVideoElem
import java.io.Serializable

/**
 * Keeps the V2TIMVideoElem alongside the fields taken from it. The element is not Serializable,
 * so it is left out of serialization and is null in a deserialized copy.
 */
class FIMVideo(val uuid: String?, val videoDownloadUrl: String?, val snapshotDownLoadUrl: String?, val videoSize: Int, @Transient val v2Elem:V2TIMVideoElem?) : Serializable {
}

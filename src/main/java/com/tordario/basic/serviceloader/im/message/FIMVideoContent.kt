/*
 * Video message content: a video URI plus optional snapshot URI, duration and FIMVideo details,
 * reported as type "Video" with "[视频]" as preview.
 */
package com.tordario.basic.serviceloader.im.message

class FIMVideoContent: FIMContent {
    var videoUri: String? = null
    var snapshotUri: String? = null
    var duration:Int = 0
    var fimVideo: FIMVideo? = null

    /**
     * Only the URI is set; snapshotUri and fimVideo stay null and duration stays 0.
     */
    constructor(videoUri: String) {
        this.videoUri = videoUri
    }
    constructor(videoUri: String, snapshotUri: String, duration:Int) {
        this.videoUri = videoUri
        this.snapshotUri = snapshotUri
        this.duration = duration
    }

    /**
     * Only this form sets fimVideo.
     */
    constructor(videoUri: String, snapshotUri: String, duration:Int, fimVideo: FIMVideo) {
        this.videoUri = videoUri
        this.snapshotUri = snapshotUri
        this.duration = duration
        this.fimVideo = fimVideo
    }

    override fun getContentType(): String {
        return "Video"
    }

    override fun getContentText(): String {
        return "[视频]"
    }
}

package com.tordario.basic_photo.bigimageview.bean

import java.io.Serializable

/**
 * One picture of the big-picture viewer: the full-size URL and, where the list has one, a
 * thumbnail shown while the full size loads.
 */
class ImageInfo : Serializable {
    var originUrl: String? = null
    var thumbnailUrl: String? = null
}

/*
 * Builds thumbnail URLs by appending an imageView2 width/height/quality query to a URL; null stays
 * null.
 */
package com.tordario.basic.util

/**
 * 图片 Url 的组装
 */
object ImageUrlBuilder {

    fun buildThumbnailUrl(url: String?, width: Int = 100, height: Int = 100, q: Int = 85): String? {
        url?.let {
            return "$it?imageView2/1/w/$width/h/$height/q/$q"
        }
        return null
    }
}

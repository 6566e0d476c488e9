/*
 * Image message content holding a local path and a list of FIMPicture entries, reported as type
 * "Image" with "[图片]" as preview text.
 */
package com.tordario.basic.serviceloader.im.message

class FIMPictureContent : FIMContent {

    var pictures = mutableListOf<FIMPicture>();
    var local:String? = null

    constructor(local: String) {
        this.local = local
    }
    constructor(local: String,imgs: List<FIMPicture>?) {
        this.local = local
        // A null or empty list leaves pictures empty; otherwise its entries are copied in.
        if(imgs != null && !imgs.isEmpty())
            this.pictures.addAll(imgs);
    }

    override fun getContentType(): String {
        return "Image"
    }

    override fun getContentText(): String {
        return "[图片]"
    }
}

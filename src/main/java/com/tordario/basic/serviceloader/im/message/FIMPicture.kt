/*
 * Serializable record of one picture: id, type, size, dimensions and URL.
 */
package com.tordario.basic.serviceloader.im.message

class FIMPicture(val uuid: String?, val type:Int, val size:Int, val width:Int,val height:Int,val url:String?) : java.io.Serializable {
}

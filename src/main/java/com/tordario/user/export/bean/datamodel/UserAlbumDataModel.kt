/*
 * Holds one album photo's identifiers, image paths, upload progress and flags for uploading and
 * showing delete, all mutable with defaults.
 */
package com.tordario.user.export.bean.datamodel

/**
 * 相册/配图列表里的一张照片（UserAlbumAdapter 的照片格）。
 */
class UserAlbumDataModel {
    /** 本地生成的标识，上传回调据此找到这张照片 */
    var id: String = ""
    /** 服务器上的照片 id；未保存的新照片为 0 */
    var photoId: Long = 0
    /** 显示的图片：上传前是本地路径，上传后是存储桶路径 */
    var path: String = ""
    var remotePath: String = ""
    /** 上传进度，100 以上为完成 */
    var progress: Int = 100
    var isUploading: Boolean = false
    var showDelete: Boolean = true
}

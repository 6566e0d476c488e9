package com.tordario.sport.bean.request

/**
 * 上传regId请求
 */
internal class UploadRegIdRequest(val regId: String)

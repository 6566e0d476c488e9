package com.tordario.user.export.bean.datamodel

/**
 * One photo of the album grid: a saved photo (id from the server) or one just picked (id 0,
 * local path until its upload ends). uuid ties the row to its PhotoBean.
 */
class UserAlbumDataModel {
    var id: Long = 0
    var uuid: String = ""
    var path: String = ""
    var thumbnail: String = ""
    var local: Boolean = false
    /** Upload progress in percent; a saved photo is complete. */
    var progress: Int = 100
    /** The delete mark shows on the owner's photos; photos picked here are the owner's. */
    var showDelete: Boolean = true
}

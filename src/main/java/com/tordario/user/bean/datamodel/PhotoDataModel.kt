/*
 * Mutable pair of a photo URL and its thumbnail URL, both empty by default.
 */
package com.tordario.user.bean.datamodel

class PhotoDataModel {
    var url = ""
    var thumbUrl = ""
}

/*
 * Command content that carries a nullable association number and a nullable Long total; both stay
 * null until assigned.
 */
package com.tordario.basic.serviceloader.im.message

class FIMCommandAssociationRequestTotalContent : FIMCustomContent() {
    var associationNo: String? = null
    var total: Long? = null
    override fun getContentCategory() = "Command"
    override fun getContentType() = "CommandAssociationRequestTotal"
}

/*
 * Mutable request body for adding a member, with its name, ids and string lists for main female
 * and male force, substitutes and coaches, plus nested member role entries; every field starts
 * null.
 */
package com.tordario.match.bean.request

class AddNewMemberRequest {
    var name: String? = null
    var sportId: Long? = null
    var projectId: Int? = null
    var teamId: Int? = null
    var mainFemaleForce: ArrayList<String>? = null
    var mainMaleForce: ArrayList<String>? = null
    var memberRole: ArrayList<memberRoleBean>? = null
    var substitute: List<String>? = null
    var coach: List<String>? = null
    //=============================插入对象

    class memberRoleBean {
        var memberId: Long? = null
        var role: Int? = null
    }
}

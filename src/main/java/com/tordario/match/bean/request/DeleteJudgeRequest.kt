/*
 * Names one judge to delete by a required non-null id.
 */
package com.tordario.match.bean.request

class DeleteJudgeRequest(
    var judgeId : Long
)

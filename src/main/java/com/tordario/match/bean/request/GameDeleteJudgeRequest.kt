/*
 * Asks to remove the judge entry id from the given sport.
 */
package com.tordario.match.bean.request

class GameDeleteJudgeRequest(var sportId: Long, val id: Long)

package com.tordario.match.ui.grid

/** 比分状态局部刷新 payload。 */
const val SCORE_STATUS_PAYLOAD = "match_judge_score_status"

package com.tordario.match.scoring

import com.tordario.match.bean.datamodel.MatchPlanViewModel

/**
 * 将本地待提交的积分快照应用到 ViewModel。
 */
object ScoreSnapshotApplier {
    /**
     * 若存在 dirty 的待提交快照，则将其应用到 model 并返回 true；
     * 否则不修改 model，返回 false。
     */
    fun applyPendingSnapshot(model: MatchPlanViewModel, pending: PendingMatchGameSnapshot?): Boolean {
        // A snapshot that is not dirty is ignored, and the model is left untouched.
        val snapshot = pending?.takeIf { it.dirty }?.state
        if (snapshot == null) return false
        model.applySnapshot(snapshot)
        model.hasController = true
        // 赢下过半局数即获胜
        model.winCondition = snapshot.roundSize / 2 + 1
        return true
    }
}

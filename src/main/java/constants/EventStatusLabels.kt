/*
 * Keeps the codes and Chinese labels for event status, match play status, plan type and judge
 * role, so a server value can be turned into the text shown for it.
 */
package constants

/**
 * 赛事与场次的状态、赛制、裁判角色
 */
object EventStatusLabels {

    /**
     * 赛事状态（sportStatus / status 的下标）
     */
    val labels = listOf("审核中", "报名中", "筹备中", "进行中", "已结束")

    /**
     * 场次状态（playStatus）
     */
    const val READY = 0
    const val PLAYING = 1
    const val FINISHED = 2
    const val GIVE_UP = 3

    /**
     * A play status outside 0..3 has no entry here, and get returns null for it.
     */
    val playStatusNames = mapOf(
        READY to "未开始",
        PLAYING to "进行中",
        FINISHED to "已结束",
        GIVE_UP to "弃权"
    )

    /**
     * 赛制（planType）：循环赛、淘汰赛
     */
    object PlanType {
        const val ROUND_ROBIN = "Loop"
        const val KNOCKOUT = "GoHome"
    }

    /**
     * 裁判角色（role）：普通裁判、裁判长
     */
    object Roles {
        const val JUDGE = 0
        const val CHIEF_JUDGE = 1
    }
}

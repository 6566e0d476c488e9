package com.tordario.basic.callback

import androidx.fragment.app.Fragment

/**
 * Tells a fragment when it becomes visible to the user or stops being so: on resume/pause while
 * its visibility hint is on, and when the hint changes while it is resumed. A child whose parent
 * is hidden waits (waitingShowToUser) and is shown together with the parent.
 */
class FragmentUserVisibleController(
    private val fragment: Fragment,
    private val callback: UserVisibleCallback
) {
    private var waitingShowToUser = false
    private var reportedVisible = false

    fun activityCreated() {
        val parent = fragment.parentFragment
        if (fragment.userVisibleHint && parent != null && !parent.userVisibleHint) {
            waitingShowToUser = true
            callback.callSuperSetUserVisibleHint(false)
        }
    }

    fun resume() {
        if (fragment.userVisibleHint) report(true, true)
    }

    fun pause() {
        if (fragment.userVisibleHint) report(false, true)
    }

    fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (fragment.isResumed) report(isVisibleToUser, false)
        if (!fragment.isAdded) return
        for (child in fragment.childFragmentManager.fragments) {
            val childCallback = child as? UserVisibleCallback ?: continue
            if (isVisibleToUser && childCallback.isWaitingShowToUser()) {
                childCallback.setWaitingShowToUser(false)
                child.userVisibleHint = true
            } else if (!isVisibleToUser && child.userVisibleHint) {
                childCallback.setWaitingShowToUser(true)
                child.userVisibleHint = false
            }
        }
    }

    fun isVisibleToUser(): Boolean = fragment.isResumed && fragment.userVisibleHint

    fun isWaitingShowToUser(): Boolean = waitingShowToUser

    fun setWaitingShowToUser(waiting: Boolean) {
        waitingShowToUser = waiting
    }

    private fun report(visible: Boolean, inResumeOrPause: Boolean) {
        if (visible == reportedVisible) return
        reportedVisible = visible
        callback.onVisibleToUserChanged(visible, inResumeOrPause)
    }

    interface UserVisibleCallback {
        fun setWaitingShowToUser(waitingShowToUser: Boolean)

        fun isWaitingShowToUser(): Boolean

        fun isVisibleToUser(): Boolean

        fun callSuperSetUserVisibleHint(isVisibleToUser: Boolean)

        fun onVisibleToUserChanged(isVisibleToUser: Boolean, invokeInResumeOrPause: Boolean)
    }
}

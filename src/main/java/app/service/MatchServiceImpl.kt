/*
 * Lets other modules open the match screens and get the match tab fragment without depending on
 * the match module's classes. AutoService registers it for IMatchService. Each navigation method
 * hands its activity or context, null included, to a static launcher of one screen class.
 */
package app.service

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.google.auto.service.AutoService
import com.tordario.basic.serviceloader.component.match.IMatchService
import com.tordario.match.ui.activity.MatchDetailActivity
import com.tordario.match.ui.activity.MatchMyActivity
import com.tordario.match.ui.activity.MatchOrderRecordActivity
import com.tordario.match.ui.activity.SportManageJudgeActivity
import com.tordario.match.ui.activity.SportManageMemberActivity
import com.tordario.match.ui.activity.SportManageTeamActivity
import com.tordario.match.ui.fragment.MatchMainFragment

/**
 * The match module's side of IMatchService: the match tab of the main screen and the match
 * screens that other modules open.
 */
@AutoService(IMatchService::class)
class MatchServiceImpl : IMatchService {
    override fun toMatchActivity(activity: Activity, id: Int) {
        // The Int id is widened to Long, the type MatchDetailActivity.start takes.
        MatchDetailActivity.start(activity, id.toLong())
    }

    override fun toOrderRecordActivity(activity: Activity?) {
        MatchOrderRecordActivity.navigate(activity)
    }

    override fun toJudgeAdminActivity(activity: Activity?) {
        SportManageJudgeActivity.start(activity)
    }

    /**
     * A negative type opens the first tab.
     */
    override fun toMyEventActivity(context: Context?, type: Int) {
        if (type < 0) MatchMyActivity.navigate(context) else MatchMyActivity.navigateToTab(context, type)
    }

    override fun toMemberAdminActivity(activity: Activity?, id: Int) {
        SportManageMemberActivity.start(activity)
    }

    override fun toTeamAdminActivity(activity: Activity?, id: Int) {
        SportManageTeamActivity.navigate(activity)
    }

    /**
     * Each call creates a new fragment, so a caller that needs the same one again must keep its
     * own reference.
     */
    override fun getMatchMainFragment(): Fragment = MatchMainFragment.newInstance()
}

package com.tordario.match.ui.presenter

import android.content.Intent
import com.tordario.basic.base.BaseActivity
import com.tordario.match.bean.datamodel.MatchRankResultProjectViewModel
import com.tordario.match.ui.activity.MatchAllActivity
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import com.tordario.match.bean.response.MatchEliminationBracketResponse
import constants.EventStatusLabels
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Grouping and ranking of results: the presenter asks the stand-in server for the
 * seeded match being played (two groups of three, first round finished) and groups its answer.
 */
@RunWith(RobolectricTestRunner::class)
class MatchResultPresenterTest {
    /**
     * Null means the callback has not fired yet, and both waits and assertions depend on that.
     */
    private var projects: List<MatchRankResultProjectViewModel>? = null
    private var bracket: MatchEliminationBracketResponse? = null
    private val host = AppHost()
    private lateinit var screen: BaseActivity<*>

    /**
     * The View stores whatever it receives and ignores toasts.
     */
    private val view = object : MatchResultPresenter.View {
        override fun onRankingData(projects: List<MatchRankResultProjectViewModel>) {
            this@MatchResultPresenterTest.projects = projects
        }

        override fun onBracketData(bracket: MatchEliminationBracketResponse) {
            this@MatchResultPresenterTest.bracket = bracket
        }

        // the loading dialog shows over a screen of the app
        override val context: RxAppCompatActivity get() = screen
        override val activityInstance: BaseActivity<*> get() = screen
        override fun showToast(message: String?) = Unit
        override fun showToast(resId: Int) = Unit
    }

    @Before
    fun pointAtServer() {
        AppHost.pointAppAtStandInServer()
        // A screen is launched before each test so that context and activityInstance have an
        // activity to return.
        screen = host.launch(Intent(RuntimeEnvironment.getApplication(), MatchAllActivity::class.java)) as BaseActivity<*>
    }

    @Test
    fun roundRobinResultsAreGroupedByProjectThenGroupAndRankedInTheirGroup() {
        val presenter = MatchResultPresenter()
        presenter.attachView(view)
        presenter.loadData(1002, EventStatusLabels.PlanType.ROUND_ROBIN)
        // settleUntil runs the app for up to 5000 ms until the ranking callback has fired.
        assertTrue(host.settleUntil(5000) { projects != null })
        val project = projects!!.single()
        assertEquals("混合双打", project.projectName)
        assertEquals(listOf("A组", "B组"), project.groups.map { it.groupTitle })
        project.groups.forEach { group ->
            assertEquals(listOf(1, 2, 3), group.items.map { it.rank })
            assertTrue(group.items.all { it.projectGroupId == group.items[0].projectGroupId })
        }
        // group A's first round: 星火队 beat 猎豹队 two rounds to one
        val a = project.groups[0].items
        assertEquals("星火队", a[0].teamName)
        assertEquals("猎豹队", a[2].teamName)
        // The winner of the single finished round has a group score of 1.
        assertEquals(1, a[0].groupScore)
    }

    @Test
    fun aKnockoutNotFinishedShowsItsBracketInsteadOfARanking() {
        val presenter = MatchResultPresenter()
        presenter.attachView(view)
        presenter.loadData(1002, EventStatusLabels.PlanType.KNOCKOUT)
        assertTrue(host.settleUntil(5000) { bracket != null })
        // The knockout query calls only the bracket callback, so no ranking is delivered.
        assertNull(projects)
        assertNotNull(bracket!!.projects)
    }
}

package com.tordario.match;

import static host.AppHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tordario.match.ui.activity.MatchDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.AppHost;

/**
 * X2: a match page and its six tabs (info, rules PDF, teams with a team's members, schedule grid,
 * venues, results), on the seeded match being played.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchDetailTest {
    private final AppHost host = new AppHost();

    @Before
    public void pointAtServer() {
        AppHost.pointAppAtStandInServer();
    }

    private Activity openPlayingMatch() {
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), MatchDetailActivity.class)
                .putExtra("sport_id", 1002L).putExtra("sport_status", 3);
        Activity page = host.launch(detail);
        assertTrue(host.describe(), host.settleUntil(8000, () -> host.findText("滨江全民健身中心") != null));
        return page;
    }

    private void openTab(String title, String shows) {
        tap(host.findText(title));
        assertTrue(host.describe(), host.settleUntil(6000, () -> host.findText(shows) != null));
    }

    @Test
    public void showsTheMatchInItsSixTabs() {
        Activity page = openPlayingMatch();
        assertNotNull(host.findText("市匹克球俱乐部"));
        // being played: registration is over, so the sign-up button is off
        assertFalse(page.findViewById(R.id.tv_competition_location).isEnabled());

        tap(host.findText("规程"));
        assertTrue(host.settleUntil(6000, () -> {
            RecyclerView pages = page.findViewById(R.id.recycler_view);
            return pages != null && pages.getAdapter() != null && pages.getAdapter().getItemCount() > 0;
        }));

        openTab("队伍", "旋风队");
        tap(host.findText("旋风队"));
        assertTrue(host.settleUntil(5000, () -> host.findText("男队员") != null && host.findText("张伟") != null));

        openTab("赛程", "混合双打第1轮(A组)");
        assertNotNull(host.findText("混合双打第1轮(B组)"));

        openTab("场地", "A场");
        assertNotNull(host.findText("混合双打 · A组"));

        openTab("成绩", "星火队");
        // the finished first round ranks group A: the winner first, with its points
        View first = host.findText("星火队");
        assertNotNull(first);
    }

    @Test
    public void theRulesAndTeamsTabsSurviveTheActivityBeingRecreated() {
        Activity page = openPlayingMatch();
        tap(host.findText("规程"));
        openTab("队伍", "旋风队");
        // a team's members are open in their pop
        tap(host.findText("旋风队"));
        assertTrue(host.settleUntil(5000, () -> host.findText("男队员") != null));

        // as on rotation: the framework makes the tabs and the team's detail anew from their saved state
        assertNotSame(page, host.recreate());
        openTab("队伍", "旋风队");
    }

    @Test
    public void resultsOfAKnockoutNotYetBuiltSayThereIsNoBracket() {
        Activity page = openPlayingMatch();
        openTab("成绩", "星火队");
        MatchTestSupport.page(page.findViewById(R.id.view_pager), 5).findViewById(R.id.rbtn_knockout).performClick();
        assertTrue(host.describe(), host.settleUntil(5000, () -> host.findText("淘汰赛尚未生成") != null
                || host.findText("该赛事暂无晋级图") != null));
        assertEquals(null, host.findText("星火队"));
    }
}

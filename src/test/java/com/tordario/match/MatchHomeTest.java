package com.tordario.match;

import static com.tordario.match.MatchTestSupport.tap;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.tordario.match.ui.activity.MatchAllActivity;
import com.tordario.match.ui.activity.MatchDetailActivity;
import com.tordario.sport.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.AppHost;

/** X1 and X12: the main screen's match tab (from IMatchService), all matches, opening a match. */
@RunWith(RobolectricTestRunner.class)
public class MatchHomeTest {
    private final AppHost host = new AppHost();

    @Before
    public void pointAtServer() {
        AppHost.pointAppAtStandInServer();
    }

    @Test
    public void matchTabShowsFeaturedAndRecentMatchesAndOpensOne() {
        host.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // the match open for registration is featured, the one being played is recent
        assertTrue(host.describe(), host.settleUntil(8000,
                () -> host.findText("城市羽毛球团体赛") != null && host.findText("春季匹克球邀请赛") != null));
        tap(host.findText("春季匹克球邀请赛"));
        assertTrue(host.describe(), host.settleUntil(5000,
                () -> host.current() instanceof MatchDetailActivity && host.findText("滨江全民健身中心") != null));
    }

    @Test
    public void allMatchesSearchesByName() {
        host.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertTrue(host.settleUntil(8000, () -> host.findText("查看全部") != null));
        tap(host.findText("查看全部"));
        assertTrue(host.describe(), host.settleUntil(5000,
                () -> host.current() instanceof MatchAllActivity && host.findText("城市羽毛球团体赛") != null));
        MatchAllActivity all = (MatchAllActivity) host.current();
        android.widget.EditText input = all.findViewById(R.id.et_search);
        input.setText("匹克球");
        tap(host.findText("搜索"));
        assertTrue(host.describe(), host.settleUntil(5000,
                () -> host.findText("春季匹克球邀请赛") != null && host.findText("城市羽毛球团体赛") == null));
        assertNotNull(host.findText("报名中") == null ? host.findText("进行中") : host.findText("报名中"));
    }
}

/*
 * Walks one registration through the screens in order: the detail of match 1001 opened with status
 * 1, the switch to the 男子双打 project, the sign-in form, the member picker and the pay screen.
 * Before each step it waits for the next screen to become current or for a text to appear. After
 * the form is sent, the test reads the new team from the server state, then taps the Alipay option
 * and checks the current screen and the team's paid flag.
 */
package com.tordario.match;

import static com.tordario.match.MatchTestSupport.loginOrganiser;
import static com.tordario.match.MatchTestSupport.matches;
import static com.tordario.match.MatchTestSupport.returnResult;
import static host.AppHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.tordario.match.ui.activity.MatchDetailActivity;
import com.tordario.match.ui.activity.MatchPayActivity;
import com.tordario.match.ui.activity.MatchSignInActivity;
import com.tordario.match.ui.activity.SportSelectMemberActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.AppHost;
import standin.server.MatchEntrant;

/** X3: register a team for a project of an open match, then pay the entry fee (ends unpaid). */
@RunWith(RobolectricTestRunner.class)
public class MatchSignInTest {
    private final AppHost host = new AppHost();

    @Before
    public void pointAtServer() {
        AppHost.pointAppAtStandInServer();
    }

    @Test
    public void registersATeamOfPickedPlayersAndPaysTheEntryFee() {
        loginOrganiser();
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), MatchDetailActivity.class)
                .putExtra("sport_id", 1001L).putExtra("sport_status", 1);
        host.launch(detail);
        // Waits for the first project's fee line before switching projects.
        assertTrue(host.describe(), host.settleUntil(8000, () -> host.findText("报名费:0元") != null));
        // the project picker: the men's doubles, two men and an entry fee
        tap(host.findText("混合双打"));
        assertTrue(host.settleUntil(3000, () -> host.findText("男子双打") != null));
        tap(host.findText("男子双打"));
        // The fee line changing to 50元 shows that the chosen project took effect.
        assertTrue(host.describe(), host.settleUntil(3000, () -> host.findText("报名费:50元") != null));
        tap(host.findText("立即报名"));
        assertTrue(host.settleUntil(5000, () -> host.current() instanceof MatchSignInActivity));
        Activity signIn = host.current();

        ((EditText) signIn.findViewById(R.id.et_team_name)).setText("城南一队");
        RecyclerView male = signIn.findViewById(R.id.rv_male);
        // The first cell of the men's section opens the member picker.
        tap(male.getChildAt(0));
        assertTrue(host.settleUntil(5000, () -> host.current() instanceof SportSelectMemberActivity
                && host.findText("张伟") != null));
        Activity picker = host.current();
        tap(host.findText("张伟"));
        tap(host.findText("王强"));
        tap(picker.findViewById(R.id.btn_submit));
        // The picker sets its result on submit; returnResult delivers it to the sign-in screen the
        // way Android would, which the form needs before it shows the picks.
        returnResult(signIn, picker);
        // Both picks must be back on the form; 王强, the later pick, is the one checked.
        assertTrue(host.settleUntil(3000, () -> host.current() == signIn && host.findText("王强") != null));

        tap(signIn.findViewById(R.id.btn_submit));
        // Sending the form leads to the pay screen, which shows the entry fee.
        assertTrue(host.describe(), host.settleUntil(5000, () -> host.current() instanceof MatchPayActivity
                && host.findText("50.0 ￥") != null));
        MatchEntrant team = null;
        // The team is found by name in the server state and must hold both picked players before
        // any payment.
        for (MatchEntrant e : matches().getEntrants().values()) if (e.getName().equals("城南一队")) team = e;
        assertNotNull(team);
        assertEquals(2, team.getMembers().size());

        tap(host.findText("支付宝支付"));
        // Gives the payment 2000 ms to answer before the checks.
        host.settle(2000);
        // the payment stand-in answers unpaid: no payment result, the pay screen stays
        assertTrue(host.current() instanceof MatchPayActivity);
        assertFalse(team.getPaid());
    }
}

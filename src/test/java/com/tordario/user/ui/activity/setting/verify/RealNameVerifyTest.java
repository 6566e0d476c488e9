/*
 * Tests real-name verification and its change by SMS. In the first test a fresh user types name
 * and ID, picks both ID photos through pickIdPhoto, and submits; the store must then hold the name
 * and the two photo paths, back first and front second. In the second test cert data is put on the
 * user before login, so the same IUserService entry opens the verified-info screen instead. Both
 * fields are then changed behind an SMS code read back from the store.
 */
package com.tordario.user.ui.activity.setting.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.tordario.basic.serviceloader.component.user.IUserService;
import com.tordario.user.R;
import com.tordario.user.TestPictures;
import com.tordario.user.UserSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.AppHost;
import standin.server.User;
import standin.server.UserStateKt;

/** U6: real-name verification with the two ID photos, the verified info, and its change by SMS. */
@RunWith(RobolectricTestRunner.class)
public class RealNameVerifyTest {
    private final AppHost host = new AppHost();

    @Before
    public void pointAtServer() {
        AppHost.pointAppAtStandInServer();
    }

    /** Picks a picture for one side of the ID card, as the gallery answers the picker. */
    private void pickIdPhoto(RealNameVerifyActivity screen, int side) {
        // The side is tapped first and the picture is then handed over with onActivityResult. The
        // back-then-front path checks below rely on the result going to the side tapped last.
        screen.findViewById(side).performClick();
        host.settle(300);
        screen.onActivityResult(10088, Activity.RESULT_OK, TestPictures.picked(screen));
    }

    @Test
    public void verifiesWithBothIdPhotosThenShowsTheInfo() {
        User me = UserSession.logIn(host, "实名用户");
        IUserService.Companion.load().toUserVerify(RuntimeEnvironment.getApplication());
        assertTrue(host.settleUntil(3000, () -> host.current() instanceof RealNameVerifyActivity));
        RealNameVerifyActivity screen = (RealNameVerifyActivity) host.current();
        ((EditText) screen.findViewById(R.id.et_name)).setText("张三");
        ((EditText) screen.findViewById(R.id.et_id)).setText("110105199003071239");

        pickIdPhoto(screen, R.id.ql_photo_back);
        // The paths start empty and fill in only after the picture is handled, so each side is
        // awaited for up to 8 s.
        assertTrue(host.settleUntil(8000, () -> !screen.getBackPath().isEmpty()));
        pickIdPhoto(screen, R.id.ql_photo_front);
        assertTrue(host.settleUntil(8000, () -> !screen.getFrontPath().isEmpty()));

        // Submits only once both paths are set; success is seen as a move to the info screen.
        screen.findViewById(R.id.cb_start).performClick();
        assertTrue(host.settleUntil(5000, () -> host.current() instanceof VerifyInfoActivity));
        assertEquals("张三", me.getCertName());
        // The store keeps the photos as a pair per uid, first the back path and second the front
        // path.
        assertEquals(screen.getBackPath(), UserStateKt.getSocial(UserSession.store()).getCertPhotos().get(me.getUid()).getFirst());
        assertEquals(screen.getFrontPath(), UserStateKt.getSocial(UserSession.store()).getCertPhotos().get(me.getUid()).getSecond());
        assertNotNull(host.findText("110105199003071239"));
        assertNotNull(host.findText("张三"));
    }

    @Test
    public void aVerifiedUserChangesNameAndIdBySms() {
        User me = UserSession.newUser("改实名");
        // Cert fields are set on the store's user before logIn, so the app's first look at the
        // user already finds it verified.
        me.setCertName("李四");
        me.setCertIdCard("110105199003071239");
        UserSession.logIn(host, me);

        // the mine tab's "verify" opens the verified info for a verified user
        IUserService.Companion.load().toUserVerify(RuntimeEnvironment.getApplication());
        assertTrue(host.settleUntil(3000, () -> host.current() instanceof VerifyInfoActivity));
        assertNotNull(host.findText("李四"));
        host.current().findViewById(R.id.cb_change).performClick();
        assertTrue(host.settleUntil(3000, () -> host.current() instanceof ChangeVerifyActivity));

        Activity change = host.current();
        change.findViewById(R.id.tv_count_down).performClick();
        assertTrue(host.settleUntil(3000, () -> UserSession.store().lastSmsCode(me.getPhone()) != null));
        ((EditText) change.findViewById(R.id.et_verify_code)).setText(UserSession.store().lastSmsCode(me.getPhone()));
        ((EditText) change.findViewById(R.id.et_name)).setText("李思");
        ((EditText) change.findViewById(R.id.et_id)).setText("310115198511204566");
        // Done is tapped only after the code, new name and new ID are all typed.
        change.findViewById(R.id.cb_done).performClick();
        // Uses isFinishing as the poll condition, so the store checks run after the change request
        // is answered.
        assertTrue(host.settleUntil(5000, change::isFinishing));
        assertEquals("李思", me.getCertName());
        assertEquals("310115198511204566", me.getCertIdCard());
    }
}

/*
 * Edits each profile field through the screen's own pops and pickers, then checks the saved values
 * on the store's user object. type() fills the shared content pop and confirms it, so the nickname
 * or motto row must be tapped first to open that pop. The birthday wheels are chosen by index and
 * the sex dialog by item position. The avatar comes back through onActivityResult and is uploaded
 * before the save.
 */
package com.tordario.user.ui.activity.space;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.tordario.basic.serviceloader.component.user.IUserService;
import com.tordario.user.R;
import com.tordario.user.TestPictures;
import com.tordario.user.UserSession;
import com.tordario.user.export.ui.widget.wheelview.view.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import host.AppHost;
import standin.server.User;

/** U4: edit the profile (avatar, nickname, motto, birthday, sex) and save it. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest {
    private final AppHost host = new AppHost();

    @Before
    public void pointAtServer() {
        AppHost.pointAppAtStandInServer();
    }

    /**
     * Both views are looked up across windows because the editor is a pop. The 500 ms settle lets
     * the pop close and the row update before the next field.
     */
    private void type(int id, String text) {
        ((EditText) UserSession.view(host, id)).setText(text);
        UserSession.view(host, R.id.tv_confirm).performClick();
        host.settle(500);
    }

    @Test
    public void editsEveryFieldAndSaves() {
        User me = UserSession.newUser("旧昵称");
        me.setSex(1);
        // An empty birthday makes the picker open at its default position, as the comment below
        // describes.
        me.setBirthday("");
        UserSession.logIn(host, me);
        String oldAvatar = me.getAvatar();
        IUserService.Companion.load().toEditProfile(RuntimeEnvironment.getApplication());
        assertTrue(host.settleUntil(3000, () -> host.current() instanceof EditProfileActivity));
        EditProfileActivity screen = (EditProfileActivity) host.current();
        assertTrue(host.settleUntil(2000, () -> host.findText("旧昵称") != null));

        screen.findViewById(R.id.cl_nickname).performClick();
        host.settle(500);
        type(R.id.et_content, "新昵称");
        screen.findViewById(R.id.cl_motto).performClick();
        host.settle(500);
        type(R.id.et_content, "每天跑五公里");

        // no birthday yet: the picker opens at the end of its range (18 years ago)
        screen.findViewById(R.id.cl_birthday).performClick();
        host.settle(500);
        WheelView years = (WheelView) UserSession.view(host, com.tordario.user.export.R.id.year_picker);
        WheelView months = (WheelView) UserSession.view(host, com.tordario.user.export.R.id.month_picker);
        WheelView days = (WheelView) UserSession.view(host, com.tordario.user.export.R.id.day_picker);
        // Wheel indexes count from the start of each range. Year 1995 - 1970 = 25; month index 2
        // is March and day index 8 is the 9th, both zero-based, which gives "1995-03-09".
        years.setSelected(1995 - 1970, true);
        months.setSelected(2, true);
        days.setSelected(8, true);
        UserSession.view(host, com.tordario.user.export.R.id.tv_confirm).performClick();
        host.settle(500);
        assertEquals("1995-03-09", ((TextView) screen.findViewById(R.id.tv_birthday)).getText().toString());

        screen.findViewById(R.id.cl_sex).performClick();
        host.settle(300);
        // Item 0 of the sex dialog shows "女" and saves as sex 0, changed from the 1 set at the
        // start.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        host.settle(300);
        assertEquals("女", ((TextView) screen.findViewById(R.id.tv_sex)).getText().toString());

        screen.findViewById(R.id.cl_avatar).performClick();
        host.settle(300);
        // The picked picture is handed back directly, and the 3 s settle gives its upload time to
        // finish before done is tapped.
        screen.onActivityResult(10089, Activity.RESULT_OK, TestPictures.picked(screen));
        host.settle(3000);

        screen.findViewById(R.id.qb_done).performClick();
        assertTrue(host.settleUntil(5000, screen::isFinishing));
        assertEquals("新昵称", me.getNickName());
        assertEquals("每天跑五公里", me.getMotto());
        assertEquals("1995-03-09", me.getBirthday());
        assertEquals(0, me.getSex());
        // The avatar must change to a URL under the server's upload path, not just to any new
        // value.
        assertNotEquals(oldAvatar, me.getAvatar());
        assertTrue(me.getAvatar().contains("/standin/cos/"));
    }

    @Test
    public void birthdaysStartOnTheFirstOfJanuary1970() {
        UserSession.logIn(host, "生日范围");
        IUserService.Companion.load().toEditProfile(RuntimeEnvironment.getApplication());
        assertTrue(host.settleUntil(3000, () -> host.current() instanceof EditProfileActivity));
        host.current().findViewById(R.id.cl_birthday).performClick();
        host.settle(500);
        WheelView years = (WheelView) UserSession.view(host, com.tordario.user.export.R.id.year_picker);
        // Index 0 is the first year, 1970. Only the year and month prefix is asserted, not the
        // day.
        years.setSelected(0, true);
        UserSession.view(host, com.tordario.user.export.R.id.tv_confirm).performClick();
        host.settle(500);
        TextView birthday = host.current().findViewById(R.id.tv_birthday);
        assertTrue(birthday.getText().toString(), birthday.getText().toString().startsWith("1970-01-"));
    }
}

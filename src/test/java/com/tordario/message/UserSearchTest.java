package com.tordario.message;

import static com.tordario.message.MessageTestSupport.login;
import static com.tordario.message.MessageTestSupport.user;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.tordario.message.ui.activity.UserSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.AppHost;
import standin.server.User;

/** M5: searching users by their number. */
@RunWith(RobolectricTestRunner.class)
public class UserSearchTest {
    private final AppHost host = new AppHost();

    @Before
    public void pointAtServer() {
        AppHost.pointAppAtStandInServer();
    }

    @Test
    public void searchingANumberListsThatUser() {
        login(user("找人的"));
        User wanted = user("要找的人");
        UserSearchActivity.Companion.start(RuntimeEnvironment.getApplication());
        assertTrue(host.settleUntil(3000, () -> host.current() instanceof UserSearchActivity));

        ((EditText) host.current().findViewById(R.id.et_search)).setText(wanted.getNumberId());
        host.current().findViewById(R.id.tv_search).performClick();
        assertTrue(host.describe(), host.settleUntil(5000, () -> host.findText("要找的人") != null));
    }
}

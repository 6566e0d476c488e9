/*
 * Opens a user's space through IUserService and drives it first as a visitor, then as its owner.
 * The visitor test uses the header, the album tab, the follow button and the more pop in turn.
 * Each action is confirmed in the store's social state: follows, blocked and reports. The owner
 * test checks that the follow button and the more icon are not shown on one's own space.
 */
package com.tordario.user.ui.activity.space;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tordario.basic.serviceloader.component.user.IUserService;
import com.tordario.user.R;
import com.tordario.user.UserSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import host.AppHost;
import standin.server.AlbumPhoto;
import standin.server.User;
import standin.server.UserState;
import standin.server.UserStateKt;

/** U2: another user's space: header, album tab, follow, block and report from the more pop. */
@RunWith(RobolectricTestRunner.class)
public class UserSpaceActivityTest {
    private final AppHost host = new AppHost();

    @Before
    public void pointAtServer() {
        AppHost.pointAppAtStandInServer();
    }

    @Test
    public void showsTheSpaceThenFollowsBlocksAndReports() {
        User me = UserSession.logIn(host, "访客");
        User owner = UserSession.newUser("空间主人");
        UserState social = UserStateKt.getSocial(UserSession.store());
        String url = UserSession.store().assetUrl("album/space.png");
        // Two photos share one URL but get distinct ids from newPhotoId, so the tab must show
        // both.
        social.setAlbum(owner.getUid(), List.of(new AlbumPhoto(social.newPhotoId(), url, url),
                new AlbumPhoto(social.newPhotoId(), url, url)));

        IUserService.Companion.load().toUserSpace(RuntimeEnvironment.getApplication(), owner.getUid());
        assertTrue(host.settleUntil(3000, () -> host.current() instanceof UserSpaceActivity));
        assertTrue(host.settleUntil(5000, () -> host.findText("空间主人") != null));
        // The header shows the number id with an "ID " prefix.
        assertNotNull(host.findText("ID " + owner.getNumberId()));
        // view() finds the photo list in whichever window shows it; its count is polled until the
        // album has loaded.
        RecyclerView photos = (RecyclerView) UserSession.view(host, R.id.rv_photo);
        assertTrue(host.settleUntil(3000, () -> photos.getAdapter().getItemCount() == 2));

        UserSession.view(host, R.id.ll_follow).performClick();
        assertTrue(host.settleUntil(3000, () -> social.follows(me.getUid(), owner.getUid())));
        assertNotNull(host.findText("已关注"));

        // The more icon is kept in a variable so it can be tapped again after the block.
        View more = UserSession.view(host, R.id.iv_more);
        more.performClick();
        host.settle(500);
        UserSession.tap(host, "拉黑");
        assertTrue(host.settleUntil(3000, () -> social.blocked(me.getUid(), owner.getUid())));

        // Waits 1100 ms before the second tap on more, past a one-second gap between taps.
        host.settle(1100);
        more.performClick();
        host.settle(500);
        assertNotNull("a blocked user can be taken off the blacklist", host.findText("取消拉黑"));
        UserSession.tap(host, "举报");
        // A report counts only if it comes from this visitor and targets the owner's uid.
        assertTrue(host.settleUntil(3000, () -> social.getReports().stream()
                .anyMatch(r -> r.getFromUid() == me.getUid() && r.getTargetId() == owner.getUid())));
    }

    @Test
    public void ownSpaceHasNoFollowOrMore() {
        User me = UserSession.logIn(host, "自己的空间");
        IUserService.Companion.load().toUserSpace(RuntimeEnvironment.getApplication(), me.getUid());
        assertTrue(host.settleUntil(3000, () -> host.current() instanceof UserSpaceActivity));
        assertTrue(host.settleUntil(5000, () -> host.findText("自己的空间") != null));
        // isShown is false when the view or any parent is not visible.
        assertFalse(host.current().findViewById(R.id.ll_follow).isShown());
        assertFalse(host.current().findViewById(R.id.iv_more).isShown());
    }
}

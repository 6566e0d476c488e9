/*
 * Publishes posts from the send screen and checks what the server stores and what the lists then
 * show. Each test logs in a new account and opens the send screen from a host screen. It fills the
 * text and title, and can add pictures through an answered gallery picker or a place from the
 * nearby list or from a map answer the test supplies. It then taps the post button and polls the
 * server for the account's newest post. The host holds PostMapActivity, so opening the map only
 * records the request, which pickOnTheMap answers.
 */
package com.tordario.post;

import static com.tordario.post.PostTestSupport.grantLocation;
import static com.tordario.post.PostTestSupport.groundList;
import static com.tordario.post.PostTestSupport.titles;
import static com.tordario.post.PostTestSupport.login;
import static com.tordario.post.PostTestSupport.posts;
import static com.tordario.post.PostTestSupport.tag;
import static host.AppHost.tap;
import static com.tordario.post.PostTestSupport.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tordario.basic.serviceloader.component.post.IPostService;
import com.tordario.post.ui.activity.MyPostListActivity;
import com.tordario.post.ui.activity.PostMapActivity;
import com.tordario.post.ui.activity.SendPostActivity;
import com.tordario.user.TestPictures;
import com.tordario.user.export.bean.datamodel.UserAlbumDataModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import host.AppHost;
import standin.server.Post;
import standin.server.User;

/** P4: publishing a post: title, text or up to nine uploaded photos, a place from the nearby list or the map. */
@RunWith(RobolectricTestRunner.class)
public class SendPostTest {
    /**
     * Requests for the held map activity are listed by host.requested, which pickOnTheMap reads.
     */
    private final AppHost host = new AppHost().hold(PostMapActivity.class);

    @Before
    public void pointAtServer() {
        AppHost.pointAppAtStandInServer();
        // Location is granted first, then image, video and camera permissions for the photo tests.
        grantLocation();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA);
    }

    /** The publish screen, once the places near the device (the location stand-in) are listed. */
    private Activity openSendPost() {
        // The send screen is opened through the post service from this plain host screen.
        FragmentHostActivity from = (FragmentHostActivity) host.launch(
                new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class));
        IPostService.Companion.load().toSendPostActivity(from);
        // Waits until the nearby list shows a named place, so callers can tap it or compare
        // against it at once.
        assertTrue(host.settleUntil(5000, () -> host.current() instanceof SendPostActivity
                && host.findText("东莞市民广场") != null));
        return host.current();
    }

    /** The text first, then the title: typing the title alone enables 发布. */
    private void write(Activity screen, String title, String content) {
        ((EditText) screen.findViewById(R.id.et_content)).setText(content);
        ((EditText) screen.findViewById(R.id.et_post_title)).setText(title);
        // Fails here, before any tap, if filling both fields left the post button disabled.
        assertTrue("发布 enabled", screen.findViewById(R.id.cb_post).isEnabled());
    }

    private Post newestOf(User user) {
        // The first entry of the account's posts counts as its newest. The result is null until
        // the server stores one, which the waits poll for.
        List<Post> mine = posts().postsOf(user.getUid());
        return mine.isEmpty() ? null : mine.get(0);
    }

    /** Taps the add tile and answers the picker with one new picture. */
    private void pickPhoto(Activity screen) {
        RecyclerView grid = screen.findViewById(R.id.recycler_view);
        // Child 0 of the grid is the add tile.
        tap(grid.getChildAt(0));
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        // The started intent must be a content picker. It is answered with a new JPEG file from
        // TestPictures.
        assertEquals("the picker opens", Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, TestPictures.picked(screen));
        // Gives the screen a short time to put the picture into the grid.
        host.settle(100);
    }

    @Test
    public void photosAreUploadedAndThePostCarriesThem() {
        // A per-test mark keeps this title apart from posts that other tests leave on the shared
        // server.
        String tag = tag();
        User me = login(user("晒图的人"));
        Activity screen = openSendPost();
        pickPhoto(screen);
        pickPhoto(screen);
        ((EditText) screen.findViewById(R.id.et_post_title)).setText("两张图" + tag);
        // the photos go up to the object store while the screen is open; the post names them there
        RecyclerView grid = screen.findViewById(R.id.recycler_view);
        // Waits until every picture item in the grid has a non-empty remote path, that is, until
        // every upload has finished. Items of other types are filtered out.
        assertTrue(host.settleUntil(5000, () -> PostTestSupport.<Object>items(grid).stream()
                .filter(item -> item instanceof UserAlbumDataModel)
                .allMatch(item -> !((UserAlbumDataModel) item).getRemotePath().isEmpty())));
        tap(screen.findViewById(R.id.cb_post));
        assertTrue(host.settleUntil(5000, () -> newestOf(me) != null));
        Post post = newestOf(me);
        assertEquals("两张图" + tag, post.getTitle());
        assertEquals(2, post.getPictures().size());
        // Each stored picture must carry the object-store path segment, so the post names uploaded
        // files rather than local ones.
        for (String picture : post.getPictures()) assertTrue(picture, picture.contains("/standin/cos/"));
    }

    @Test
    public void atMostNinePhotos() {
        login(user("九张图"));
        Activity screen = openSendPost();
        for (int i = 0; i < 9; i++) pickPhoto(screen);
        RecyclerView grid = screen.findViewById(R.id.recycler_view);
        // Nine picks give ten items because the add tile stays in the grid.
        assertEquals("the add tile and nine photos", 10, grid.getAdapter().getItemCount());

        tap(grid.getChildAt(0));
        // A tenth tap on the add tile shows the limit toast.
        assertEquals("最多上传9张照片", ShadowToast.getTextOfLatestToast());
        ShadowActivity.IntentForResult next = shadowOf(screen).getNextStartedActivityForResult();
        // Passes if no activity was started or the started one is not a content picker.
        assertTrue("no picker for a tenth", next == null || !Intent.ACTION_GET_CONTENT.equals(next.intent.getAction()));
    }

    @Test
    public void aPostPublishedFromTheGroundTabTopsNewestAndMyPosts() {
        String tag = tag();
        login(user("新作者"));
        FragmentHostActivity from = (FragmentHostActivity) host.launch(
                new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class));
        Fragment ground = IPostService.Companion.load().getPostMainFragment();
        from.show(ground);
        // Needs the newest list (sort type 0) and its binding, whose recycler view is read later.
        assertTrue(host.settleUntil(5000, () -> groundList(ground, 0) != null && groundList(ground, 0).getBinding() != null));

        tap(from.findViewById(R.id.ll_post));
        assertTrue(host.settleUntil(5000, () -> host.current() instanceof SendPostActivity));
        Activity screen = host.current();
        write(screen, "刚发的" + tag, "内容");
        tap(screen.findViewById(R.id.cb_post));
        // After posting, control returns to the host screen. The newest list is then polled until
        // its top title is the new one.
        assertTrue(host.settleUntil(5000, () -> host.current() == from));
        assertTrue(host.settleUntil(5000, () -> {
            List<String> newest = titles(groundList(ground, 0).getBinding().recyclerView);
            return !newest.isEmpty() && newest.get(0).equals("刚发的" + tag);
        }));

        // My posts opens from the same host and must list the new post first.
        IPostService.Companion.load().toMyPostListActivity(from);
        assertTrue(host.settleUntil(5000, () -> host.current() instanceof MyPostListActivity
                && !titles(host.current().findViewById(R.id.recycler_view)).isEmpty()));
        assertEquals("刚发的" + tag, titles(host.current().findViewById(R.id.recycler_view)).get(0));
    }

    @Test
    public void publishesWithThePlaceChosenFromTheNearbyList() {
        String tag = tag();
        User me = login(user("发帖人"));
        Activity screen = openSendPost();
        write(screen, "周末打球" + tag, "有人一起吗");
        // Taps the listed place by its text, so the post should take that place's name and
        // position.
        tap(host.findText("东莞市民广场"));
        tap(screen.findViewById(R.id.cb_post));

        assertTrue(host.settleUntil(5000, () -> newestOf(me) != null));
        Post post = newestOf(me);
        assertEquals("周末打球" + tag, post.getTitle());
        assertEquals("有人一起吗", post.getContent());
        // The post keeps the plain listed name, with no address, and latitude 23.0236.
        assertEquals("东莞市民广场", post.getPoiName());
        assertEquals(23.0236, post.getLatitude(), 1e-6);
        // The send screen finishes once the post is stored.
        assertTrue(host.settleUntil(2000, screen::isFinishing));
    }

    @Test
    public void aPlacePickedOnTheMapComesFirstAndTheListedPlacesKeepTheirOwnCoordinates() {
        String tag = tag();
        User me = login(user("看地图的人"));
        Activity screen = openSendPost();
        pickOnTheMap(screen);
        // Gives the screen time to take in the map's answer before the fields are filled.
        host.settle(200);

        // the map's place is the chosen one
        write(screen, "地图选点" + tag, "内容");
        tap(screen.findViewById(R.id.cb_post));
        assertTrue(host.settleUntil(5000, () -> newestOf(me) != null));
        Post post = newestOf(me);
        // All three values come from the answer in pickOnTheMap: the name with its address,
        // 23.0391 and 113.7701.
        assertEquals("旗峰公园(东莞市东城街道东城中路)", post.getPoiName());
        assertEquals(23.0391, post.getLatitude(), 1e-6);
        assertEquals(113.7701, post.getLongitude(), 1e-6);
    }

    @Test
    public void aPlacePickedOnTheMapShowsWhenNoNearbyPlacesWereListed() {
        login(user("后授权的人"));
        // Location is denied before the send screen opens, so the nearby list is empty. It is
        // granted again only just before the map pick.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        FragmentHostActivity from = (FragmentHostActivity) host.launch(
                new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class));
        IPostService.Companion.load().toSendPostActivity(from);
        assertTrue(host.settleUntil(5000, () -> host.current() instanceof SendPostActivity));
        Activity screen = host.current();

        grantLocation();
        pickOnTheMap(screen);
        // The map's place must appear by its full name even though no nearby places were listed.
        assertTrue(host.settleUntil(2000, () -> host.findText("旗峰公园(东莞市东城街道东城中路)") != null));
    }

    @Test
    public void afterAMapPickAListedPlaceStillSendsItsOwnNameAndPosition() {
        String tag = tag();
        User me = login(user("换地点的人"));
        Activity screen = openSendPost();
        // Picks a different place on the map, then taps a listed row. The row's own name and
        // latitude must be the ones sent, not the map's.
        pickOnTheMap(screen, "可园(东莞市莞城街道可园路32号)", 23.0452, 113.7442);
        host.settle(200);

        write(screen, "换个地方" + tag, "内容");
        tap(host.findText("东莞市民广场"));
        tap(screen.findViewById(R.id.cb_post));
        assertTrue(host.settleUntil(5000, () -> newestOf(me) != null));
        Post post = newestOf(me);
        assertEquals("东莞市民广场", post.getPoiName());
        assertEquals(23.0236, post.getLatitude(), 1e-6);
    }

    /** Opens the map from the location row and sends back the place picked there. */
    private void pickOnTheMap(Activity screen) {
        pickOnTheMap(screen, "旗峰公园(东莞市东城街道东城中路)", 23.0391, 113.7701);
    }

    private void pickOnTheMap(Activity screen, String name, double latitude, double longitude) {
        // Tapping the location row requests the held map, and the wait lasts until that request is
        // recorded.
        tap(screen.findViewById(R.id.ctl_location));
        assertTrue(host.settleUntil(2000, () -> !host.requested(PostMapActivity.class).isEmpty()));
        // Uses the same extra keys the picker returns in PostMapTest.
        Intent picked = new Intent()
                .putExtra("result_name", name)
                .putExtra("result_latitude", latitude)
                .putExtra("result_longitude", longitude);
        // Delivers an OK result for the first recorded map request, as if the map had finished.
        shadowOf(screen).receiveResult(host.requested(PostMapActivity.class).get(0), Activity.RESULT_OK, picked);
    }
}

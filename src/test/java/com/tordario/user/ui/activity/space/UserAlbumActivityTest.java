/*
 * Tests the album editor against albums seeded straight into the store. seed() gives an owner
 * count photos with ids from the store's counter, and open() launches the editor for that uid and
 * waits for the grid. When the owner opens the editor, grid position 0 is the add tile and photos
 * start at position 1. For another user there is no add tile and no done button. Deletes, uploads,
 * the nine-photo cap and a refused save are checked against the store afterwards.
 */
package com.tordario.user.ui.activity.space;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.tordario.user.R;
import com.tordario.user.TestPictures;
import com.tordario.user.UserSession;
import com.tordario.user.export.bean.datamodel.UserAlbumDataModel;
import com.tordario.user.export.ui.widget.UserAlbumAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import host.AppHost;
import standin.server.AlbumPhoto;
import standin.server.User;
import standin.server.UserState;
import standin.server.UserStateKt;

/** U3: the album editor (add with upload, delete, save) and its rules. */
@RunWith(RobolectricTestRunner.class)
public class UserAlbumActivityTest {
    private final AppHost host = new AppHost();

    @Before
    public void pointAtServer() {
        AppHost.pointAppAtStandInServer();
    }

    /**
     * Each URL is built from the uid and index ("album/<uid>_<i>.png") and used for both fields.
     * The whole list is passed to setAlbum at once.
     */
    private List<AlbumPhoto> seed(User owner, int count) {
        UserState social = UserStateKt.getSocial(UserSession.store());
        List<AlbumPhoto> photos = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            String url = UserSession.store().assetUrl("album/" + owner.getUid() + "_" + i + ".png");
            photos.add(new AlbumPhoto(social.newPhotoId(), url, url));
        }
        social.setAlbum(owner.getUid(), photos);
        return photos;
    }

    private UserAlbumActivity open(User owner) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserAlbumActivity.class).putExtra("uid", owner.getUid());
        UserAlbumActivity album = (UserAlbumActivity) host.launch(intent);
        host.settle(1500);
        return album;
    }

    private RecyclerView grid(Activity album) {
        return album.findViewById(R.id.recycler_view);
    }

    private void tapTile(Activity album, int position) {
        // Relies on the tile being laid out, since the holder lookup returns null for positions
        // that are not.
        grid(album).findViewHolderForAdapterPosition(position).itemView.performClick();
        host.settle(300);
    }

    @Test
    public void deletesAPhotoAddsAnUploadedOneAndSaves() {
        User me = UserSession.logIn(host, "相册主人");
        List<AlbumPhoto> photos = seed(me, 3);
        UserAlbumActivity album = open(me);
        assertEquals("the add tile and three photos", 4, grid(album).getAdapter().getItemCount());

        // delete the first photo: it is marked deleted, and leaves the grid
        grid(album).findViewHolderForAdapterPosition(1).itemView
                .findViewById(com.tordario.user.export.R.id.iv_delete).performClick();
        host.settle(300);
        // Confirming the delete pop takes the photo out of the grid: 4 items become 3.
        UserSession.view(host, com.tordario.basic.R.id.tv_confirm).performClick();
        host.settle(300);
        assertEquals(3, grid(album).getAdapter().getItemCount());

        // add one from the gallery: it uploads, then shows its stored address
        tapTile(album, 0);
        // Tile 0 is the add tile; the gallery result is handed back directly as if the picker had
        // answered.
        album.onActivityResult(10088, Activity.RESULT_OK, TestPictures.picked(album));
        UserAlbumAdapter adapter = (UserAlbumAdapter) grid(album).getAdapter();
        // The new item is recognised by photoId 0, meaning not yet saved, together with an http
        // path, meaning the upload finished.
        assertTrue(host.settleUntil(8000, () -> adapter.getItems().stream().anyMatch(item ->
                item instanceof UserAlbumDataModel && ((UserAlbumDataModel) item).getPhotoId() == 0
                        && ((UserAlbumDataModel) item).getPath().startsWith("http"))));

        album.findViewById(R.id.qb_done).performClick();
        assertTrue(host.settleUntil(5000, album::isFinishing));
        // Three seeded, one deleted and one added leave three saved photos.
        List<AlbumPhoto> saved = UserStateKt.getSocial(UserSession.store()).album(me.getUid());
        assertEquals(3, saved.size());
        assertFalse(saved.stream().anyMatch(p -> p.getId() == photos.get(0).getId()));
        assertTrue(saved.stream().anyMatch(p -> p.getId() == photos.get(1).getId()));
        // Only the uploaded photo has a URL under the upload path without the seeded "/album/"
        // segment.
        assertTrue(saved.stream().anyMatch(p -> p.getUrl().contains("/standin/cos/") && !p.getUrl().contains("/album/")));
    }

    @Test
    public void aSaveTheServerRefusesKeepsTheEditorOpen() {
        User me = UserSession.logIn(host, "相册被占满");
        seed(me, 8);
        UserAlbumActivity album = open(me);
        // Seeds nine photos behind the open editor, which still shows eight, so the store's album
        // is full when the save is sent.
        seed(me, 9);

        album.findViewById(R.id.qb_done).performClick();
        assertTrue(host.settleUntil(5000, () -> "相册最多9张照片".equals(ShadowToast.getTextOfLatestToast())));
        host.settle(300);
        assertFalse(album.isFinishing());
        // A refused save must neither finish the editor nor show the success toast.
        assertFalse(ShadowToast.showedToast(album.getString(R.string.user_photo_update_success)));
    }

    @Test
    public void holdsAtMostNinePhotos() {
        User me = UserSession.logIn(host, "九张照片");
        seed(me, 9);
        UserAlbumActivity album = open(me);
        // Nine photos plus the add tile make 10 items.
        assertEquals(10, grid(album).getAdapter().getItemCount());
        // At the cap, tapping the add tile only shows a toast.
        tapTile(album, 0);
        assertEquals("最多上传9张照片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anotherUsersAlbumIsViewOnly() {
        UserSession.logIn(host, "看相册的人");
        User owner = UserSession.newUser("相册给人看");
        seed(owner, 2);
        UserAlbumActivity album = open(owner);
        assertEquals("no add tile", 2, grid(album).getAdapter().getItemCount());
        assertFalse(album.findViewById(R.id.qb_done).isShown());
    }
}

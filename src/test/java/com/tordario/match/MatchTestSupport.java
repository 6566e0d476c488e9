package com.tordario.match;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import org.robolectric.shadows.ShadowActivity;

import com.google.gson.Gson;
import com.tordario.basic.bean.response.UserModel;
import com.tordario.basic.manager.UserManager;

import host.AppHost;

import standin.server.MatchFiles;
import standin.server.MatchSeed;
import standin.server.MatchState;
import standin.server.StandInServer;
import standin.server.Store;
import standin.server.User;

/** What the match tests share: the stand-in server's store and logging a seeded account in. */
final class MatchTestSupport {
    private MatchTestSupport() {
    }

    static Store store() {
        return StandInServer.INSTANCE.getStore();
    }

    static MatchState matches() {
        return store().part(MatchState.class, () -> new MatchState(store()));
    }

    /** Logs the seeded organiser into the app as a login does: token, then the user. */
    static User loginOrganiser() {
        return login(store().userByPhone(MatchSeed.ORGANISER_PHONE));
    }

    static User login(User user) {
        UserManager.INSTANCE.setToken(store().issueToken(user));
        Gson gson = new Gson();
        UserManager.INSTANCE.updateUser(gson.fromJson(gson.toJson(user.model(true)), UserModel.class));
        shadowOf(Looper.getMainLooper()).idle();
        return user;
    }

    /**
     * Hands what [picked] finished with back to [caller], which started it for a result (the host
     * records the start; the finished screen's result goes back as Android delivers it).
     */
    static void returnResult(Activity caller, Activity picked) {
        ShadowActivity finished = shadowOf(picked);
        shadowOf(caller).receiveResult(picked.getIntent(), finished.getResultCode(), finished.getResultIntent());
    }

    /** A picture the user picks in the gallery: the picker's answer, one new JPEG file. */
    static Intent pickedPicture(Context context) {
        File file = new File(context.getCacheDir(), "match_logo_" + System.nanoTime() + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(30, 136, 229));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new Intent().setData(Uri.fromFile(file));
    }

    /** A PDF document the user picks: the document picker's answer, a small rules file. */
    static Intent pickedPdf(Context context, String name) {
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(MatchFiles.INSTANCE.pdf(Arrays.asList("Rules", "1. Matches are played to 11.")));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new Intent().setData(Uri.fromFile(file));
    }

    /** The first view under [root] that is a [type], or null. */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first shown text view under [root] whose text is [text], or null. */
    static TextView textIn(View root, String text) {
        return (TextView) AppHost.findText(root, text, true);
    }

    /** The page at [index] of the ViewPager2 [pager] (its pages are kept laid out side by side). */
    static View page(ViewPager2 pager, int index) {
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        return pages.findViewHolderForAdapterPosition(index).itemView;
    }
}

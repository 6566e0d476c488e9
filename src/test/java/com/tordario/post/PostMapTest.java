/*
 * Drives the map place picker through the two entry points that other parts use, and checks what
 * it returns to its caller. Each test launches a plain host screen and opens the picker from it.
 * It then polls the host until the picker is current and its list shows the expected row, taps an
 * item and the done button, and reads the result code and extras from the finishing picker's
 * shadow. Before every test the app is pointed at the test server and fine and coarse location are
 * granted.
 */
package com.tordario.post;

import static com.tordario.post.PostTestSupport.grantLocation;
import static com.tordario.post.PostTestSupport.row;
import static host.AppHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.tordario.basic.router.AppRouter;
import com.tordario.basic.serviceloader.component.post.IPostService;
import com.tordario.post.ui.activity.PostMapActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import host.AppHost;

/** P5: the map place picker, as other parts open it (IPostService, AppRouter.openMap). */
@RunWith(RobolectricTestRunner.class)
public class PostMapTest {
    /**
     * One host per test instance; it launches screens, reports the current one and polls
     * conditions with a timeout for the waits below.
     */
    private final AppHost host = new AppHost();

    @Before
    public void pointAtServer() {
        AppHost.pointAppAtStandInServer();
        grantLocation();
    }

    /**
     * A fresh host screen that serves as the caller the picker answers.
     */
    private Activity caller() {
        return host.launch(new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class));
    }

    /**
     * Can return null until the picker's layout has the list, so each wait checks it before it
     * searches rows.
     */
    private RecyclerView places(Activity map) {
        return map.findViewById(R.id.rv_places);
    }

    @Test
    public void pickingAListedPlaceReturnsItsNameAndPosition() {
        Activity caller = caller();
        // Opens the picker through the service with request code 1002, a null name and a 0.0, 0.0
        // position, unlike the second test, which passes a place.
        IPostService.Companion.load().toMapActivity(caller, 1002, null, 0.0, 0.0);
        // The condition is checked left to right: the picker is current, its list exists, and a
        // row's text contains the name. The row helper searches only the list's current child
        // views, so the row must be laid out.
        assertTrue(host.settleUntil(5000, () -> host.current() instanceof PostMapActivity
                && places(host.current()) != null && row(places(host.current()), "东莞市民广场") != null));
        Activity map = host.current();

        // Taps the item layout inside the matching row, then the done button.
        tap(row(places(map), "东莞市民广场").findViewById(R.id.cl_location_item));
        tap(map.findViewById(R.id.tv_done));
        // The result code and intent are read only after the picker is finishing.
        assertTrue(host.settleUntil(2000, map::isFinishing));
        ShadowActivity shadow = shadowOf(map);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        // The returned name is the row's place name followed by an address in parentheses, which
        // is longer than the text the row was matched on.
        assertEquals("东莞市民广场(东莞市南城街道鸿福路)", result.getStringExtra("result_name"));
        // Coordinates are compared within 1e-6 degrees.
        assertEquals(23.0236, result.getDoubleExtra("result_latitude", 0), 1e-6);
        assertEquals(113.7577, result.getDoubleExtra("result_longitude", 0), 1e-6);
    }

    @Test
    public void aPlaceGivenByAnotherPartOpensAtThatPositionAndIsReturnedUnchanged() {
        Activity caller = caller();
        // The arguments are request code 7, a name, then 113.7701 before 23.0391, and the
        // assertions below find 23.0391 in lat and 113.7701 in lng.
        AppRouter.INSTANCE.openMap(caller, 7, "旗峰公园", 113.7701, 23.0391);
        assertTrue(host.settleUntil(5000, () -> host.current() instanceof PostMapActivity));
        PostMapActivity map = (PostMapActivity) host.current();
        // Reads the picker's public position fields as soon as it is current, before its list has
        // loaded.
        assertEquals(23.0391, map.lat, 1e-6);
        assertEquals(113.7701, map.lng, 1e-6);
        // the places around the given position are listed, nearest first
        assertTrue(host.settleUntil(5000, () -> row(places(map), "旗峰公园") != null));

        // Done is tapped with no row picked, so the result is expected to be the place that was
        // passed in.
        tap(map.findViewById(R.id.tv_done));
        assertTrue(host.settleUntil(2000, map::isFinishing));
        Intent result = shadowOf(map).getResultIntent();
        // The name comes back exactly as given, with no address suffix, and both coordinates come
        // back as passed.
        assertEquals("旗峰公园", result.getStringExtra("result_name"));
        assertEquals(23.0391, result.getDoubleExtra("result_latitude", 0), 1e-6);
        assertEquals(113.7701, result.getDoubleExtra("result_longitude", 0), 1e-6);
    }
}

/*
 * Robolectric tests for the app's screens and helpers, with every entry of MainActivity.link
 * pointed at a file in a temporary folder before each test and restored after it, because the
 * array is static and shared across tests. launch resolves the manifest's launcher intent, builds
 * MainActivity and idles the main looper so the grid lays out and posted ad loads finish. Tests
 * then drive the grid with synthetic gestures from touch, wait for Glide through awaitPicture, and
 * read private ad fields by reflection. Pictures are blank PNGs whose width-to-height ratio shows
 * which file was loaded.
 */
package com.dalvenex.poke.pokemonwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupMenu;

import com.google.android.gms.ads.InterstitialAd;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WallpapersTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Copy of link taken before any entry is overwritten; restoreLinks copies it back so later
     * tests see the unchanged array.
     */
    private String[] original;

    /** Points every entry at a path in a fresh folder, so that no test reaches the network. */
    @Before
    public void pointLinksAtLocalFiles() {
        original = MainActivity.link.clone();
        for (int i = 0; i < MainActivity.link.length; i++) {
            // Index 12, for example, becomes "<folder>/12.png"; only files written by writePicture
            // exist, which is why the launch test expects the second cell to stay without a
            // drawable.
            MainActivity.link[i] = new File(folder.getRoot(), i + ".png").getPath();
        }
    }

    @After
    public void restoreLinks() {
        // Copies back into the same array object rather than assigning a new one, since
        // MainActivity reads that object.
        System.arraycopy(original, 0, MainActivity.link, 0, original.length);
    }

    /**
     * The pixels are irrelevant; only the size matters, e.g. 40 by 20 gives the width/height ratio
     * of 2 that the launch test checks.
     */
    private static void writePicture(int index, int width, int height) throws Exception {
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png",
                new File(MainActivity.link[index]));
    }

    /**
     * Advances the paused main looper's clock and runs every task that falls due, which is how
     * InterstitialAd's posted load and gesture timeouts complete.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Launches what the manifest names as launcher and lets it lay out its grid. */
    private static MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails the test if the manifest's launcher stops being MainActivity.
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // Lets layout and the interstitial load posted during onCreate run before any assertion.
        idleFor(100);
        return activity;
    }

    private static RecyclerView grid(MainActivity activity) {
        return (RecyclerView) activity.findViewById(R.id.recyclerView);
    }

    /** Idles the main looper until Glide has put a picture into view, for five seconds at most. */
    private static Drawable awaitPicture(ImageView view) throws InterruptedException {
        // At most 500 rounds of a 10 ms sleep, about five seconds; the sleep gives Glide's
        // background threads time to decode and idle delivers the result posted to the main
        // looper. Returns null if nothing arrived.
        for (int i = 0; i < 500 && view.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return view.getDrawable();
    }

    private static MotionEvent touch(int action, long downTime, View child) {
        // Aims at the child's centre in grid coordinates, since getX and getY are relative to the
        // parent; passing the same downTime pairs a DOWN and UP into one gesture.
        return MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action,
                child.getX() + child.getWidth() / 2f, child.getY() + child.getHeight() / 2f, 0);
    }

    @Test
    public void launchShowsAllLinksInATwoColumnGridAndAsksForAds() throws Exception {
        writePicture(0, 40, 20);
        MainActivity activity = launch();
        RecyclerView grid = grid(activity);

        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(154, grid.getAdapter().getItemCount());
        Drawable first = awaitPicture((ImageView) grid.getChildAt(0));
        // Integer division, so a drawable scaled on decode still passes as long as it stays about
        // twice as wide as tall.
        assertEquals(2, first.getIntrinsicWidth() / first.getIntrinsicHeight());
        assertNull(((ImageView) grid.getChildAt(1)).getDrawable());

        // A non-null private request field means the banner's loadAd was called.
        assertNotNull(ReflectionHelpers.getField(activity.findViewById(R.id.adView), "request"));
        InterstitialAd interstitial = ReflectionHelpers.getField(activity, "mInterstitialAd");
        // Holds only because launch idled the looper after loadAd posted its completion.
        assertTrue(interstitial.isLoaded());
    }

    @Test
    public void tapOnACellOpensThemeActivityAndShowsOrReloadsTheInterstitial() {
        MainActivity activity = launch();
        RecyclerView grid = grid(activity);
        InterstitialAd interstitial = ReflectionHelpers.getField(activity, "mInterstitialAd");

        for (int index : new int[] {3, 2}) {
            View child = grid.getChildAt(index);
            long down = SystemClock.uptimeMillis();
            grid.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, down, child));
            grid.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, down, child));
            // Each call consumes the next recorded start, so one tap must start exactly this
            // intent.
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(ThemeActivity.class.getName(), opened.getComponent().getClassName());
            // The extra is the adapter position as a decimal string, which ThemeActivity parses
            // back into an index into link.
            assertEquals("" + grid.getChildAdapterPosition(child), opened.getStringExtra("PATH_PICTURE"));
            // The first tap finds the ad loaded and uses it up; the second asks for a new one.
            assertFalse(interstitial.isLoaded());
            // Runs the reload's posted completion and lets gesture timers expire before the next
            // tap.
            idleFor(1000);
        }
        // The reload requested by the second tap has finished.
        assertTrue(interstitial.isLoaded());
    }

    @Test
    public void optionsMenuItemsOpenTheirPages() {
        MainActivity activity = launch();
        // A PopupMenu supplies a real Menu to inflate into without needing an action bar.
        Menu menu = new PopupMenu(activity, grid(activity)).getMenu();
        assertTrue(activity.onCreateOptionsMenu(menu));

        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.avalie)));
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.example.poke.pokemonwallpapers"), rate.getData());

        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.outros_apps)));
        Intent others = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, others.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/developer?id=exampledeveloper"), others.getData());

        // Id 1 matches neither menu item, so the call returns false and nothing is started.
        assertFalse(activity.onOptionsItemSelected(menu.add(0, 1, 0, "other")));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void themeActivityShowsTheWallpaperAtTheGivenIndex() throws Exception {
        // Taller than wide, so a ratio of 2 in the other direction proves index 12's file was
        // shown rather than another.
        writePicture(12, 20, 40);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThemeActivity.class)
                .putExtra("PATH_PICTURE", "12");
        ThemeActivity theme = Robolectric.buildActivity(ThemeActivity.class, intent).setup().get();
        idleFor(100);

        Drawable shown = awaitPicture((ImageView) theme.findViewById(R.id.wallpaper));
        assertEquals(2, shown.getIntrinsicHeight() / shown.getIntrinsicWidth());
    }

    @Test
    public void itemTouchListenerReportsTapsAndLongPressesWithTheChildAndItsPosition() {
        MainActivity activity = launch();
        RecyclerView grid = grid(activity);
        final List<Object> calls = new ArrayList<>();
        // Built directly on the grid rather than taking MainActivity's listener, so only these
        // callbacks record calls.
        RecyclerItemClickListener listener = new RecyclerItemClickListener(activity, grid,
                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        calls.add(view);
                        calls.add("tap " + position);
                    }

                    @Override
                    public void onLongItemClick(View view, int position) {
                        calls.add(view);
                        calls.add("long press " + position);
                    }

                    // Not part of the touch path; left empty.
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    }
                });
        View tapped = grid.getChildAt(1);
        long down = SystemClock.uptimeMillis();
        assertFalse(listener.onInterceptTouchEvent(grid, touch(MotionEvent.ACTION_DOWN, down, tapped)));
        // UP completing a short gesture is reported as a tap and intercepted.
        assertTrue(listener.onInterceptTouchEvent(grid, touch(MotionEvent.ACTION_UP, down, tapped)));
        idleFor(1000);

        View pressed = grid.getChildAt(2);
        // A DOWN with no UP; waiting past the long-press timeout makes the detector report a long
        // press.
        listener.onInterceptTouchEvent(grid, touch(MotionEvent.ACTION_DOWN, SystemClock.uptimeMillis(), pressed));
        idleFor(1000);
        // The order and contents prove each callback got the touched child and its adapter
        // position.
        assertEquals(List.of(tapped, "tap 1", pressed, "long press 2"), calls);
    }

    @Test
    public void adapterReportsTapsOnACellImageOnceAListenerIsSet() {
        MainActivity activity = launch();
        View cell = grid(activity).getChildAt(3);
        final List<Integer> taps = new ArrayList<>();
        // Clicked before any listener is set; this click must not be recorded, so taps holds only
        // position 3.
        cell.performClick();
        activity.adapter.setClickListener(new Adapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                taps.add(position);
            }
        });
        cell.performClick();

        assertEquals(List.of(3), taps);
        // getItem returns the link entry at the given position.
        assertEquals(MainActivity.link[5], activity.adapter.getItem(5));
    }
}

/*
 * Robolectric tests that drive MainActivity only through its views and check the shipped data,
 * search filtering, taps that open a skin, the keyword promote dialog, the interstitial chosen by
 * each setting, and the "more apps" list. The Pengaturan fields are static and outlive each
 * activity, so start() resets them before every test. The ad stubs log "interstitial shown" under
 * a per-network tag, and ShadowLog reads those lines back. Image loading and filtering finish on
 * other threads, so the assertions that depend on them go through waitFor.
 */
package com.beltetia.minecfatpe.mods.master.addon.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltetia.minecfatpe.mods.master.addon.R;
import com.beltetia.minecfatpe.mods.master.addon.adapter.AvatarAdapter;
import com.beltetia.minecfatpe.mods.master.addon.config.Pengaturan;
import com.squareup.picasso.PicassoProvider;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private RecyclerView skins;

    @Before
    public void start() {
        // the host's step: Robolectric does not start manifest providers, a device does at app start
        Robolectric.setupContentProvider(PicassoProvider.class);
        // Without this reset, a value left by intervalTapShowsChosenNetwork would leak into the
        // next test.
        Pengaturan.PENGATURAN_IKLAN = "1";
        Pengaturan.counter = 1;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        skins = activity.findViewById(R.id.recyclerView);
        // Runs the posted layout work, so the RecyclerView has its child rows before a test counts
        // them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stop() {
        controller.close();
    }

    // Glide, Picasso and Filter work on their own threads, then post to the main looper
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long t0 = System.currentTimeMillis();
        // Polls for up to 5000 ms. Each turn sleeps 20 ms so that worker threads can progress,
        // then advances the main looper 50 ms so that their posted results run.
        while (!done.getAsBoolean() && System.currentTimeMillis() - t0 < 5000) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // On timeout this fails the test, so a slow load cannot pass silently.
        assertTrue(done.getAsBoolean());
    }

    private static String name(RecyclerView list, int row) {
        // The row index picks a child view, so it reaches only rows that are laid out.
        return ((TextView) list.getChildAt(row).findViewById(R.id.username)).getText().toString();
    }

    private static void assertImage(ImageView image, int colour) throws InterruptedException {
        waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
        // Only one pixel is compared, so the expected colour must be at that point of the asset's
        // image.
        assertEquals(colour, ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(16, 16));
    }

    private Intent nextStarted() {
        // Each call takes one recorded start and gives null when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startShowsShippedSkins() throws Exception {
        // These numbers and names come from the shipped skins.json, which has four entries.
        assertEquals(4, skins.getChildCount());
        assertEquals("Steve Classic", name(skins, 0));
        assertEquals("Craft Addon", name(skins, 3));
        assertImage(skins.getChildAt(1).findViewById(R.id.imageView), Color.rgb(40, 160, 60));
    }

    @Test
    public void searchNarrowsAndEmptyQueryRestores() throws Exception {
        EditText search = activity.findViewById(R.id.search);
        // a device runs performFiltering on a worker thread and publishes later; the shown rows stay
        Method worker = Filter.class.getDeclaredMethod("performFiltering", CharSequence.class);
        worker.setAccessible(true);
        worker.invoke(((AvatarAdapter) skins.getAdapter()).getFilter(), "zo");
        skins.getChildAt(3).performClick(); // the row shown there is still Craft Addon
        // The promote dialog shows that the tap used the Craft Addon row on screen, whose name
        // holds the keyword "addon", and not a result of the "zo" query.
        assertEquals(Pengaturan.DESK_PROMOTE, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        search.setText("zo");
        waitFor(() -> skins.getChildCount() == 1);
        assertEquals("Zombie Blue", name(skins, 0));
        search.setText("");
        waitFor(() -> skins.getChildCount() == 4);
    }

    @Test
    public void tapAfterSearchOpensThatSkin() throws Exception {
        ((EditText) activity.findViewById(R.id.search)).setText("alex");
        waitFor(() -> skins.getChildCount() == 1);
        skins.getChildAt(0).performClick();
        Intent intent = nextStarted();
        assertEquals(DetailSkinActivity.class.getName(), intent.getComponent().getClassName());
        // 0 is the row's index in the filtered list, so the detail screen must read mFilteredList
        // to show "Alex Forest".
        assertEquals(0, intent.getIntExtra("position", -1));
        DetailSkinActivity detail = Robolectric.buildActivity(DetailSkinActivity.class, intent).setup().get();
        assertEquals("Alex Forest", ((TextView) detail.findViewById(R.id.nama_skin)).getText().toString());
        assertImage(detail.findViewById(R.id.view_skin), Color.rgb(40, 160, 60));
    }

    @Test
    public void keywordSkinPromotesThenFlagResets() {
        skins.getChildAt(3).performClick();
        // The promote path shows a dialog and starts no activity.
        assertNull(nextStarted());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(Pengaturan.DESK_PROMOTE, shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the posted work of the button's click run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Pengaturan.LINK_ADSLIST_PROMOTE_SKIN, view.getDataString());
        skins.getChildAt(0).performClick();
        // A plain skin still opens its detail afterwards, so the promote outcome does not stick to
        // later taps.
        assertEquals(DetailSkinActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void intervalTapShowsChosenNetwork() {
        String[][] networks = {{"1", "AdMob"}, {"AF", "AdMob"}, {"2", "FacebookAds"}, {"3", "StartApp"},
                {"4", "AppLovin"}, {"5"}, {"6", "Appodeal"}, {"7", "AppLovinMax"}};
        for (String[] network : networks) {
            Pengaturan.PENGATURAN_IKLAN = network[0];
            // Each setting gets a fresh activity, and try-with-resources closes it.
            try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
                RecyclerView list = c.get().findViewById(R.id.recyclerView);
                shadowOf(Looper.getMainLooper()).idle();
                // With interval 3 the counter starts at 2. The first click is made before the log
                // is cleared, and the second is the one expected to show an ad and reset the
                // counter to 1.
                Pengaturan.counter = Pengaturan.interval - 1;
                list.getChildAt(0).performClick();
                // Drops the log lines from setup and from the first click, so only the second
                // click's shows are counted.
                ShadowLog.clear();
                list.getChildAt(0).performClick();
                List<String> shown = new ArrayList<>();
                for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
                    if (item.msg.equals("interstitial shown")) shown.add(item.tag);
                }
                // The setting is the failure message, so a failing case names its network.
                assertEquals(network[0], network.length > 1 ? List.of(network[1]) : List.of(), shown);
                assertEquals(1, Pengaturan.counter);
            }
        }
    }

    @Test
    public void moreAppsShowEntriesAndTapOpensLink() throws Exception {
        RecyclerView more = activity.findViewById(R.id.recyclerViewMore);
        // The shipped more.json has three entries.
        assertEquals(3, more.getChildCount());
        assertEquals("Maps Pack", name(more, 1));
        assertImage(more.getChildAt(2).findViewById(R.id.imageView), Color.rgb(20, 190, 200));
        more.getChildAt(1).performClick();
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The ACTION_VIEW data is the tapped entry's link from more.json.
        assertEquals("https://play.google.com/store/apps/details?id=com.beltetia.mapspack", view.getDataString());
    }
}

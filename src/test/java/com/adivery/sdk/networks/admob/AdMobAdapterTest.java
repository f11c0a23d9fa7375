/*
 * Drives AdMobAdapter's banner, interstitial, rewarded and native loaders with a Recorder as every
 * callback, then compares the recorded event order. The SDK classes post load and show outcomes to
 * the main looper, so each test queues its calls, runs idle, and only then asserts. Failures the
 * adapter raises itself can land ahead of posted successes. setUp gives the adapter an application
 * context and empty parameters before each test.
 */
package com.adivery.sdk.networks.admob;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.adivery.sdk.AdModels;
import com.adivery.sdk.AdiveryContext;
import com.adivery.sdk.BannerSize;
import com.adivery.sdk.Recorder;
import com.google.android.gms.ads.AdView;

import kotlin.Unit;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdMobAdapterTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AdMobAdapter adapter = new AdMobAdapter();
    private final Recorder recorder = new Recorder();
    /**
     * Parameters with no ad_unit_id key at all, unlike unit("") which has the key with an empty
     * value.
     */
    private final JSONObject noUnit = new JSONObject();

    @Before
    public void setUp() {
        adapter.setup(new AdiveryContext(app), new JSONObject());
    }

    private static JSONObject unit(String id) throws Exception {
        return new JSONObject().put("ad_unit_id", id);
    }

    /**
     * Runs every task posted to the main looper; until then no SDK outcome reaches the recorder.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void initializeStartsSdkAndLogsStatus() {
        adapter.initialize();
        idle();
        // The log tag is the literal string "AdMobAdapter.class", and only the prefix of the
        // message is checked.
        assertTrue(ShadowLog.getLogsForTag("AdMobAdapter.class").get(0).msg.startsWith("Admob initialized: "));
    }

    @Test
    public void bannerLoadsViewOfSizeAndReportsFailures() throws Exception {
        adapter.loadBanner(new BannerSize(320, 50), recorder.flag).loadBannerAd(app, unit("banner"), recorder, null);
        idle();
        assertEquals(asList("flag true", "loaded"), recorder.events);
        AdView view = (AdView) recorder.view;
        // The AdView gets the BannerSize values unchanged, 320 by 50, with no density scaling.
        assertEquals(320, view.getAdSize().getWidth());
        assertEquals(50, view.getAdSize().getHeight());

        recorder.events.clear();
        adapter.loadBanner(new BannerSize(320, 50), recorder.flag).loadBannerAd(app, unit(""), recorder, null);
        adapter.loadBanner(new BannerSize(320, 50), recorder.flag).loadBannerAd(app, noUnit, recorder, null);
        idle();
        // Both bad ids fail, with two different messages; "Invalid ad unit id" is the text
        // AdRequest.load posts for a null or empty id, and flag false follows it.
        assertEquals(asList("failed: AdMob: ad_unit_id is invalid.", "failed: AdMob: Invalid ad unit id", "flag false"), recorder.events);
    }

    @Test
    public void interstitialShowsOnResumedActivityElseActivityContext() throws Exception {
        adapter.createInterstitialLoader().loadInterstitialAd(app, unit("inter"), recorder, null);
        adapter.createInterstitialLoader().loadInterstitialAd(app, noUnit, recorder, null);
        Activity created = Robolectric.buildActivity(Activity.class).create().get();
        adapter.createInterstitialLoader().loadInterstitialAd(created, unit("inter"), recorder, null);
        idle();
        // With no resumed activity an application context is refused, while an activity that is
        // only created is accepted and loads.
        assertEquals(asList("failed: Provided context must be instance of Activity", "failed: Admob: ad_unit_id is invalid.", "loaded"), recorder.events);

        recorder.events.clear();
        // setup takes an activity all the way to resumed; after that, the same application context
        // that failed above loads and shows.
        Robolectric.buildActivity(Activity.class).setup();
        adapter.createInterstitialLoader().loadInterstitialAd(app, unit("inter"), recorder, null);
        idle();
        recorder.showAction.show(() -> Unit.INSTANCE);
        idle();
        assertEquals(asList("loaded", "shown", "closed"), recorder.events);
    }

    @Test
    public void rewardedEarnsRewardAndFailsSecondShow() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        adapter.createRewardedLoader().loadRewardedAd(activity, unit("rewarded"), recorder, null);
        idle();
        boolean[] showFailedRan = {false};
        recorder.showAction.show(() -> Unit.INSTANCE);
        idle();
        recorder.showAction.show(() -> {
            showFailedRan[0] = true;
            return Unit.INSTANCE;
        });
        idle();
        // RewardedAd.show earns the reward before dismissal, which is reported as closed true; the
        // second show finds the ad already shown and fails with the SDK message prefixed "AdMob:
        // ".
        assertEquals(asList("loaded", "shown", "closed true", "show failed: AdMob: The ad has already been shown"), recorder.events);
        // The lambda given to show runs when the show fails.
        assertTrue(showFailedRan[0]);

        recorder.events.clear();
        adapter.createRewardedLoader().loadRewardedAd(app, unit("rewarded"), recorder, null);
        adapter.createRewardedLoader().loadRewardedAd(activity, noUnit, recorder, null);
        // Asserted without idling, so both failures are expected during the calls themselves; the
        // id error carries the lower-case "Admob" prefix.
        assertEquals(asList("failed: AdMob: Rewarded ads require passing an Activity as Context parameter.", "failed: Admob: ad_unit_id is invalid."), recorder.events);
    }

    @Test
    public void nativeLoadsAndRecordsImpressions() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        adapter.createNativeLoader(recorder.flag).loadNativeAd(activity, unit("native"), recorder, null);
        idle();
        recorder.nativeAd.recordImpression();
        // Here loaded comes before flag true, the reverse of the banner order, and
        // recordImpression on the native ad is reported as shown.
        assertEquals(asList("loaded", "flag true", "shown"), recorder.events);

        recorder.events.clear();
        adapter.createNativeLoader(recorder.flag).loadNativeAd(app, unit("native"), recorder, null);
        adapter.createNativeLoader(recorder.flag).loadNativeAd(activity, unit(""), recorder, null);
        idle();
        assertEquals(asList("failed: AdMob: Native ads require passing activity as Context parameter", "flag false", "failed: AdMob: Invalid ad unit id"), recorder.events);
    }

    @Test
    public void placementIdComesFromNetworkConfigAndPrepareHasNoResponse() throws Exception {
        assertEquals("from-config", adapter.getPlacementId("placement", new AdModels.AdNetworkConfig(unit("from-config"), null)));
        // getPlacementId reads ad_unit_id from the network config's parameters, and the future
        // from prepareAd completes with null.
        assertNull(adapter.prepareAd(app, adapter.getSdk(), "placement", "banner", null, 0).get());
    }
}

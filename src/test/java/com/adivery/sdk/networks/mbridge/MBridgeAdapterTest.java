/*
 * Exercises MBridgeAdapter's setup, initialization and each ad format with a Recorder as callback.
 * Every test builds its own adapter through adapter(params), which runs setup with the given
 * parameters. Loads and shows are followed by idling the main looper before the event order is
 * compared. Initialization is checked through log messages that logged polls for. The rewarded
 * test runs a local HTTP server to see the tracking request fired for the complete event.
 */
package com.adivery.sdk.networks.mbridge;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.adivery.sdk.AdModels;
import com.adivery.sdk.AdSlot;
import com.adivery.sdk.AdiveryContext;
import com.adivery.sdk.BannerSize;
import com.adivery.sdk.Recorder;
import com.adivery.sdk.TrackingEvents;
import com.mbridge.msdk.out.MBBannerView;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import mediation.sdk.config.LocalConfig;
import mediation.sdk.config.MediationConfig;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MBridgeAdapterTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Recorder recorder = new Recorder();

    private MBridgeAdapter adapter(JSONObject params) {
        MBridgeAdapter adapter = new MBridgeAdapter();
        adapter.setup(new AdiveryContext(app), params);
        return adapter;
    }

    private static JSONObject ids(String placementId, String unitId) throws Exception {
        return new JSONObject().put("placement_id", placementId).put("unit_id", unitId);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls the captured logs for an exact message up to 500 times, 10 ms apart, so it waits about
     * 5 seconds before giving up instead of idling the looper.
     */
    private static boolean logged(String message) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            if (ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals(message))) {
                return true;
            }
            Thread.sleep(10);
        }
        return false;
    }

    @Test
    public void initializeSetsConfigAndStartsSdk() throws Exception {
        adapter(new JSONObject().put("local", "true").put("mediation_url", "http://127.0.0.1/m").put("app_id", "app").put("app_key", "key")).initialize();
        // LocalConfig.isLocal and MediationConfig.url are static, so they outlive the adapter that
        // set them.
        assertTrue(LocalConfig.isLocal);
        assertEquals("http://127.0.0.1/m", MediationConfig.url);
        assertTrue(logged("MBridge initialized"));

        adapter(new JSONObject().put("app_id", "").put("app_key", "key")).initialize();
        // An empty app_id still reaches initialization and is logged as a failure, while a missing
        // app_id makes initialize throw JSONException.
        assertTrue(logged("MBridge init failed: Invalid app id"));
        MBridgeAdapter noAppId = adapter(new JSONObject().put("local", "no"));
        assertThrows(JSONException.class, noAppId::initialize);
        // The first adapter set isLocal to true, so one of the later adapters, neither of which
        // passes local "true", must have cleared it.
        assertFalse(LocalConfig.isLocal);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void bannerWrapsViewSizedInPixels() throws Exception {
        MBridgeAdapter adapter = adapter(new JSONObject());
        adapter.loadBanner(new BannerSize(320, 50), recorder.flag).loadBannerAd(app, ids("p", "u"), recorder, null);
        idle();
        assertEquals(asList("flag true", "loaded"), recorder.events);
        View banner = ((FrameLayout) recorder.view).getChildAt(0);
        assertTrue(banner instanceof MBBannerView);
        // xhdpi has a density of 2, so the 320 by 50 dp BannerSize becomes 640 by 100 pixels on
        // the MBBannerView inside the FrameLayout the recorder receives.
        assertEquals(640, banner.getLayoutParams().width);
        assertEquals(100, banner.getLayoutParams().height);

        recorder.events.clear();
        adapter.loadBanner(new BannerSize(320, 50), recorder.flag).loadBannerAd(app, new JSONObject(), recorder, null);
        idle();
        assertEquals(asList("failed: MBridge: Invalid unit id", "flag false"), recorder.events);
    }

    @Test
    public void interstitialShowsAndEmptyIdsFail() throws Exception {
        MBridgeAdapter adapter = adapter(new JSONObject());
        adapter.createInterstitialLoader().loadInterstitialAd(app, ids("", "u"), recorder, null);
        adapter.createInterstitialLoader().loadInterstitialAd(app, ids("p", ""), recorder, null);
        adapter.createInterstitialLoader().loadInterstitialAd(app, ids("p", "u"), recorder, null);
        idle();
        assertTrue(recorder.showAction instanceof InterstitialShowAction);
        recorder.showAction.show(() -> Unit.INSTANCE);
        idle();
        // Each empty id gets its own message, and the valid ids load and show. Close is reported
        // without a completion flag, even though MBNewInterstitialHandler passes RewardInfo(true)
        // when it closes.
        assertEquals(asList("failed: MBridge: placement_id is invalid.", "failed: MBridge: unit_id is invalid.", "loaded", "shown", "closed"), recorder.events);
    }

    @Test
    public void rewardedTracksCompletionAndReportsFailedShow() throws Exception {
        CountDownLatch tracked = new CountDownLatch(1);
        // Port 0 binds a free port; the handler answers 204 with no body and counts the latch down
        // when the tracking URL is requested.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/complete", exchange -> {
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
            tracked.countDown();
        });
        server.start();
        try {
            MBridgeAdapter adapter = adapter(new JSONObject());
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/complete";
            TrackingEvents events = new TrackingEvents(Collections.singletonMap("complete", List.of(url)));
            // The slot stored under placement "p" carries the complete tracking URL that the test
            // expects to be requested after the show.
            adapter.putAdSlot("p", new AdSlot(new AdModels.AdNetworkConfig(ids("p", "u"), events)));
            adapter.createRewardedLoader().loadRewardedAd(app, ids("p", "u"), recorder, null);
            idle();
            assertTrue(recorder.showAction instanceof RewardedShowAction);
            recorder.showAction.show(() -> Unit.INSTANCE);
            idle();
            // The request reaches the server on its own thread, so the latch is awaited for up to
            // 5 seconds rather than relying on idle.
            assertTrue(tracked.await(5, TimeUnit.SECONDS));

            boolean[] showFailedRan = {false};
            recorder.showAction.show(() -> {
                showFailedRan[0] = true;
                return Unit.INSTANCE;
            });
            idle();
            assertTrue(showFailedRan[0]);
            // The second show finds nothing loaded, and its message carries no MBridge prefix; the
            // lambda given to that show runs on the failure.
            assertEquals(asList("loaded", "shown", "closed true", "show failed: No video loaded"), recorder.events);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void nativeReportsClicksImpressionsAndLoadErrors() throws Exception {
        MBridgeAdapter adapter = adapter(new JSONObject());
        adapter.createNativeLoader(recorder.flag).loadNativeAd(app, ids("p", "u"), recorder, null);
        idle();
        View button = new View(app);
        // registerView takes the container and the clickable views; a click on the button is then
        // reported as clicked, and recordImpression as shown.
        recorder.nativeAd.registerView(new FrameLayout(app), List.of(button));
        button.performClick();
        recorder.nativeAd.recordImpression();
        assertEquals(asList("loaded", "flag true", "clicked", "shown"), recorder.events);

        recorder.events.clear();
        adapter.createNativeLoader(recorder.flag).loadNativeAd(app, ids("p", ""), recorder, null);
        idle();
        // An empty unit_id on a native load fails with this message, which has no colon, followed
        // by flag false.
        assertEquals(asList("failed: MBridge Invalid unit id", "flag false"), recorder.events);
    }

    @Test
    public void placementIdIsUnitIdAndPrepareHasNoResponse() throws Exception {
        MBridgeAdapter adapter = adapter(new JSONObject());
        // The placement id returned is the config's unit_id, not its placement_id, and prepareAd's
        // future completes with null.
        assertEquals("u", adapter.getPlacementId("p", new AdModels.AdNetworkConfig(ids("p", "u"), null)));
        assertNull(adapter.prepareAd(app, adapter.getSdk(), "p", "rewarded", null, 0).get());
    }
}

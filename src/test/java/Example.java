/*
 * Each format goes through run, which drains the main looper after loading and again after
 * showing. Callbacks posted to the main thread are therefore delivered before the events are
 * printed. The admob and mbridge adapters share one SDK context and differ only in their params:
 * an ad unit id for admob, and a placement and unit id pair for mbridge.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.adivery.sdk.AdNetworkAdapter;
import com.adivery.sdk.AdiveryContext;
import com.adivery.sdk.BannerSize;
import com.adivery.sdk.Recorder;
import com.adivery.sdk.networks.admob.AdMobAdapter;
import com.adivery.sdk.networks.mbridge.MBridgeAdapter;

import java.util.List;

import kotlin.Unit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The host's part, under Robolectric: builds the SDK context from the app, sets up the admob and
 * mbridge adapters with params, initializes them, loads each ad format, shows the full-screen ones
 * and prints what the callbacks receive. Run: mvn -q test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    private static void run(String name, Recorder recorder, Runnable load) {
        load.run();
        // Runs everything posted to the main looper so far. Without this step, callbacks posted
        // there would not yet have reached the recorder.
        shadowOf(Looper.getMainLooper()).idle();
        // The ad is shown only if the load handed over a ShowAction; otherwise only the load
        // events are printed.
        if (recorder.showAction != null) {
            // The failure function does nothing except return Unit.INSTANCE, as Function0<Unit>
            // requires.
            recorder.showAction.show(() -> Unit.INSTANCE);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (String event : recorder.events) {
            System.out.println(name + ": " + event);
        }
    }

    @Test
    public void run() throws Exception {
        AdiveryContext sdk = new AdiveryContext(RuntimeEnvironment.getApplication());
        // A real, set-up Activity is built because every loader below receives it as its context.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Routes android.util.Log output, including the SDK logger's lines, to standard output.
        ShadowLog.stream = System.out;
        AdMobAdapter admob = new AdMobAdapter();
        admob.setup(sdk, new JSONObject());
        MBridgeAdapter mbridge = new MBridgeAdapter();
        mbridge.setup(sdk, new JSONObject().put("app_id", "demo-app").put("app_key", "demo-key"));
        for (AdNetworkAdapter adapter : List.of(admob, mbridge)) {
            adapter.initialize();
            String name = adapter == admob ? "admob" : "mbridge";
            JSONObject params = adapter == admob ? new JSONObject().put("ad_unit_id", "demo-unit")
                    : new JSONObject().put("placement_id", "demo-placement").put("unit_id", "demo-unit");
            Recorder banner = new Recorder();
            // The recorder's flag is passed as the loaded-or-failed function, and every format is
            // loaded with a null timeout.
            run(name + " banner", banner, () -> adapter.loadBanner(new BannerSize(320, 50), banner.flag).loadBannerAd(activity, params, banner, null));
            Recorder interstitial = new Recorder();
            run(name + " interstitial", interstitial, () -> adapter.createInterstitialLoader().loadInterstitialAd(activity, params, interstitial, null));
            Recorder rewarded = new Recorder();
            run(name + " rewarded", rewarded, () -> adapter.createRewardedLoader().loadRewardedAd(activity, params, rewarded, null));
            Recorder nativeAd = new Recorder();
            run(name + " native", nativeAd, () -> adapter.createNativeLoader(nativeAd.flag).loadNativeAd(activity, params, nativeAd, null));
        }
    }
}

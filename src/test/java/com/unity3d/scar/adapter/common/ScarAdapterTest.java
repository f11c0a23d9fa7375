/*
 * Checks that ScarAdapter stores each successfully loaded interstitial and rewarded ad in its ads
 * map under the ad unit id. Loads complete only when the main looper runs, so the map is still
 * empty right after the calls. A load with an empty id fails and adds nothing, which leaves
 * exactly one entry.
 */
package com.unity3d.scar.adapter.common;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import com.unity3d.scar.adapter.common.scarads.AdRequestParams;
import com.unity3d.scar.adapter.v2000.ScarAdapter;
import com.unity3d.scar.adapter.v2000.ads.ScarInterstitialAd;
import com.unity3d.scar.adapter.v2000.ads.ScarRewardedAd;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Lives in the common package to read the adapter's protected ads. */
@RunWith(RobolectricTestRunner.class)
public class ScarAdapterTest {
  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * An anonymous AdapterContext that overrides nothing is enough for these loads.
   */
  private final ScarAdapter adapter = new ScarAdapter(new AdapterContext() {});

  @Test
  public void interstitialIsKeptOnceLoaded() {
    // The interstitial load is given a null callback here.
    adapter.loadInterstitialAd(app, new AdRequestParams("inter"), null);
    adapter.loadInterstitialAd(app, new AdRequestParams(""), null);
    assertTrue(adapter.ads.isEmpty());
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(adapter.ads.get("inter") instanceof ScarInterstitialAd);
    assertEquals(1, adapter.ads.size());
  }

  @Test
  public void rewardedIsKeptAndCallbackHearsOutcome() {
    List<String> outcomes = new ArrayList<>();
    BannerLoadCallback callback =
        new BannerLoadCallback() {
          @Override
          public void onAdLoaded() {
            outcomes.add("loaded");
          }

          @Override
          public void onAdFailedToLoad(String error) {
            outcomes.add("failed: " + error);
          }
        };
    adapter.loadRewardedAd(app, new AdRequestParams("rewarded"), callback);
    adapter.loadRewardedAd(app, new AdRequestParams(""), callback);
    assertTrue(adapter.ads.isEmpty());
    shadowOf(Looper.getMainLooper()).idle();
    // The rewarded loads report through a BannerLoadCallback: success comes first, then the empty
    // id's failure carrying the message AdRequest.load posts.
    assertEquals(asList("loaded", "failed: Invalid ad unit id"), outcomes);
    assertTrue(adapter.ads.get("rewarded") instanceof ScarRewardedAd);
    assertEquals(1, adapter.ads.size());
  }
}

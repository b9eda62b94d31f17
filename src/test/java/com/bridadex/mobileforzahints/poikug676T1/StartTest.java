/*
 * Checks, under Robolectric, that starting the app from its launcher intent ends on MainActivity,
 * and that AppActions.isConnectingToInternet follows the shadowed connectivity state. The network
 * test changes one condition at a time: first the default network, then the mobile and Wi-Fi
 * entries.
 */
package com.bridadex.mobileforzahints.poikug676T1;

import static android.net.ConnectivityManager.TYPE_MOBILE;
import static android.net.ConnectivityManager.TYPE_WIFI;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bridadex.mobileforzahints.poikug676T2.AppActions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensTheMainScreen() throws Exception {
        // launch idles the main looper for 1.5 seconds so the splash's delayed start can fire,
        // then builds the activity that the splash requested.
        assertTrue(StartApp.launch() instanceof MainActivity);
    }

    @Test
    public void networkCheckNeedsAConnectedNetwork() {
        Context app = RuntimeEnvironment.getApplication();
        AppActions actions = new AppActions(app);
        assertTrue(actions.isConnectingToInternet());
        ShadowConnectivityManager connectivity = shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE));
        connectivity.setDefaultNetworkActive(false);
        assertFalse(actions.isConnectingToInternet());
        // The default network is made active again, so the last false can come only from the
        // disconnected mobile and Wi-Fi entries.
        connectivity.setDefaultNetworkActive(true);
        for (int type : new int[] {TYPE_MOBILE, TYPE_WIFI}) {
            // Both entries are marked available (true) but DISCONNECTED, so the check must return
            // false for networks that are available but not connected.
            connectivity.setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
        assertFalse(actions.isConnectingToInternet());
    }
}

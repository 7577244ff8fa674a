/*
 * Activity base class that supplies a banner ad size fitted to the screen, plus two network
 * checks. getAdSize converts the screen width to dp, picks a height from width bands, and keeps
 * that height between 50 and a cap taken from the screen height. isNetworkConnected and
 * hasNetworkConnection run the same mobile-or-Wi-Fi test: the first on any Context, the second on
 * this activity.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.view.Display;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdSize;

public class BaseAdActivity extends AppCompatActivity {
    public AdSize getAdSize() {

        // Determine the screen width (less decorations) to use for the ad width.

        Display display = getWindowManager().getDefaultDisplay();

        DisplayMetrics outMetrics = new DisplayMetrics();

        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;

        float density = outMetrics.density;

        // Converts pixels to dp. For example, 1080 px at density 3.0 gives 360; the cast drops any
        // fraction.
        int adWidth = (int) (widthPixels / density);

        Resources resources = (getApplicationContext() != null ? getApplicationContext() : this).getResources();
        DisplayMetrics displayMetrics;
        int screenHeight;
        if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            // Screen height in dp, rounded. For example, 2340 px at density 3.0 gives 780.
            screenHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        } else {
            // -1 records that no metrics were available, which leads to AdSize.INVALID below.
            screenHeight = -1;
        }

        AdSize adSize;
        if (screenHeight == -1) {
            adSize = AdSize.INVALID;
        } else {
            // Banner height scales with the width, capped at 15% of the screen height and at least 50
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
            int adHeight;
            // Width bands: above 655 dp, the height scales from 728x90; from 633 to 655 it is
            // fixed at 81; from 527 to 632 it scales from 468x60; from 433 to 526 it is fixed at
            // 68; otherwise it scales from 320x50.
            if (adWidth > 655) {
                adHeight = Math.round(adWidth / 728.0F * 90.0F);
            } else if (adWidth > 632) {
                adHeight = 81;
            } else if (adWidth > 526) {
                adHeight = Math.round(adWidth / 468.0F * 60.0F);
            } else if (adWidth > 432) {
                adHeight = 68;
            } else {
                adHeight = Math.round(adWidth / 320.0F * 50.0F);
            }
            // Example: width 360 and screen height 780 give maxHeight min(90, 117) = 90 and
            // adHeight round(360 / 320 * 50) = 56, so 56 stays. With screen height 300, maxHeight
            // is 45, and the floor of 50 wins over the cap.
            adHeight = Math.max(Math.min(adHeight, maxHeight), 50);
            adSize = new AdSize(adWidth, adHeight);
        }
        // Applied to whichever size was chosen, INVALID included.
        adSize.d = true;
        return adSize;

    }



    /**
     * Returns true when either the mobile or the Wi-Fi network reports CONNECTED. Any exception,
     * such as the one from a null context, leaves the result false.
     */
    public static boolean isNetworkConnected(Context _context) {
        ConnectivityManager cm = null;
        NetworkInfo mobileNetwork = null;
        NetworkInfo wifiNetwork = null;
        boolean isConnected = false;
        try {
            cm = (ConnectivityManager) _context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if ((mobileNetwork != null && mobileNetwork.getState() == NetworkInfo.State.CONNECTED)
                        || (wifiNetwork != null && wifiNetwork.getState() == NetworkInfo.State.CONNECTED)) {
                    isConnected = true;
                }
            }
        } catch (Exception ignored) {
        }

        return isConnected;
    }


    /**
     * Same test as isNetworkConnected, using this activity as the context.
     */
    public boolean hasNetworkConnection()
    {
        boolean isConnected = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if ((mobileNetwork != null && mobileNetwork.getState() == NetworkInfo.State.CONNECTED)
                        || (wifiNetwork != null && wifiNetwork.getState() == NetworkInfo.State.CONNECTED)) {
                    isConnected = true;
                }
            }
        } catch (Exception ignored) {
        }

        return isConnected;
    }
}

package app.ui.handlers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.view.Display;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdSize;

/**
 * Base activity that sizes adaptive banners and checks network state for subclasses.
 */
public class BaseAdActivity extends AppCompatActivity {
    public AdSize getAdSize() {

        // Determine the screen width (less decorations) to use for the ad width.

        Display display = getWindowManager().getDefaultDisplay();

        DisplayMetrics outMetrics = new DisplayMetrics();

        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;

        float density = outMetrics.density;

        // Width in dp, e.g. 1080 px at density 3.0 gives 360 dp.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

    }



    /**
     * Returns true only if mobile or Wi-Fi reports CONNECTED; any exception counts as offline.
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
     * Same check as isNetworkConnected, using this activity as the context.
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

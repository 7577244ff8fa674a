// Stand-in for the Google Mobile Ads SDK (not served by any registry here): the screen that would
// show full-screen ads; the stand-in never opens it.
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
}

// Stand-in for the Google Mobile Ads SDK's native ad image (not served by any registry here), under
// the short name its caller uses: b is its drawable.
package m6;

import android.graphics.drawable.Drawable;

public class v30 {
    public final Drawable b;

    public v30(Drawable b) {
        this.b = b;
    }
}

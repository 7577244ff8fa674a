// Small working replacement of the VerticalStepperForm library (not served by any registry here),
// written from its callers: the form view. It holds the steps' container A, and below it the bottom
// bar F with the progress bar C; the caller lays the steps out into A. d(int, boolean) opens one
// step and closes the others; v is the style the caller reads its colours, sizes and labels from.
package ernestoyaquello.com.verticalstepperform;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.List;

public class VerticalStepperFormView extends LinearLayout {
    public Style v;
    public fc.a_2 w;
    public List<d_2> y;
    public boolean z;
    public d_2.a_2 u = new d_2.a_2();
    public LinearLayout A;
    public ProgressBar C;
    public LinearLayout F;

    public VerticalStepperFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        v = new Style(context);
        A = new LinearLayout(context);
        A.setOrientation(VERTICAL);
        addView(A, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        F = new LinearLayout(context);
        F.setPadding(v.l, v.l, v.l, v.l);
        C = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        F.addView(C, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(F, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Opens the step at position and closes the others; C shows how many steps are done. */
    public void d(int position, boolean animated) {
        int done = 0;
        for (d_2 stepHelper : y) {
            stepHelper.f(position, animated);
            if (stepHelper.a.i == position && stepHelper.o.getVisibility() != VISIBLE) {
                stepHelper.o.setVisibility(VISIBLE);
                stepHelper.a.s(stepHelper.a.g(), animated);
                stepHelper.a.n(animated);
            }
            if (stepHelper.a.e) {
                done++;
            }
        }
        C.setProgress(done);
    }

    /** The form's style: labels, sizes in px, colours and which parts show. */
    public static class Style {
        public String a = "Continue";
        public String b = "Done";
        public String c = "Cancel";
        public String d = "Confirm";
        public String e = "";
        public int f;
        public float g, h, i, j;
        public int k, l;
        public int n = 0xFFE91E63;
        public int o = 0xFFE91E63;
        public int p = 0xFFC2185B;
        public int q = 0x00000000;
        public int r = 0x1F000000;
        public int s = 0xFFFFFFFF;
        public int t = 0xDE000000;
        public int u = 0x8A000000;
        public int v = 0xFFFFFFFF;
        public int w = 0xFFFFFFFF;
        public int x = 0xFFE91E63;
        public int y = 0xFFE91E63;
        public int z = 0xFFD32F2F;
        public int A = 0xFFFFFFFF;
        public boolean B = true;
        public boolean C = true;
        public boolean D = false;
        public boolean G = false;

        Style(Context context) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            f = (int) (28 * metrics.density);
            g = 14 * metrics.scaledDensity;
            h = 16 * metrics.scaledDensity;
            i = 14 * metrics.scaledDensity;
            j = 14 * metrics.scaledDensity;
            k = (int) (2 * metrics.density);
            l = (int) (16 * metrics.density);
        }
    }
}

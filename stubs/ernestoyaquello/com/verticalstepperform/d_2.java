// Small working replacement of the VerticalStepperForm library (not served by any registry here),
// written from its callers: the helper of one step on the form, holding the step a, the form's
// style b and the views of the step's layout (c..r) that the caller looks up. a_2 is the
// confirmation step the caller appends when the form's style asks for one (G).
package ernestoyaquello.com.verticalstepperform;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public class d_2 {
    public b_2 a;
    public VerticalStepperFormView.Style b;
    public View c;
    public TextView d, e, f;
    public ImageView g;
    public TextView h;
    public ImageView i;
    public View j;
    public MaterialButton k, l;
    public View m, n, o, p, q, r;

    /** The confirmation step is told from the others by its class (a_2), so confirmation is not kept. */
    public d_2(b_2 step, VerticalStepperFormView.Style style, boolean confirmation) {
        a = step;
        b = style;
    }

    /**
     * Closes the step when it is open and position (the form's open step) is not its own. The
     * closed step shows its summary and is marked done when its data is valid.
     */
    public void f(int position, boolean animated) {
        if (position != a.i && o.getVisibility() == View.VISIBLE) {
            o.setVisibility(View.GONE);
            a.s(a.f(), animated);
            boolean valid = a.i(a.e()).a;
            if (valid) {
                i();
            } else {
                h();
            }
            l(animated);
            a.k(animated);
            if (valid) {
                a.l(animated);
            } else {
                a.m(animated);
            }
        }
    }

    /** Marks the step not done. */
    public void h() {
        a.e = false;
    }

    /** Marks the step done. */
    public void i() {
        a.e = true;
    }

    /** Shows the done icon in place of the step's number while the step is done. */
    public void l(boolean animated) {
        g.setVisibility(a.e ? View.VISIBLE : View.GONE);
        f.setVisibility(a.e ? View.GONE : View.VISIBLE);
    }

    /** The confirmation step: no content, always valid. */
    public static class a_2 extends b_2<Object> {
        public a_2() {
            super("", "");
        }

        @Override
        public View a() {
            return null;
        }

        @Override
        public Object e() {
            return null;
        }

        @Override
        public String f() {
            return "";
        }

        @Override
        public b_3 i(Object data) {
            return new b_3(true);
        }
    }
}

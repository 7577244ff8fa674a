// Small working replacement of the VerticalStepperForm library (not served by any registry here),
// written from its callers: a step of the form. The subclass creates its content view (a()) and
// gives its data (e()), the summary shown while it is closed (f()) and its validity (i(T)); the form
// calls k, l, m and n as the step is closed, completed, uncompleted and opened.
package ernestoyaquello.com.verticalstepperform;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public abstract class b_2<T> {
    final String title;
    final String subtitle;
    /** The step's layout, its content view, its position and its form; set as the form lays it out. */
    public View g;
    public View h;
    public int i;
    public VerticalStepperFormView j;
    /** Whether the step is done. */
    public boolean e;

    protected b_2(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public abstract View a();

    public Context b() {
        return j.getContext();
    }

    /** The step's own button text; empty lets the form choose. */
    public String d() {
        return "";
    }

    public String g() {
        return subtitle;
    }

    public String h() {
        return title;
    }

    public void p(String text, boolean animated) {
        j.y.get(i).k.setText(text);
    }

    /** Shows text under the title, or nothing when it is empty. */
    public void s(String text, boolean animated) {
        TextView subtitleView = j.y.get(i).e;
        subtitleView.setText(text);
        subtitleView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public void t(String text, boolean animated) {
        j.y.get(i).d.setText(text);
    }

    public abstract T e();

    public abstract String f();

    public abstract b_3 i(T data);

    /** Called as the step is closed (k), completed (l), uncompleted (m) and opened (n). */
    public void k(boolean animated) {
    }

    public void l(boolean animated) {
    }

    public void m(boolean animated) {
    }

    public void n(boolean animated) {
    }

    /** A step's validity. */
    public static class b_3 {
        public final boolean a;

        public b_3(boolean valid) {
            a = valid;
        }
    }
}

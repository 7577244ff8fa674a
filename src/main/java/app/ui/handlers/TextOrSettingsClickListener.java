/*
 * Click handler with two stored objects whose meaning depends on the int code. Code 0 treats them
 * as a TextActivity and a konfetti Party and starts the Party on konfettiView. Any other code
 * treats them as a SettingsFragment and a TextView, raises restTime and shows it through
 * TimeFormatter.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.TextView;

import com.evvitix.womenfitness.Activities.TextActivity;
import com.evvitix.womenfitness.Fragments.SettingsFragment;

import nl.dionsegijn.konfetti.core.Party;

import utils.TimeFormatter;

public final class TextOrSettingsClickListener implements View.OnClickListener {

    public final int type;

    public final Object first;

    public final Object second;

    /**
     * Argument order is first, second, then code. The casts in onClick need the objects' types to
     * match the code, or they throw ClassCastException.
     */
    public TextOrSettingsClickListener(Object obj, Object obj2, int i) {
        type = i;
        first = obj;
        second = obj2;

    }

    @Override
    public final void onClick(View v) {

        // type 0 starts the confetti effect, any other value raises the rest time by one
        switch (type) {
            case 0:
                final TextActivity textActivity = (TextActivity) first;
                final Party effect = (Party) second;
                textActivity.konfettiView.start(effect);
                break;
            default:
                final SettingsFragment settingsFragment = (SettingsFragment) first;
                final TextView textView1 = (TextView) second;
                final int i = settingsFragment.restTime;
                // Stops at 180: from 180 a click does nothing.
                final boolean flag = (i < 180);
                if (!flag) {
                    break;
                }
                settingsFragment.restTime = i + 1;
                // For example, a restTime of 179 becomes 180, passes this check, and the view then
                // shows TimeFormatter.format(180).
                final boolean flag2 = (settingsFragment.restTime <= 180);
                if (!flag2) {
                    break;
                }
                final int i1 = settingsFragment.restTime;
                final String str1 = TimeFormatter.format(i1);
                textView1.setText(str1);
                break;
        }
    }
}

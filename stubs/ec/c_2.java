// Small working replacement of the VerticalStepperForm library (not served by any registry here),
// written from its callers: colours a step's button.
package ec;

import android.content.res.ColorStateList;

import com.google.android.material.button.MaterialButton;

public class c_2 {

    /** Sets the button's background and text colours, and both while it is pressed. */
    public static void d(MaterialButton button, int background, int text, int pressedBackground, int pressedText) {
        int[][] states = {{android.R.attr.state_pressed}, {}};
        button.setBackgroundTintList(new ColorStateList(states, new int[]{pressedBackground, background}));
        button.setTextColor(new ColorStateList(states, new int[]{pressedText, text}));
    }
}

// Small working replacement for HTextView's EvaporateTextView (not served by any registry here):
// a TextView that fades the old text out and the given text in.
package com.hanks.htextview.evaporate;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class EvaporateTextView extends TextView {
    public EvaporateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Fades out, shows the text, fades back in; a newer call replaces a running one. */
    public void animateText(final CharSequence text) {
        animate().cancel();
        animate().alpha(0f).setDuration(150).withEndAction(new Runnable() {
            @Override
            public void run() {
                setText(text);
                animate().alpha(1f).setDuration(150);
            }
        });
    }
}

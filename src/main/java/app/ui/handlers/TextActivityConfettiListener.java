package app.ui.handlers;

import android.view.View;

import com.evvitix.womenfitness.Activities.TextActivity;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import m6.nz0;

import nl.dionsegijn.konfetti.xml.KonfettiView;

/**
 * Plays a single 100 ms confetti burst over the activity's KonfettiView on each click.
 */
public final class TextActivityConfettiListener implements View.OnClickListener {
    public final TextActivity activity;

    public TextActivityConfettiListener(TextActivity textActivity) {
        this.activity = textActivity;
    }

    @Override
    public final void onClick(View view) {
        // A 100 ms emitter gives one short burst rather than a steady stream.
        he.b_2 emitter = new he.b_2(100L, TimeUnit.MILLISECONDS);
        he.c_2 emitterConfig = new he.c_2(emitter);
        // Spread 100 particles evenly over the emitter's duration
        emitterConfig.b = emitterConfig.a / 100 / 1000.0F;
        KonfettiView konfettiView = activity.konfettiView;
        // Each click builds a fresh party, so repeated taps stack bursts instead of restarting
        // one.
        nz0 partyFactory = new nz0(emitterConfig);
        partyFactory.i(360);
        partyFactory.h(Arrays.asList(new ie.a_2[]{ie.a_2.d_2.a, ie.a_2.a_3.a, activity.drawableShape}));
        partyFactory.b(Arrays.asList(new Integer[]{16572810, 16740973, 16003181, 11832815}));
        partyFactory.f(0.0F, 30.0F);
        // Bursts from a point half way across and 30% down the view.
        partyFactory.e(new ge.d_2.b_2(0.5, 0.3));
        konfettiView.a((ge.b_2) partyFactory.v);
    }
}

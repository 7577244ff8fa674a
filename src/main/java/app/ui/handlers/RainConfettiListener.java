package app.ui.handlers;

import android.view.View;

import com.evvitix.womenfitness.Activities.TextActivity;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import m6.nz0;

import nl.dionsegijn.konfetti.xml.KonfettiView;

/**
 * Rains confetti down from the top for five seconds.
 */
public final class RainConfettiListener implements View.OnClickListener {
    public final TextActivity activity;

    public RainConfettiListener(TextActivity textActivity) {
        this.activity = textActivity;
    }

    @Override
    public final void onClick(View view) {
        // Emits 100 particles per second for the five seconds.
        he.c_2 emitterConfig = new he.b_2(5L, TimeUnit.SECONDS).a(100);
        KonfettiView konfettiView = activity.konfettiView;
        nz0 partyFactory = new nz0(emitterConfig);
        // Angle 90 sends particles downward, with a full 360 degree spread.
        partyFactory.a(90);
        partyFactory.i(360);
        partyFactory.h(Arrays.asList(new ie.a_2[]{ie.a_2.d_2.a, ie.a_2.a_3.a, activity.drawableShape}));
        partyFactory.b(Arrays.asList(new Integer[]{16572810, 16740973, 16003181, 11832815}));
        partyFactory.f(0.0F, 15.0F);
        // Emit along the whole top edge of the view
        ge.d_2.b_2 start = new ge.d_2.b_2(0.0, 0.0);
        ge.d_2.b_2 end = new ge.d_2.b_2(1.0, 0.0);
        partyFactory.e(new ge.d_2.c_2(start, end));
        konfettiView.a((ge.b_2) partyFactory.v);
    }
}

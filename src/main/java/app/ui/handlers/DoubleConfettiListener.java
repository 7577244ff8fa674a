package app.ui.handlers;

import android.view.View;

import com.evvitix.womenfitness.Activities.TextActivity;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import m6.nz0;

import nl.dionsegijn.konfetti.xml.KonfettiView;

/**
 * Fires two streams from the left and right edges at mid height, aimed toward each other.
 */
public final class DoubleConfettiListener implements View.OnClickListener {
    public final TextActivity activity;

    public DoubleConfettiListener(TextActivity textActivity) {
        this.activity = textActivity;
    }

    @Override
    public final void onClick(View view) {
        // Both parties share one emitter config: 30 particles per second for five seconds.
        he.c_2 emitterConfig = new he.b_2(5L, TimeUnit.SECONDS).a(30);
        KonfettiView konfettiView = activity.konfettiView;
        ge.b_2[] parties = new ge.b_2[2];

        // From the left edge
        nz0 leftParty = new nz0(emitterConfig);
        // -45 and 225 mirror each other, tilting both streams upward toward the centre.
        leftParty.a(-45);
        leftParty.i(30);
        leftParty.h(Arrays.asList(new ie.a_2[]{ie.a_2.d_2.a, ie.a_2.a_3.a, activity.drawableShape}));
        leftParty.b(Arrays.asList(new Integer[]{16572810, 16740973, 16003181, 11832815}));
        leftParty.f(10.0F, 30.0F);
        leftParty.e(new ge.d_2.b_2(0.0, 0.5));
        parties[0] = (ge.b_2) leftParty.v;

        // From the right edge
        nz0 rightParty = new nz0(emitterConfig);
        rightParty.a(225);
        rightParty.i(30);
        rightParty.h(Arrays.asList(new ie.a_2[]{ie.a_2.d_2.a, ie.a_2.a_3.a, activity.drawableShape}));
        rightParty.b(Arrays.asList(new Integer[]{16572810, 16740973, 16003181, 11832815}));
        rightParty.f(10.0F, 30.0F);
        rightParty.e(new ge.d_2.b_2(1.0, 0.5));
        parties[1] = (ge.b_2) rightParty.v;

        // Starting both parties in one call keeps the two sides in step.
        konfettiView.b(parties);
    }
}

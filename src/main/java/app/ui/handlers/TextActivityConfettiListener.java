/*
 * On click, fires one short burst of confetti in every direction from a point centred across the
 * activity's confetti view and 30% of the way down.
 */
package app.ui.handlers;

import android.view.View;

import com.evvitix.womenfitness.Activities.TextActivity;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import nl.dionsegijn.konfetti.core.PartyFactory;
import nl.dionsegijn.konfetti.core.Position;
import nl.dionsegijn.konfetti.core.emitter.Emitter;
import nl.dionsegijn.konfetti.core.emitter.EmitterConfig;
import nl.dionsegijn.konfetti.core.models.Shape;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public final class TextActivityConfettiListener implements View.OnClickListener {
    public final TextActivity activity;

    public TextActivityConfettiListener(TextActivity textActivity) {
        this.activity = textActivity;
    }

    @Override
    public final void onClick(View view) {
        // A 100 ms emitter gives one short burst rather than a steady stream.
        // Spread 100 particles evenly over the emitter's duration
        EmitterConfig emitterConfig = new Emitter(100L, TimeUnit.MILLISECONDS).max(100);
        KonfettiView konfettiView = activity.konfettiView;
        PartyFactory partyFactory = new PartyFactory(emitterConfig);
        // No angle is set, so the factory default applies; with a spread of 360 the burst covers
        // every direction.
        partyFactory.spread(360);
        partyFactory.shapes(Arrays.asList(Shape.Square.INSTANCE, Shape.Circle.INSTANCE, activity.confettiParticles));
        partyFactory.colors(Arrays.asList(16572810, 16740973, 16003181, 11832815));
        // Speeds from 0 to 30 scatter the particles to different distances.
        partyFactory.setSpeedBetween(0.0F, 30.0F);
        // Relative(0.5, 0.3) is half the width across and 30% of the height down.
        partyFactory.position(new Position.Relative(0.5, 0.3));
        konfettiView.start(partyFactory.build());
    }
}

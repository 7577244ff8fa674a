/*
 * On click, rains confetti from the whole top edge of the activity's confetti view, 100 particles
 * per second for 5 seconds.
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

public final class RainConfettiListener implements View.OnClickListener {
    public final TextActivity activity;

    public RainConfettiListener(TextActivity textActivity) {
        this.activity = textActivity;
    }

    @Override
    public final void onClick(View view) {
        EmitterConfig emitterConfig = new Emitter(5L, TimeUnit.SECONDS).perSecond(100);
        KonfettiView konfettiView = activity.konfettiView;
        PartyFactory partyFactory = new PartyFactory(emitterConfig);
        // 90 points straight down, while a spread of 360 still lets each particle start in any
        // direction.
        partyFactory.angle(90);
        partyFactory.spread(360);
        partyFactory.shapes(Arrays.asList(Shape.Square.INSTANCE, Shape.Circle.INSTANCE, activity.confettiParticles));
        partyFactory.colors(Arrays.asList(16572810, 16740973, 16003181, 11832815));
        // A lower bound of 0 lets some particles start nearly still.
        partyFactory.setSpeedBetween(0.0F, 15.0F);
        // Emit along the whole top edge of the view
        Position.Relative start = new Position.Relative(0.0, 0.0);
        Position.Relative end = new Position.Relative(1.0, 0.0);
        // between makes each particle's start point vary along the line from the top-left corner
        // to the top-right corner.
        partyFactory.position(start.between(end));
        konfettiView.start(partyFactory.build());
    }
}

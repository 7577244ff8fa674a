/*
 * On click, fires two confetti streams from the middle of the left and right edges of the
 * activity's confetti view, each aimed upward and inward. Both parties share one emitter config,
 * 30 particles per second for 5 seconds, along with the same shapes, colours and speed range. Only
 * their angle and start position differ.
 */
package app.ui.handlers;

import android.view.View;

import com.evvitix.womenfitness.Activities.TextActivity;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import nl.dionsegijn.konfetti.core.Party;
import nl.dionsegijn.konfetti.core.PartyFactory;
import nl.dionsegijn.konfetti.core.Position;
import nl.dionsegijn.konfetti.core.emitter.Emitter;
import nl.dionsegijn.konfetti.core.emitter.EmitterConfig;
import nl.dionsegijn.konfetti.core.models.Shape;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public final class DoubleConfettiListener implements View.OnClickListener {
    public final TextActivity activity;

    public DoubleConfettiListener(TextActivity textActivity) {
        this.activity = textActivity;
    }

    @Override
    public final void onClick(View view) {
        EmitterConfig emitterConfig = new Emitter(5L, TimeUnit.SECONDS).perSecond(30);
        KonfettiView konfettiView = activity.konfettiView;
        // Index 0 is the left party and index 1 the right; start launches both together.
        Party[] parties = new Party[2];

        // From the left edge
        PartyFactory leftParty = new PartyFactory(emitterConfig);
        // -45 aims up and to the right. A spread of 30 lets particles leave anywhere within that
        // arc around the angle.
        leftParty.angle(-45);
        leftParty.spread(30);
        // Squares, circles and the activity's own particle shape are mixed in one stream.
        leftParty.shapes(Arrays.asList(Shape.Square.INSTANCE, Shape.Circle.INSTANCE, activity.confettiParticles));
        leftParty.colors(Arrays.asList(16572810, 16740973, 16003181, 11832815));
        leftParty.setSpeedBetween(10.0F, 30.0F);
        // Relative(0.0, 0.5) is the left edge at half the view's height.
        leftParty.position(new Position.Relative(0.0, 0.5));
        parties[0] = leftParty.build();

        // From the right edge
        PartyFactory rightParty = new PartyFactory(emitterConfig);
        // 225 mirrors the left party, aiming up and to the left.
        rightParty.angle(225);
        rightParty.spread(30);
        rightParty.shapes(Arrays.asList(Shape.Square.INSTANCE, Shape.Circle.INSTANCE, activity.confettiParticles));
        rightParty.colors(Arrays.asList(16572810, 16740973, 16003181, 11832815));
        rightParty.setSpeedBetween(10.0F, 30.0F);
        // Relative(1.0, 0.5) is the right edge at half the view's height.
        rightParty.position(new Position.Relative(1.0, 0.5));
        parties[1] = rightParty.build();

        konfettiView.start(parties);
    }
}

/*
 * Confetti demo screen. It builds one party from a heart drawable and small rectangles and fires
 * it when the confetti view is tapped. Three buttons hand off to listener classes for the explode,
 * parade and rain effects, each of which receives only the activity.
 */
package com.evvitix.womenfitness.Activities;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.evvitix.womenfitness.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import nl.dionsegijn.konfetti.core.Party;
import nl.dionsegijn.konfetti.core.PartyFactory;
import nl.dionsegijn.konfetti.core.Position;

import app.ui.handlers.RainConfettiListener;
import app.ui.handlers.DoubleConfettiListener;
import app.ui.handlers.TextActivityConfettiListener;
import app.ui.handlers.TextOrSettingsClickListener;

import java.util.concurrent.TimeUnit;

import nl.dionsegijn.konfetti.core.emitter.Emitter;
import nl.dionsegijn.konfetti.core.emitter.EmitterConfig;
import nl.dionsegijn.konfetti.core.models.Shape;
import nl.dionsegijn.konfetti.core.models.Size;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public class TextActivity extends AppCompatActivity {

    public static final int REQUEST_CODE = 0;
    public KonfettiView konfettiView = null;

    public Shape.DrawableShape confettiParticles = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);

        Context context = getApplicationContext();
        Drawable iconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_heart);

        // The true flag lets Konfetti tint the heart drawable with the party's colors.
        confettiParticles = new Shape.DrawableShape(iconDrawable, true);


        konfettiView = findViewById(R.id.konfettiView);


        // Emits for 5 seconds at 50 particles per second, about 250 particles in all.
        EmitterConfig emitter = new Emitter(5, TimeUnit.SECONDS).perSecond(50);
        PartyFactory partyFactory = new PartyFactory(emitter);

        // An angle of 270 is Konfetti's upward direction; a spread of 90 fans particles out 45
        // degrees to each side.
        partyFactory.angle(270);
        partyFactory.spread(90);
        partyFactory.setSpeedBetween(1f, 5f);

        // each step replaces the party settings with a modified copy
        partyFactory.timeToLive(2000L);
        partyFactory.shapes(new Shape.Rectangle(0.2f), confettiParticles);
        // Size(12, 5f, 0.2f) means 12 size units, mass 5 and mass variance 0.2.
        partyFactory.sizes(new Size(12, 5.0f, 0.2f));

        // Relative positions are fractions of the view size, so (0,0) to (1,0) spans the whole top
        // edge and each particle starts somewhere along it.
        Position.Relative startPoint = new Position.Relative(0.0, 0.0);
        Position.Relative endPoint = new Position.Relative(1.0, 0.0);

        Party positionedParty = partyFactory.position(startPoint.between(endPoint)).build();
        // Only taps on the confetti view fire this prebuilt party; the three buttons build their
        // effects in their own listeners.
        konfettiView.setOnClickListener(new TextOrSettingsClickListener(this, positionedParty, 0));
        findViewById(R.id.btnExplode).setOnClickListener(new TextActivityConfettiListener(this));
        findViewById(R.id.btnParade).setOnClickListener(new DoubleConfettiListener(this));
        findViewById(R.id.btnRain).setOnClickListener(new RainConfettiListener(this));

    }

}

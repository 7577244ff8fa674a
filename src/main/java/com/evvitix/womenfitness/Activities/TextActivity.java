package com.evvitix.womenfitness.Activities;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.evvitix.womenfitness.R;

import g.h_2;

import ge.d_2;

import app.ui.handlers.ConfettiBurstListener;
import app.ui.handlers.DoubleConfettiListener;
import app.ui.handlers.TextActivityConfettiListener;
import app.ui.handlers.TextOrSettingsClickListener;

import java.util.concurrent.TimeUnit;

import m6.nz0;

import nl.dionsegijn.konfetti.xml.KonfettiView;

/**
 * Confetti demo screen. Tapping the confetti view and each of the three buttons starts a different
 * burst.
 */
public class TextActivity extends h_2 {

    public static final int REQUEST_CODE = 0;
    public KonfettiView konfettiView = null;

    public ie.a_2.b_2 confettiParticles = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);

        Context context = getApplicationContext();
        Object obj = d0.a_2.a;
        Drawable iconDrawable = d0.a_2.b_2.b(context, R.drawable.ic_heart);

        confettiParticles = new ie.a_2.b_2(iconDrawable, true);


        konfettiView = findViewById(R.id.konfettiView);


        // The emitter runs for 5 seconds and is passed 50.
        he.c_2 emitter = new he.b_2(5, TimeUnit.SECONDS).a(50);
        nz0 party = new nz0(emitter);

        party.a(270);
        party.i(90);
        party.f(1f, 5f);

        // each step replaces the party settings with a modified copy
        party.v = ge.b_2.a((ge.b_2) party.v, 0, 0, 0.0F, 0.0F, 0.0F, null, null, null, 2000L, false, null, 0, null,
                null, 16127);
        ie.a_2[] modifiers = new ie.a_2[]{new ie.a_2.c_2(0.2f), confettiParticles};
        party.v = ge.b_2.a((ge.b_2) party.v, 0, 0, 0.0F, 0.0F, 0.0F, null, null, ad.b_2.k(modifiers), 0L, false, null,
                0, null, null, 16255);
        ie.b_2[] shapes = {new ie.b_2(12, 5.0f, 0.2f)};
        ge.b_2 sizedParty;
        party.v = sizedParty = ge.b_2.a((ge.b_2) party.v, 0, 0, 0.0F, 0.0F, 0.0F, ad.b_2.k(shapes), null, null, 0L,
                false, null, 0, null, null, 16351);

        d_2.b_2 startPoint = new d_2.b_2(0.0, 0.0);
        d_2.b_2 endPoint = new d_2.b_2(1.0, 0.0);

        // Positions run from (0,0) to (1,0). This final copy is the one handed to the click
        // listener.
        ge.b_2 positionedParty = (ge.b_2) (party.v = ge.b_2.a(sizedParty, 0, 0, 0.0F, 0.0F, 0.0F, null, null, null,
                0L, false, new d_2.c_2(startPoint, endPoint), 0, null, null, 15359));
        konfettiView.setOnClickListener(new TextOrSettingsClickListener(this, positionedParty, 0));
        findViewById(R.id.btnExplode).setOnClickListener(new TextActivityConfettiListener(this));
        findViewById(R.id.btnParade).setOnClickListener(new DoubleConfettiListener(this));
        findViewById(R.id.btnRain).setOnClickListener(new ConfettiBurstListener(this));

    }

}

/*
 * Finds the Ken Burns image view and the evaporating text view in the inflated layout, checks
 * their types and stores them in SplashActivity's fields; a missing id or a wrong view type throws
 * from the ButterKnife Utils calls.
 */
package com.evvitix.womenfitness.Activities;

import android.view.View;

import butterknife.Unbinder;

import com.flaviofaria.kenburnsview.KenBurnsView;
import com.hanks.htextview.evaporate.EvaporateTextView;
import com.evvitix.womenfitness.R;

import butterknife.internal.Utils;

public class SplashActivity_ViewBinding implements Unbinder {
    public SplashActivity_ViewBinding(SplashActivity target, View view) {

        target.kenBurn = Utils.castView(Utils.findRequiredView(view, R.id.kenBurn, "field 'kenBurn'"), R.id.kenBurn, "field 'kenBurn'", KenBurnsView.class);
        target.tvAnimated = Utils.castView(Utils.findRequiredView(view, R.id.tvAnimated, "field 'tvAnimated'"), R.id.tvAnimated, "field 'tvAnimated'", EvaporateTextView.class);
    }

    @Override
    public void unbind() {

    }
}

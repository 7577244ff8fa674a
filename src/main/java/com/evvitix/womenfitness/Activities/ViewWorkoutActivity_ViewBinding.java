/*
 * Binds ViewWorkoutActivity's GIF view and its title and description text views from the given
 * root view. If an id is missing or a view has the wrong type, it fails with an error that names
 * the field. It registers no click listeners.
 */
package com.evvitix.womenfitness.Activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cunoraz.gifview.library.GifView;
import com.evvitix.womenfitness.R;

import butterknife.internal.Utils;

public class ViewWorkoutActivity_ViewBinding implements Unbinder {

    public ViewWorkoutActivity_ViewBinding(ViewWorkoutActivity target, View view) {

        target.gifView = Utils.castView(Utils.findRequiredView(view, R.id.gifView, "field 'gifView'"), R.id.gifView, "field 'gifView'", GifView.class);
        target.tvTitle = Utils.castView(Utils.findRequiredView(view, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvDesc = Utils.castView(Utils.findRequiredView(view, R.id.tvDesc, "field 'tvDesc'"), R.id.tvDesc, "field 'tvDesc'", TextView.class);
    }

    @Override
    public void unbind() {

    }
}

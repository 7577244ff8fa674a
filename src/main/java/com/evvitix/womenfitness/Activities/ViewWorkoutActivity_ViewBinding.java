package com.evvitix.womenfitness.Activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cunoraz.gifview.library.GifView;
import com.evvitix.womenfitness.R;

import h2.c_2;

/**
 * Binds the GIF, title and description views of the exercise screen.
 */
public class ViewWorkoutActivity_ViewBinding implements Unbinder {

    public ViewWorkoutActivity_ViewBinding(ViewWorkoutActivity target, View view) {

        target.gifView = c_2.a(c_2.b(view, R.id.gifView, "field 'gifView'"), R.id.gifView, "field 'gifView'", GifView.class);
        target.tvTitle = c_2.a(c_2.b(view, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvDesc = c_2.a(c_2.b(view, R.id.tvDesc, "field 'tvDesc'"), R.id.tvDesc, "field 'tvDesc'", TextView.class);
    }

    @Override
    public void unbind() {

    }
}

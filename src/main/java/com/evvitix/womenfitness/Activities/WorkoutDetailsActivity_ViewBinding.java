/*
 * Connects the workout screen's views to WorkoutDetailsActivity. ButterKnife.bind finds this class
 * by its name and calls its constructor with the activity and the root view. Each required view is
 * looked up by id in that view, cast to the field's type and stored on the target. Four views also
 * get click listeners that forward to the activity's handlers for next, previous, sound and back.
 * Utils.findRequiredView and castView throw when a view is missing or of the wrong type, and the
 * message names the field. A layout change that drops or retypes one of these ids therefore fails
 * at bind time.
 */
package com.evvitix.womenfitness.Activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cunoraz.gifview.library.GifView;
import com.evvitix.womenfitness.R;
import com.evvitix.womenfitness.Utils.MyHorizontalProgessView;

public class WorkoutDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Keeps references to the four views that were given click listeners.
     */
    public View viewIvNext;
    public View viewIvPrevious;
    public View viewIvSound;
    public View viewIvBack;

    /**
     * Every lookup is required, so each id here must exist under source. Fields are set in the
     * order the activity declares them.
     */
    public WorkoutDetailsActivity_ViewBinding(final WorkoutDetailsActivity target, View source) {
        target.horizontalProgress = Utils.castView(Utils.findRequiredView(source, R.id.horizontalProgress, "field 'horizontalProgress'"), R.id.horizontalProgress, "field 'horizontalProgress'", MyHorizontalProgessView.class);
        target.tvTime = Utils.castView(Utils.findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvWorkout = Utils.castView(Utils.findRequiredView(source, R.id.tvWorkout, "field 'tvWorkout'"), R.id.tvWorkout, "field 'tvWorkout'", TextView.class);
        target.ivMain = Utils.castView(Utils.findRequiredView(source, R.id.ivMain, "field 'ivMain'"), R.id.ivMain, "field 'ivMain'", ImageView.class);
        target.layBottom = Utils.castView(Utils.findRequiredView(source, R.id.layBottom, "field 'layBottom'"), R.id.layBottom, "field 'layBottom'", LinearLayout.class);
        target.layReady = Utils.castView(Utils.findRequiredView(source, R.id.layReady, "field 'layReady'"), R.id.layReady, "field 'layReady'", LinearLayout.class);
        // The description names both the field and the method, because this view is stored and
        // also made clickable.
        View view = Utils.findRequiredView(source, R.id.ivNext, "field 'ivNext' and method 'ivNextOnClick'");
        target.ivNext = Utils.castView(view, R.id.ivNext, "field 'ivNext'", RelativeLayout.class);
        viewIvNext = view;
        // DebouncingOnClickListener ignores further debounced clicks until the main thread runs
        // its queued re-enable, so a quick double tap does not move two exercises.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ivNextOnClick(v);
            }
        });
        target.ivPause = Utils.castView(Utils.findRequiredView(source, R.id.ivPause, "field 'ivPause'"), R.id.ivPause, "field 'ivPause'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ivPrevious, "field 'ivPrevious' and method 'ivPreviousOnClick'");
        target.ivPrevious = Utils.castView(view, R.id.ivPrevious, "field 'ivPrevious'", RelativeLayout.class);
        viewIvPrevious = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ivPreviousOnClick(v);
            }
        });
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvTotalTime = Utils.castView(Utils.findRequiredView(source, R.id.tvTotalTime, "field 'tvTotalTime'"), R.id.tvTotalTime, "field 'tvTotalTime'", TextView.class);
        target.tvRemainingTime = Utils.castView(Utils.findRequiredView(source, R.id.tvRemainingTime, "field 'tvRemainingTime'"), R.id.tvRemainingTime, "field 'tvRemainingTime'", TextView.class);
        target.tvSlash = Utils.castView(Utils.findRequiredView(source, R.id.tvSlash, "field 'tvSlash'"), R.id.tvSlash, "field 'tvSlash'", TextView.class);
        target.gifView = Utils.castView(Utils.findRequiredView(source, R.id.gifView, "field 'gifView'"), R.id.gifView, "field 'gifView'", GifView.class);
        target.layProgress = Utils.castView(Utils.findRequiredView(source, R.id.layProgress, "field 'layProgress'"), R.id.layProgress, "field 'layProgress'", LinearLayout.class);
        target.bottomGif = Utils.castView(Utils.findRequiredView(source, R.id.bottomGif, "field 'bottomGif'"), R.id.bottomGif, "field 'bottomGif'", GifView.class);
        view = Utils.findRequiredView(source, R.id.ivSound, "field 'ivSound' and method 'ivSoundOnClick'");
        target.ivSound = Utils.castView(view, R.id.ivSound, "field 'ivSound'", ImageView.class);
        viewIvSound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ivSoundOnClick(v);
            }
        });
        // ivBack has no field on the activity, so it is looked up only to attach its listener.
        viewIvBack = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBackOnClick'");
        viewIvBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ivBackOnClick(v);
            }
        });
    }

    /**
     * Leaves the target's fields and the click listeners as they are.
     */
    public void unbind() {
    }
}

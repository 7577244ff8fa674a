/*
 * Butter Knife binding for WorkoutListActivity, built by ButterKnife.bind in the activity. It
 * copies the RecyclerView and count label into the activity's fields and routes taps on the start
 * and back views to btnStartOnClick and ivBackOnClick.
 */
package com.evvitix.womenfitness.Activities;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvitix.womenfitness.R;

public class WorkoutListActivity_ViewBinding implements Unbinder {
  public View viewBtnStart;

  public View viewIvBack;

  public WorkoutListActivity_ViewBinding(final WorkoutListActivity target, View source) {
    // A view missing from the layout or of another type makes this throw with the field named, so
    // binding fails at once.
    target.recyclerWorkout = Utils.findRequiredViewAsType(source, R.id.recyclerWorkout, "field 'recyclerWorkout'", RecyclerView.class);
    target.tvTotalWorkouts = Utils.findRequiredViewAsType(source, R.id.tvTotalWorkouts, "field 'tvTotalWorkouts'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnStart, "method 'btnStartOnClick'");
    viewBtnStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnStartOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBackOnClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBackOnClick(p0);
      }
    });
  }

  /**
   * Nothing is released here, so the listeners and field references stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}

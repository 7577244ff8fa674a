/*
 * Connects the ten workout buttons in the workout fragment's layout to its click handlers. The
 * constructor finds each button by id, stores it in a public field and sets a debouncing listener
 * that calls the matching WorkoutFragment method with the clicked view. Every lookup is required
 * and runs in order, so a button id missing from the inflated layout aborts binding with an
 * exception at that point.
 */
package com.evvitix.womenfitness.Fragments;

import android.view.View;

import butterknife.Unbinder;

import com.evvitix.womenfitness.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Instances are created by ButterKnife.bind in the fragment's onCreateView; the fields point into
 * that inflated view.
 */
public class WorkoutFragment_ViewBinding implements Unbinder {
  public View viewBtnAbsBeginner;

  public View viewBtnAbsIntermediate;

  public View viewBtnAbsAdvanced;

  public View viewBtnButtBeginner;

  public View viewBtnButtIntermediate;

  public View viewBtnButtAdvanced;

  public View viewBtnArmWorkout;

  public View viewBtnThighBeginner;

  public View viewBtnThighIntermediate;

  public View viewBtnThighAdvanced;

  /**
   * source must be the root that contains all ten buttons. target is captured by each listener, so
   * the handlers run on that fragment instance.
   */
  public WorkoutFragment_ViewBinding(final WorkoutFragment target, View source) {
    View view;
    // The string names the handler and appears in the exception message when the id is not found.
    view = Utils.findRequiredView(source, R.id.btnAbsBeginner, "method 'btnAbsBeginnerOnClick'");
    viewBtnAbsBeginner = view;
    // The debounced listener ignores a second click that lands before clicks are re-enabled on the
    // next main-thread pass. A double tap therefore opens one screen, and where an ad follows,
    // requests one interstitial.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnAbsBeginnerOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAbsIntermediate, "method 'btnAbsIntermediateOnClick'");
    viewBtnAbsIntermediate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnAbsIntermediateOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAbsAdvanced, "method 'btnAbsAdvancedOnClick'");
    viewBtnAbsAdvanced = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnAbsAdvancedOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnButtBeginner, "method 'btnButtBeginnerOnClick'");
    viewBtnButtBeginner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnButtBeginnerOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnButtIntermediate, "method 'btnButtIntermediateOnClick'");
    viewBtnButtIntermediate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnButtIntermediateOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnButtAdvanced, "method 'btnButtAdvancedOnClick'");
    viewBtnButtAdvanced = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnButtAdvancedOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnArmWorkout, "method 'btnArmWorkoutOnClick'");
    viewBtnArmWorkout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnArmWorkoutOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnThighBeginner, "method 'btnThighBeginnerOnClick'");
    viewBtnThighBeginner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnThighBeginnerOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnThighIntermediate, "method 'btnThighIntermediateOnClick'");
    viewBtnThighIntermediate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnThighIntermediateOnClick(clicked);
      }
    });
    // Thigh advanced goes through the fragment's unlock check, like the other advanced buttons.
    view = Utils.findRequiredView(source, R.id.btnThighAdvanced, "method 'btnThighAdvancedOnClick'");
    viewBtnThighAdvanced = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnThighAdvancedOnClick(clicked);
      }
    });
  }

  /**
   * Leaves the listeners attached and the fields set; calling it has no effect.
   */
  @Override
  public void unbind() {
  }
}

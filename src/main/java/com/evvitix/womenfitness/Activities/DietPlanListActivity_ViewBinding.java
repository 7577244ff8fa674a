/*
 * Wires the diet plan screen's views to DietPlanListActivity. The constructor looks up each
 * required view in the source hierarchy, writes the typed ones into the activity's fields, and
 * attaches click listeners that forward to the activity's matching OnClick methods. Each of the
 * seven days gets an expandable section, an arrow image and a clickable header. Each of the
 * twenty-one meal rows (breakfast, lunch and dinner for days one to seven) gets only a click
 * handler. Every clickable view is also kept in a field here, so unbind can later strip its
 * listener and drop the reference. The constructor must therefore have finished before unbind is
 * called.
 */
package com.evvitix.womenfitness.Activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvitix.womenfitness.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Holds one View reference per clickable row so unbind can reach the same views after
 * construction. The activity's own fields are assigned directly and are not tracked by this class.
 */
public class DietPlanListActivity_ViewBinding implements Unbinder {
  /**
   * Header row of day one, the same view that is stored in target.layDay1. The next six fields
   * play the same role for days two to seven.
   */
  public View viewLayDay1;

  public View viewLayDay2;

  public View viewLayDay3;

  public View viewLayDay4;

  public View viewLayDay5;

  public View viewLayDay6;

  public View viewLayDay7;

  /**
   * Meal rows have no activity field, so this reference is the only handle kept on them. The
   * remaining twenty meal fields follow the same pattern, three per day.
   */
  public View viewLayDay1Breakfast;

  public View viewLayDay1Lunch;

  public View viewLayDay1Dinner;

  public View viewLayDay2Breakfast;

  public View viewLayDay2Lunch;

  public View viewLayDay2Dinner;

  public View viewLayDay3Breakfast;

  public View viewLayDay3Lunch;

  public View viewLayDay3Dinner;

  public View viewLayDay4Breakfast;

  public View viewLayDay4Lunch;

  public View viewLayDay4Dinner;

  public View viewLayDay5Breakfast;

  public View viewLayDay5Lunch;

  public View viewLayDay5Dinner;

  public View viewLayDay6Breakfast;

  public View viewLayDay6Lunch;

  public View viewLayDay6Dinner;

  public View viewLayDay7Breakfast;

  public View viewLayDay7Lunch;

  public View viewLayDay7Dinner;

  /**
   * Binding runs once, in declaration order: day headers first, then meal rows. Each lookup throws
   * if the id is missing from source, and each cast throws if the view has the wrong class. A
   * layout lacking any of these ids therefore fails here rather than on a later click, and
   * listeners attached before the failing lookup stay attached.
   */
  public DietPlanListActivity_ViewBinding(final DietPlanListActivity target, View source) {
    // Scratch variable reused for every clickable view; each block overwrites it before use.
    View view;
    // The quoted text is used only in the error message when the lookup or the cast fails.
    target.expandable_day1 = Utils.castView(Utils.findRequiredView(source, R.id.expandable_day1, "field 'expandable_day1'"), R.id.expandable_day1, "field 'expandable_day1'", ExpandableLayout.class);
    target.ivArrowDay1 = Utils.castView(Utils.findRequiredView(source, R.id.ivArrowDay1, "field 'ivArrowDay1'"), R.id.ivArrowDay1, "field 'ivArrowDay1'", ImageView.class);
    // The description names both the field and the click method because this one view serves both.
    // It is cast for the activity field and kept untyped for the listener.
    view = Utils.findRequiredView(source, R.id.layDay1, "field 'layDay1' and method 'layDay1OnClick'");
    target.layDay1 = Utils.castView(view, R.id.layDay1, "field 'layDay1'", LinearLayout.class);
    // Kept so unbind can find this view again and clear its listener, which captures target.
    viewLayDay1 = view;
    // The debouncing listener drops clicks that arrive before its posted re-enable has run, so a
    // fast double tap calls layDay1OnClick only once. ButterKnife shares that flag among its
    // debouncing listeners, so a tap on another row in the same window is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked header view itself; the activity method receives the header, not the
        // expandable section.
        target.layDay1OnClick(v);
      }
    });
    // Day two repeats day one's pattern with its own ids, so a change to one day's block usually
    // needs the same change in the other six.
    target.expandable_day2 = Utils.castView(Utils.findRequiredView(source, R.id.expandable_day2, "field 'expandable_day2'"), R.id.expandable_day2, "field 'expandable_day2'", ExpandableLayout.class);
    target.ivArrowDay2 = Utils.castView(Utils.findRequiredView(source, R.id.ivArrowDay2, "field 'ivArrowDay2'"), R.id.ivArrowDay2, "field 'ivArrowDay2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layDay2, "field 'layDay2' and method 'layDay2OnClick'");
    target.layDay2 = Utils.castView(view, R.id.layDay2, "field 'layDay2'", LinearLayout.class);
    viewLayDay2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layDay2OnClick(v);
      }
    });
    target.expandable_day3 = Utils.castView(Utils.findRequiredView(source, R.id.expandable_day3, "field 'expandable_day3'"), R.id.expandable_day3, "field 'expandable_day3'", ExpandableLayout.class);
    target.ivArrowDay3 = Utils.castView(Utils.findRequiredView(source, R.id.ivArrowDay3, "field 'ivArrowDay3'"), R.id.ivArrowDay3, "field 'ivArrowDay3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layDay3, "field 'layDay3' and method 'layDay3OnClick'");
    target.layDay3 = Utils.castView(view, R.id.layDay3, "field 'layDay3'", LinearLayout.class);
    viewLayDay3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layDay3OnClick(v);
      }
    });
    target.expandable_day4 = Utils.castView(Utils.findRequiredView(source, R.id.expandable_day4, "field 'expandable_day4'"), R.id.expandable_day4, "field 'expandable_day4'", ExpandableLayout.class);
    target.ivArrowDay4 = Utils.castView(Utils.findRequiredView(source, R.id.ivArrowDay4, "field 'ivArrowDay4'"), R.id.ivArrowDay4, "field 'ivArrowDay4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layDay4, "field 'layDay4' and method 'layDay4OnClick'");
    target.layDay4 = Utils.castView(view, R.id.layDay4, "field 'layDay4'", LinearLayout.class);
    viewLayDay4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layDay4OnClick(v);
      }
    });
    target.expandable_day5 = Utils.castView(Utils.findRequiredView(source, R.id.expandable_day5, "field 'expandable_day5'"), R.id.expandable_day5, "field 'expandable_day5'", ExpandableLayout.class);
    target.ivArrowDay5 = Utils.castView(Utils.findRequiredView(source, R.id.ivArrowDay5, "field 'ivArrowDay5'"), R.id.ivArrowDay5, "field 'ivArrowDay5'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layDay5, "field 'layDay5' and method 'layDay5OnClick'");
    target.layDay5 = Utils.castView(view, R.id.layDay5, "field 'layDay5'", LinearLayout.class);
    viewLayDay5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layDay5OnClick(v);
      }
    });
    target.expandable_day6 = Utils.castView(Utils.findRequiredView(source, R.id.expandable_day6, "field 'expandable_day6'"), R.id.expandable_day6, "field 'expandable_day6'", ExpandableLayout.class);
    target.ivArrowDay6 = Utils.castView(Utils.findRequiredView(source, R.id.ivArrowDay6, "field 'ivArrowDay6'"), R.id.ivArrowDay6, "field 'ivArrowDay6'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layDay6, "field 'layDay6' and method 'layDay6OnClick'");
    target.layDay6 = Utils.castView(view, R.id.layDay6, "field 'layDay6'", LinearLayout.class);
    viewLayDay6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layDay6OnClick(v);
      }
    });
    // Day seven is the last header block; after it come the meal rows, which have no field on the
    // activity.
    target.expandable_day7 = Utils.castView(Utils.findRequiredView(source, R.id.expandable_day7, "field 'expandable_day7'"), R.id.expandable_day7, "field 'expandable_day7'", ExpandableLayout.class);
    target.ivArrowDay7 = Utils.castView(Utils.findRequiredView(source, R.id.ivArrowDay7, "field 'ivArrowDay7'"), R.id.ivArrowDay7, "field 'ivArrowDay7'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layDay7, "field 'layDay7' and method 'layDay7OnClick'");
    target.layDay7 = Utils.castView(view, R.id.layDay7, "field 'layDay7'", LinearLayout.class);
    viewLayDay7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layDay7OnClick(v);
      }
    });
    // Here the description mentions only the method, since no activity field is bound to this
    // view. findRequiredView still throws if the id is absent.
    view = Utils.findRequiredView(source, R.id.layDay1Breakfast, "method 'layDay1BreakfastOnClick'");
    viewLayDay1Breakfast = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler is chosen by the view's id at this point, so the activity needs one separate
        // method per meal row.
        target.layDay1BreakfastOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layDay1Lunch, "method 'layDay1LunchOnClick'");
    viewLayDay1Lunch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layDay1LunchOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layDay1Dinner, "method 'layDay1DinnerOnClick'");
    viewLayDay1Dinner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layDay1DinnerOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layDay2Breakfast, "method 'layDay2BreakfastOnClick'");
    viewLayDay2Breakfast = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layDay2BreakfastOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layDay2Lunch, "method 'layDay2LunchOnClick'");
    viewLayDay2Lunch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layDay2LunchOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layDay2Dinner, "method 'layDay2DinnerOnClick'");
    viewLayDay2Dinner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layDay2DinnerOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layDay3Breakfast, "method 'layDay3BreakfastOnClick'");
    viewLayDay3Breakfast = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layDay3BreakfastOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layDay3Lunch, "method 'layDay3LunchOnClick'");
    viewLayDay3Lunch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layDay3LunchOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layDay3Dinner, "method 'layDay3DinnerOnClick'");
    viewLayDay3Dinner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layDay3DinnerOnClick(v);
      }
    });
    // Days four to seven keep the breakfast, lunch, dinner order. The order only sets the sequence
    // of lookups, not the behaviour, as long as every id exists.
    view = Utils.findRequiredView(source, R.id.layDay4Breakfast, "method 'layDay4BreakfastOnClick'");
    viewLayDay4Breakfast = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layDay4BreakfastOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layDay4Lunch, "method 'layDay4LunchOnClick'");
    viewLayDay4Lunch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layDay4LunchOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layDay4Dinner, "method 'layDay4DinnerOnClick'");
    viewLayDay4Dinner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layDay4DinnerOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layDay5Breakfast, "method 'layDay5BreakfastOnClick'");
    viewLayDay5Breakfast = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layDay5BreakfastOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layDay5Lunch, "method 'layDay5LunchOnClick'");
    viewLayDay5Lunch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layDay5LunchOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layDay5Dinner, "method 'layDay5DinnerOnClick'");
    viewLayDay5Dinner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layDay5DinnerOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layDay6Breakfast, "method 'layDay6BreakfastOnClick'");
    viewLayDay6Breakfast = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layDay6BreakfastOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layDay6Lunch, "method 'layDay6LunchOnClick'");
    viewLayDay6Lunch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layDay6LunchOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layDay6Dinner, "method 'layDay6DinnerOnClick'");
    viewLayDay6Dinner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layDay6DinnerOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layDay7Breakfast, "method 'layDay7BreakfastOnClick'");
    viewLayDay7Breakfast = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layDay7BreakfastOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layDay7Lunch, "method 'layDay7LunchOnClick'");
    viewLayDay7Lunch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layDay7LunchOnClick(v);
      }
    });
    // Last binding: once this returns, all twenty-eight tracked fields are non-null, which unbind
    // relies on.
    view = Utils.findRequiredView(source, R.id.layDay7Dinner, "method 'layDay7DinnerOnClick'");
    viewLayDay7Dinner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layDay7DinnerOnClick(v);
      }
    });
  }

  // Detaches the click listeners set up in the constructor.
  @Override
  public void unbind() {
    // Reads each field and then nulls it, so unbind is meant to run once per binding; a second
    // call would find the fields already null.
    viewLayDay1.setOnClickListener(null);
    viewLayDay1 = null;
    viewLayDay2.setOnClickListener(null);
    viewLayDay2 = null;
    viewLayDay3.setOnClickListener(null);
    viewLayDay3 = null;
    viewLayDay4.setOnClickListener(null);
    viewLayDay4 = null;
    viewLayDay5.setOnClickListener(null);
    viewLayDay5 = null;
    viewLayDay6.setOnClickListener(null);
    viewLayDay6 = null;
    viewLayDay7.setOnClickListener(null);
    viewLayDay7 = null;
    // Meal rows are released in the same breakfast, lunch, dinner order used in the constructor.
    // The activity's own fields, such as layDay1, are left untouched.
    viewLayDay1Breakfast.setOnClickListener(null);
    viewLayDay1Breakfast = null;
    viewLayDay1Lunch.setOnClickListener(null);
    viewLayDay1Lunch = null;
    viewLayDay1Dinner.setOnClickListener(null);
    viewLayDay1Dinner = null;
    viewLayDay2Breakfast.setOnClickListener(null);
    viewLayDay2Breakfast = null;
    viewLayDay2Lunch.setOnClickListener(null);
    viewLayDay2Lunch = null;
    viewLayDay2Dinner.setOnClickListener(null);
    viewLayDay2Dinner = null;
    viewLayDay3Breakfast.setOnClickListener(null);
    viewLayDay3Breakfast = null;
    viewLayDay3Lunch.setOnClickListener(null);
    viewLayDay3Lunch = null;
    viewLayDay3Dinner.setOnClickListener(null);
    viewLayDay3Dinner = null;
    viewLayDay4Breakfast.setOnClickListener(null);
    viewLayDay4Breakfast = null;
    viewLayDay4Lunch.setOnClickListener(null);
    viewLayDay4Lunch = null;
    viewLayDay4Dinner.setOnClickListener(null);
    viewLayDay4Dinner = null;
    viewLayDay5Breakfast.setOnClickListener(null);
    viewLayDay5Breakfast = null;
    viewLayDay5Lunch.setOnClickListener(null);
    viewLayDay5Lunch = null;
    viewLayDay5Dinner.setOnClickListener(null);
    viewLayDay5Dinner = null;
    viewLayDay6Breakfast.setOnClickListener(null);
    viewLayDay6Breakfast = null;
    viewLayDay6Lunch.setOnClickListener(null);
    viewLayDay6Lunch = null;
    viewLayDay6Dinner.setOnClickListener(null);
    viewLayDay6Dinner = null;
    viewLayDay7Breakfast.setOnClickListener(null);
    viewLayDay7Breakfast = null;
    viewLayDay7Lunch.setOnClickListener(null);
    viewLayDay7Lunch = null;
    // Last of the twenty-eight. The views stay in the hierarchy; only this binding's hold on them
    // and their listeners is dropped.
    viewLayDay7Dinner.setOnClickListener(null);
    viewLayDay7Dinner = null;
  }
}

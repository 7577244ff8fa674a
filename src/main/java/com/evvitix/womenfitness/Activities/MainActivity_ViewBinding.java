/*
 * Connects MainActivity's layout to four of its fields: each view is looked up by id under the
 * given root and cast to the field's type, and Butterknife's Utils throws, naming the quoted
 * field, when the id is absent or the type differs.
 */
package com.evvitix.womenfitness.Activities;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evvitix.womenfitness.R;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity_ViewBinding(MainActivity mainActivity, View view) {
        mainActivity.bottomNavigation = Utils.castView(Utils.findRequiredView(view, R.id.bottomNavigation, "field 'bottomNavigation'"), R.id.bottomNavigation, "field 'bottomNavigation'", BottomNavigationView.class);
        mainActivity.tvTitle = Utils.castView(Utils.findRequiredView(view, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
        mainActivity.bNavigation = Utils.castView(Utils.findRequiredView(view, R.id.bNavigation, "field 'bNavigation'"), R.id.bNavigation, "field 'bNavigation'", BottomNavigationBar.class);
        mainActivity.viewPager = Utils.castView(Utils.findRequiredView(view, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    /**
     * This binder holds no views or listeners, so unbinding leaves the activity's fields as they
     * are.
     */
    @Override
    public void unbind() {
    }
}

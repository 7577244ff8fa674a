package com.evvitix.womenfitness.Activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.evvitix.womenfitness.R;

import h2.b_2;
import h2.c_2;

/**
 * Looks up the reminder list and wires the add, back and purchase buttons of a ReminderActivity to
 * their click methods.
 */
public class ReminderActivity_ViewBinding implements Unbinder {
    public View fabAddView;
    public View ivBackView;
    public View ivPurchaseView;

    public ReminderActivity_ViewBinding(final ReminderActivity target, View source) {

        // The field lookup takes the view id and a description of the field being bound.
        target.recyclerReminder = c_2.a(c_2.b(source, R.id.recyclerReminder, "field 'recyclerReminder'"), R.id.recyclerReminder, "field 'recyclerReminder'", RecyclerView.class);
        fabAddView = c_2.b(source, R.id.fabAdd, "method 'fabAddOnClick'");
        fabAddView.setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                target.fabAddOnClick(view);
            }
        });

        ivBackView = c_2.b(source, R.id.ivBack, "method 'ivBackOnClick'");
        ivBackView.setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                target.ivBackOnClick(view);
            }
        });

        ivPurchaseView = c_2.b(source, R.id.ivPurchase, "method 'ivPurchaseOnClick'");
        ivPurchaseView.setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                target.ivPurchaseOnClick(view);
            }
        });

    }

    /**
     * Keeps no reference to the target, so there is nothing to release.
     */
    @Override
    public void unbind() {

    }
}

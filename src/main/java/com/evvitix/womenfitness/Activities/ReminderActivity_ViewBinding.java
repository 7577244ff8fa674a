/*
 * Wires ReminderActivity's views without reflection: it finds the recycler view, checks its type
 * and stores it in the activity, then attaches click listeners to the add button, back arrow and
 * purchase icon. Each listener forwards to the matching @OnClick method.
 */
package com.evvitix.womenfitness.Activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvitix.womenfitness.R;

public class ReminderActivity_ViewBinding implements Unbinder {
    public View fabAddView;
    public View ivBackView;
    public View ivPurchaseView;

    public ReminderActivity_ViewBinding(final ReminderActivity target, View source) {

        // findRequiredView throws if the id is not in the layout, and castView throws if the view
        // is not a RecyclerView; the quoted text names the field in that error.
        target.recyclerReminder = Utils.castView(Utils.findRequiredView(source, R.id.recyclerReminder, "field 'recyclerReminder'"), R.id.recyclerReminder, "field 'recyclerReminder'", RecyclerView.class);
        fabAddView = Utils.findRequiredView(source, R.id.fabAdd, "method 'fabAddOnClick'");
        // DebouncingOnClickListener ignores rapid repeat clicks, so a fast double tap does not
        // open two pickers.
        fabAddView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.fabAddOnClick(view);
            }
        });

        ivBackView = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBackOnClick'");
        ivBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.ivBackOnClick(view);
            }
        });

        ivPurchaseView = Utils.findRequiredView(source, R.id.ivPurchase, "method 'ivPurchaseOnClick'");
        ivPurchaseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.ivPurchaseOnClick(view);
            }
        });

    }

    @Override
    public void unbind() {

    }
}

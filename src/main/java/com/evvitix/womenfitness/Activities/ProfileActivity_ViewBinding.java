/*
 * Connects ProfileActivity's layout to its fields and click methods. The text and radio fields are
 * filled by id, and clicks on tvDob, ivBack and ivPurchase reach tvDobOnClick, ivBackOnClick and
 * ivPurchaseOnClick through debouncing listeners. The three clickable views are kept in fields so
 * that unbind can detach their listeners.
 */
package com.evvitix.womenfitness.Activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvitix.womenfitness.R;

public class ProfileActivity_ViewBinding implements Unbinder {
    public View viewTvDob;
    public View viewIvBack;
    public View viewIvPurchase;

    /**
     * target is final because the anonymous listeners below capture it.
     */
    public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
        // tvDob is both a field and a click target, so one lookup serves both, and the description
        // names both for the error raised when the id is missing.
        View view = Utils.findRequiredView(source, R.id.tvDob, "field 'tvDob' and method 'tvDobOnClick'");
        target.tvDob = Utils.castView(view, R.id.tvDob, "field 'tvDob'", TextView.class);
        viewTvDob = view;
        // The debouncing listener ignores further clicks until the current one has been handled on
        // the main thread, so a fast double tap opens one picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvDobOnClick(v);
            }
        });
        target.tvHeight = Utils.castView(Utils.findRequiredView(source, R.id.tvHeight, "field 'tvHeight'"), R.id.tvHeight, "field 'tvHeight'", TextView.class);
        target.tvWeight = Utils.castView(Utils.findRequiredView(source, R.id.tvWeight, "field 'tvWeight'"), R.id.tvWeight, "field 'tvWeight'", TextView.class);
        target.rbUp = Utils.castView(Utils.findRequiredView(source, R.id.rbUp, "field 'rbUp'"), R.id.rbUp, "field 'rbUp'", RadioButton.class);
        target.rbDown = Utils.castView(Utils.findRequiredView(source, R.id.rbDown, "field 'rbDown'"), R.id.rbDown, "field 'rbDown'", RadioButton.class);
        // ivBack and ivPurchase have no fields in the activity, so only their listeners are bound
        // and the local view variable is reused.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBackOnClick'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ivBackOnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivPurchase, "method 'ivPurchaseOnClick'");
        viewIvPurchase = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ivPurchaseOnClick(v);
            }
        });
    }

    /**
     * Clears the click listeners and drops the stored views, so they can be collected. Calling it a
     * second time throws NullPointerException.
     */
    @Override
    public void unbind() {
        viewTvDob.setOnClickListener(null);
        viewTvDob = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvPurchase.setOnClickListener(null);
        viewIvPurchase = null;
    }
}

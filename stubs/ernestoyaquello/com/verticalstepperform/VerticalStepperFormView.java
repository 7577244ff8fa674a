// Small working replacement for VerticalStepperFormView (not served by any registry here): lays out
// each step's number, title and content in order; one step is open at a time, a tapped header opens
// its step, and a closed step shows its data summary and is marked completed when its data is valid.
package ernestoyaquello.com.verticalstepperform;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ernestoyaquello.com.verticalstepperform.listener.StepperFormListener;

public class VerticalStepperFormView extends LinearLayout {
    StepperFormListener formListener;
    final List<Step<?>> steps = new ArrayList<>();
    final List<TextView> summaries = new ArrayList<>();
    final List<View> contents = new ArrayList<>();
    int openStep = -1;

    public VerticalStepperFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public FormBuilder setup(StepperFormListener formListener, Step<?>... steps) {
        return new FormBuilder(this, formListener, steps);
    }

    public static class FormBuilder {
        final VerticalStepperFormView formView;
        final StepperFormListener formListener;
        final Step<?>[] steps;

        FormBuilder(VerticalStepperFormView formView, StepperFormListener formListener, Step<?>[] steps) {
            this.formView = formView;
            this.formListener = formListener;
            this.steps = steps;
        }

        public void init() {
            formView.init(formListener, steps);
        }
    }

    void init(StepperFormListener formListener, Step<?>[] stepList) {
        this.formListener = formListener;
        for (int i = 0; i < stepList.length; i++) {
            final int position = i;
            Step<?> step = stepList[i];
            if (step.formView != null) {
                throw new IllegalStateException("This step has already been initialized");
            }
            step.formView = this;
            TextView title = new TextView(getContext());
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setTextSize(18);
            title.setPadding(16, 24, 16, 8);
            title.setText((i + 1) + ". " + step.getTitle());
            title.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    openStep(position);
                }
            });
            addView(title);
            TextView summary = new TextView(getContext());
            summary.setPadding(16, 0, 16, 8);
            summary.setText(step.getSubtitle());
            addView(summary);
            View content = step.createStepContentLayout();
            content.setVisibility(GONE);
            addView(content);
            steps.add(step);
            summaries.add(summary);
            contents.add(content);
        }
        openStep(0);
    }

    void openStep(int position) {
        if (position == openStep || position >= steps.size()) {
            return;
        }
        if (openStep >= 0) {
            closeStep(steps.get(openStep));
        }
        openStep = position;
        Step<?> step = steps.get(position);
        summaries.get(position).setText(step.getSubtitle());
        contents.get(position).setVisibility(VISIBLE);
        step.onStepOpened(true);
    }

    <T> void closeStep(Step<T> step) {
        int position = steps.indexOf(step);
        contents.get(position).setVisibility(GONE);
        summaries.get(position).setText(step.getStepDataAsHumanReadableString());
        step.onStepClosed(true);
        if (step.isStepDataValid(step.getStepData()).isValid()) {
            step.onStepMarkedAsCompleted(true);
        } else {
            step.onStepMarkedAsUncompleted(true);
        }
    }
}

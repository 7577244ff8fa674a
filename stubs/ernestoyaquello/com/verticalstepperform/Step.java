// Small working replacement for VerticalStepperForm's Step (not served by any registry here): a
// titled step of the form whose content view the subclass creates.
package ernestoyaquello.com.verticalstepperform;

import android.content.Context;
import android.view.View;

public abstract class Step<T> {
    final String title;
    final String subtitle;
    VerticalStepperFormView formView;

    protected Step(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /** The form's context; set once the form lays this step out. */
    public Context getContext() {
        return formView.getContext();
    }

    protected abstract View createStepContentLayout();

    public abstract T getStepData();

    public abstract String getStepDataAsHumanReadableString();

    protected abstract IsDataValid isStepDataValid(T stepData);

    protected abstract void onStepOpened(boolean animated);

    protected abstract void onStepClosed(boolean animated);

    protected abstract void onStepMarkedAsCompleted(boolean animated);

    protected abstract void onStepMarkedAsUncompleted(boolean animated);

    public static class IsDataValid {
        final boolean isValid;

        public IsDataValid(boolean isValid) {
            this.isValid = isValid;
        }

        public boolean isValid() {
            return isValid;
        }
    }
}

// Small working replacement of the VerticalStepperForm library (not served by any registry here),
// written from its callers: a tap on a step's header opens that step.
package ernestoyaquello.com.verticalstepperform;

import android.view.View;

public class c_2 implements View.OnClickListener {
    final VerticalStepperFormView formView;
    final int position;

    public c_2(d_2 stepHelper, VerticalStepperFormView formView, int position) {
        this.formView = formView;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        formView.d(position, true);
    }
}

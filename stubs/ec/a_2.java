// Small working replacement of the VerticalStepperForm library (not served by any registry here),
// written from its callers: a tap on a step's button opens the next step, as a tap on that step's
// header does; closing the step marks it done when its data is valid.
package ec;

import ernestoyaquello.com.verticalstepperform.VerticalStepperFormView;
import ernestoyaquello.com.verticalstepperform.c_2;
import ernestoyaquello.com.verticalstepperform.d_2;

public class a_2 extends c_2 {

    public a_2(d_2 stepHelper, VerticalStepperFormView formView, int position) {
        super(stepHelper, formView, position + 1);
    }
}

// Small working replacement of the VerticalStepperForm library (not served by any registry here),
// written from its callers: a tap on the cancel button. The form listener (fc.a_2) has nothing to be
// told, so the tap does nothing.
package ec;

import android.view.View;

import ernestoyaquello.com.verticalstepperform.VerticalStepperFormView;
import ernestoyaquello.com.verticalstepperform.d_2;

public class b_2 implements View.OnClickListener {

    public b_2(d_2 stepHelper, VerticalStepperFormView formView) {
    }

    @Override
    public void onClick(View v) {
    }
}

// Small working replacement of the VerticalStepperForm library (not served by any registry here),
// written from its callers: the form builder, holding the form view a, the form listener b and one
// step helper in c for each step.
package ernestoyaquello.com.verticalstepperform;

public class a_2 {
    public VerticalStepperFormView a;
    public fc.a_2 b;
    public d_2[] c;

    public a_2(VerticalStepperFormView formView, fc.a_2 formListener, b_2[] steps) {
        a = formView;
        b = formListener;
        c = new d_2[steps.length];
        for (int i = 0; i < steps.length; i++) {
            c[i] = new d_2(steps[i], null, false);
        }
    }
}

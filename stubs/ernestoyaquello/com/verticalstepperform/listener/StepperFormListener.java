// Small working replacement for VerticalStepperForm's form listener (not served by any registry
// here). This form has no continue/cancel buttons, so it never completes or cancels by itself.
package ernestoyaquello.com.verticalstepperform.listener;

public interface StepperFormListener {
}

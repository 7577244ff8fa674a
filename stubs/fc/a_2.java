// Small working replacement of the VerticalStepperForm library (not served by any registry here),
// written from its callers: the form listener. Its caller implements nothing, so it has no methods.
package fc;

public interface a_2 {
}

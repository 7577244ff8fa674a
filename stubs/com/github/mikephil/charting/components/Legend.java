// Small working replacement for MPAndroidChart (not served by any registry here): the
// legend drawn under a chart: one form in the data set's colour and its label per data set.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    /** The form: 6 a line, any other value a square. */
    public int k;
}

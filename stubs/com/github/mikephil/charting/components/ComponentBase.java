// Small working replacement for MPAndroidChart (not served by any registry here): the
// enabled flag shared by the chart's description, legend and axes.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    /** Whether it is shown. */
    public boolean a = true;

    public boolean isEnabled() {
        return a;
    }
}

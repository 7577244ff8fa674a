// Small working replacement for MPAndroidChart (not served by any registry here): the
// enabled flag shared by the chart's description, legend and axes.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}

// Small working replacement for MPAndroidChart (not served by any registry here): an axis.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}

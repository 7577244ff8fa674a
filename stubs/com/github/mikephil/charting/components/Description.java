// Small working replacement for MPAndroidChart (not served by any registry here): the
// chart's description; this chart draws no description text, so only its enabled flag exists.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}

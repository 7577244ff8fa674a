// Small working replacement for MPAndroidChart (not served by any registry here): a
// labelled list of entries with their value range, colours, value text size and legend form.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    /** The entries; n0() after setting them. */
    public List<T> p;
    final String label;
    /** The colours. */
    public List<Integer> a = new ArrayList<>();
    float valueTextSize = 10f;
    /** Whether the entries' icons are drawn. */
    public boolean l = true;
    /** The legend form's size, its line width and its line dash. */
    public float h = 8f;
    public float i = 3f;
    public DashPathEffect j;
    float yMin, yMax, xMin, xMax;

    public DataSet(List<T> values, String label) {
        this.p = values;
        this.label = label;
        a.add(Color.rgb(140, 234, 255));
        n0();
    }

    /** Recomputes the value range after the entries changed. */
    public void n0() {
        yMin = xMin = Float.MAX_VALUE;
        yMax = xMax = -Float.MAX_VALUE;
        for (T e : p) {
            yMin = Math.min(yMin, e.getY());
            yMax = Math.max(yMax, e.getY());
            xMin = Math.min(xMin, e.getX());
            xMax = Math.max(xMax, e.getX());
        }
    }

    public int getEntryCount() {
        return p.size();
    }

    public T getEntryForIndex(int index) {
        return p.get(index);
    }

    public float getYMin() {
        return yMin;
    }

    public float getYMax() {
        return yMax;
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }

    public String getLabel() {
        return label;
    }

    /** One colour for every entry. */
    public void o0(int color) {
        a = new ArrayList<>();
        a.add(color);
    }

    /** Colours repeat: entry i takes colour i modulo their count. */
    public int getColor(int index) {
        return a.get(index % a.size());
    }

    /** The size of the values written at the entries. */
    public void n(float size) {
        valueTextSize = size;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public boolean isDrawIconsEnabled() {
        return l;
    }

    public float getFormSize() {
        return h;
    }

    public float getFormLineWidth() {
        return i;
    }

    public DashPathEffect getFormLineDashEffect() {
        return j;
    }
}

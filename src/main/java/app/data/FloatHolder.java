/*
 * Holds a mutable float array that starts empty instead of null.
 */
package app.data;

public class FloatHolder {
    public float[] values;

    public FloatHolder() {
        this.values = new float[0];
    }
}

/*
 * Carries left, top and right insets with an optional background drawable. mergeFrom fills this
 * instance's unset fields from another instance.
 */
package app.ui;

import android.graphics.drawable.Drawable;

public class DrawableInsets {
    public int left;
    public int top;
    public int right;
    public Drawable background;

    public DrawableInsets(int insets, Drawable background) {
        this.left = insets;
        this.top = insets;
        this.right = insets;
        this.background = background;
    }

    public DrawableInsets(int left, int top, int right, Drawable background) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.background = background;
    }

    /**
     * Zero and null count as unset, so an explicit 0 inset is also overwritten: left 0 with
     * other.left 8 becomes 8, while left 4 stays 4. A null other changes nothing.
     */
    public void mergeFrom(DrawableInsets other) {
        if (other == null) return;

        if (this.left == 0) this.left = other.left;
        if (this.top == 0) this.top = other.top;
        if (this.right == 0) this.right = other.right;

        if (this.background == null) this.background = other.background;
    }
}

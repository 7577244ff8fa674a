package listeners;

import android.widget.ImageView;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Turns a day's arrow with its section: 0 degrees when collapsed, 180 when expanded.
 */
public class ArrowExpansionListener implements ExpandableLayout.OnExpansionUpdateListener {
    public final ImageView arrow;

    public ArrowExpansionListener(ImageView arrow) {
        this.arrow = arrow;
    }

    @Override
    public void onExpansionUpdate(float expansionFraction, int state) {
        // The fraction runs from 0 to 1, so a section that is half expanded turns the arrow to 90
        // degrees.
        arrow.setRotation(expansionFraction * 180);
    }
}

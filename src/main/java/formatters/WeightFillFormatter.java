/*
 * Tells the chart library where the weight line's fill ends: at the minimum of the left axis of
 * the fragment's lineChart, read again on each call.
 */
package formatters;

import com.evvitix.womenfitness.Fragments.ReportsFragment;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Fills the weight chart's line down to the bottom of its left axis.
 */
public class WeightFillFormatter implements IFillFormatter {
    public final ReportsFragment fragment;

    public WeightFillFormatter(ReportsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
        // Because lineChart is read on every call, it must be set before the chart draws.
        return fragment.lineChart.getAxisLeft().getAxisMinimum();
    }
}

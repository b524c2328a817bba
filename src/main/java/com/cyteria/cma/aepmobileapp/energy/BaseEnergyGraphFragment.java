/*
 * Common base for energy graph fragments, holding an injected density helper, a date fixed at
 * construction, an initialization flag and the root view. It also gives subclasses a round-up
 * helper for limits and two ValueFormatter classes that turn chart x positions into label text.
 */
package com.cyteria.cma.aepmobileapp.energy;

import android.view.View;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.BaseInjectableFragment;
import com.cyteria.cma.aepmobileapp.utils.DisplayDensity;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

abstract class BaseEnergyGraphFragment extends BaseInjectableFragment {

    //region Variables
    private static final int LEFT_ALIGNED_PADDING_DP = 20;
    @Inject
    protected DisplayDensity pixelDensityCalculator;

    Date today = new Date();

    protected boolean hasBeenInitialized = false;
    protected View view;
    //endregion


    float roundUpToHundreds(float limit, float scaleFactor) {
        // Example: limit 340 with scaleFactor 1.1 gives 374, which is 3.74 hundreds, ceil 4, so
        // the result is 400.
        return
                (float)(100.0 * Math.ceil(limit * scaleFactor / 100.0f));
    }

    /**
     * Helper formatter for the labels - they are right-justified by putting
     * empty padding labels in front of the other labels
     */
    class PaddedLabelFormatter extends ValueFormatter {

        private static final int MAX_DATA_DISPLAYED = 13;
        private final List<String> mLabels;
        /**
         * With 10 labels this is 3, so positions 0 to 2 are blank and position 3 shows the first
         * label.
         */
        private final int labelIndexDiff;

        public PaddedLabelFormatter(@NonNull final List<String> labels){
            mLabels = labels;
            labelIndexDiff = MAX_DATA_DISPLAYED - labels.size();
        }

        @Override
        public String getAxisLabel(final float value, final AxisBase axis) {
            final int index = (int) value;

            // Certain labels should be empty
            // such that the rest of the labels are right justified
            return index - labelIndexDiff >= 0
                    ? mLabels.get(index - labelIndexDiff)
                    : "";
        }
    }

    class ListLabelFormatter extends ValueFormatter {

        private final List<String> mLabels;

        public ListLabelFormatter(final List<String> labels) {
            mLabels = labels;
        }

        @Override
        public String getAxisLabel(final float value, final AxisBase axis) {
            // Fractional positions truncate to an index, and positions at or past the list size
            // get an empty label.
            return (value < mLabels.size()) ? mLabels.get( (int) value ) : "";
        }
    }
}

/*
 * Reaches the activity through the WeightDialogListener that created it. Each emission's entries
 * are logged field by field. The whole list then goes to renderChart, and the observer removes
 * itself from the same LiveData it was added to.
 */
package reports;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.telrania.sixpackabsworkout.reports.ReportsActivity;

import app.weight.WeightEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Renders the chart again with the weight list, once, then stops observing. It does not touch
 * labels, axes, legend or marker.
 */
public final class WeightListObserver<T> implements Observer {

    @Override
    public void onChanged(Object o) {
        List<WeightEntity> weights = (List<WeightEntity>) o;
        if (weights != null && !weights.isEmpty()) {
            for (int i = 0; i < weights.size(); i++) {

                Log.e("WEIGHTTTTTTTYEARR", String.valueOf(weights.get(i).year));
                Log.e("WEIGHTTTTTTTMONTH", String.valueOf(weights.get(i).month));
                Log.e("WEIGHTTTTTTTDAY", String.valueOf(weights.get(i).day));
                Log.e("WEIGHTTTTTTTWEIGHT", String.valueOf(weights.get(i).weight));

            }
        }
        ReportsActivity activity = owner.activity;
        // A null emission throws at this check, so removeObserver is skipped and the observer
        // stays registered.
        Intrinsics.checkNotNullExpressionValue(weights, "it");
        ReportsActivity.renderChart(activity, weights);
        ReportsActivity.getWeightViewModel(activity).getWeights().removeObserver(this);

    }

    public WeightListObserver(WeightDialogListener owner) {
        this.owner = owner;
    }

    public final WeightDialogListener owner;

}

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
        List<WeightEntity> it = (List<WeightEntity>) o;
        if (it != null && !it.isEmpty()) {
            for (int i = 0; i < it.size(); i++) {

                Log.e("WEIGHTTTTTTTYEARR", String.valueOf(it.get(i).year));
                Log.e("WEIGHTTTTTTTMONTH", String.valueOf(it.get(i).month));
                Log.e("WEIGHTTTTTTTDAY", String.valueOf(it.get(i).day));
                Log.e("WEIGHTTTTTTTWEIGHT", String.valueOf(it.get(i).weight));

            }
        }
        ReportsActivity activity = owner.activity;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // Rendering also happens when the list is empty.
        ReportsActivity.renderChart(activity, it);
        ReportsActivity.getWeightViewModel(activity).getWeights().removeObserver(this);

    }

    public WeightListObserver(WeightDialogListener owner) {
        this.owner = owner;
    }

    public final WeightDialogListener owner;

}

package reports;

import android.content.DialogInterface;
import android.widget.EditText;

import com.telrania.sixpackabsworkout.reports.ReportsActivity;

import kotlin.jvm.internal.Ref;

import app.weight.WeightEntity;

/**
 * Saves the weight entered in the weight dialog and refreshes the chart.
 */
public final class WeightDialogListener
        implements DialogInterface.OnClickListener {
    public WeightDialogListener(ReportsActivity activity, EditText weightInput, Ref.BooleanRef isMetric,
                                Ref.IntRef isDateSelected, Ref.IntRef monthHolder, Ref.IntRef dayHolder, Ref.IntRef yearHolder) {

        this.activity = activity;
        this.weightInput = weightInput;
        this.isMetric = isMetric;
        this.dateSelected = isDateSelected;
        this.month = monthHolder;
        this.day = dayHolder;
        this.year = yearHolder;
    }

    /**
     * Empty input, or text that is not a number, shows a message and saves nothing.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            if (weightInput.getText().toString().length() > 0) {
                if (isMetric.element) {
                    ReportsActivity.saveWeight(activity, Float.parseFloat(weightInput.getText().toString()), true);

                    // As in the branch below, the entity is built whatever value dateSelected
                    // holds.
                    WeightEntity weightEntity = new WeightEntity(
                            this.day.element, this.month.element, this.year.element, Float.parseFloat(weightInput.getText().toString())
                    );
                    activity.setWeightEntity(weightEntity);

                } else {
                    // Non-metric input is taken as pounds, so 150 × 0.453592 ≈ 68.04 kg.
                    float weightInLbs = Float.parseFloat(weightInput.getText().toString());
                    float weightInKgs = weightInLbs * 0.453592F;
                    ReportsActivity.saveWeight(activity, weightInKgs, false);

                    // This branch builds an entity whatever value dateSelected holds.
                    WeightEntity weightEntity = new WeightEntity(
                            this.day.element, this.month.element, this.year.element, weightInKgs
                    );
                    activity.setWeightEntity(weightEntity);
                }
                ReportsActivity.getWeightViewModel(activity).addWeight(activity.getWeightEntity());
                // Each save registers a WeightListObserver, which renders once and then stops
                // observing.
                ReportsActivity.getWeightViewModel(activity).getWeights().observe(activity, new WeightListObserver(this));
            } else
                ReportsActivity.showMessage(activity, "Field Can't Be Null");
        } catch (NumberFormatException e) {
            ReportsActivity.showMessage(activity, "Invalid Number");
        }

    }

    public final ReportsActivity activity;
    public final EditText weightInput;
    public final Ref.BooleanRef isMetric;
    public final Ref.IntRef dateSelected;
    public final Ref.IntRef month;
    public final Ref.IntRef day;
    public final Ref.IntRef year;
}

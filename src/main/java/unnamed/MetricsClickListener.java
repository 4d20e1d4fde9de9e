/*
 * Forwards clicks on the metrics settings screen to MetricsActivity by kind. Kind 0 passes the
 * current value of isMetricsChecked back to setMetricsChecked, kind 1 does the same with
 * isMetricsEnabled, and any other kind throws NullPointerException.
 */
package unnamed;

import android.view.View;

import com.telrania.sixpackabsworkout.settings.metrics.MetricsActivity;

public final class MetricsClickListener implements View.OnClickListener {
    public final int kind;
    public final MetricsActivity activity;

    @Override
    public final void onClick(View v) {
        switch (this.kind){
            case 0:
                MetricsActivity.setMetricsChecked(this.activity, MetricsActivity.isMetricsChecked(this.activity));
                break;
            case 1:
                MetricsActivity.setMetricsEnabled(this.activity, MetricsActivity.isMetricsEnabled(this.activity));
                break;
            default:
                throw null;
        }
    }

    public MetricsClickListener(int kind, MetricsActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }
}

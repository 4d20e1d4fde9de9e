package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

/**
 * The count buttons of the exercises screen's description dialog: mode 0 adds one to the count,
 * mode 1 takes one off, never below 1. Other modes throw NullPointerException.
 */
public class CountClickListener implements View.OnClickListener {
    public final int mode;
    public final int defaultRepetitions;
    public final Activity activity;
    public final TextView countView;

    public CountClickListener(int mode, int defaultRepetitions, Activity activity, TextView countView) {
        this.mode = mode;
        this.defaultRepetitions = defaultRepetitions;
        this.activity = activity;
        this.countView = countView;
    }

    @Override
    public final void onClick(View view) {
        int value = Integer.parseInt(this.countView.getText().toString());
        switch (this.mode) {
            case 0:
                this.countView.setText(String.valueOf(value + 1));
                break;
            case 1:
                if (value > 1) {
                    this.countView.setText(String.valueOf(value - 1));
                }
                break;
            default:
                throw null;
        }
    }
}

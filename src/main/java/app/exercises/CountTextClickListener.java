package app.exercises;

import android.view.View;
import android.widget.TextView;

/**
 * Writes a fixed count into a text view when clicked.
 */
public final class CountTextClickListener implements View.OnClickListener {
    public final TextView $textView;
    public final int $count;

    public CountTextClickListener(TextView textView, int i) {
        this.$textView = textView;
        this.$count = i;
    }

    @Override
    public final void onClick(View view) {
        // The count is the value captured at construction.
        this.$textView.setText(String.valueOf(this.$count));
        // setTextColor takes a packed ARGB int here, not a resource ID.
        this.$textView.setTextColor(-16777216);
    }
}

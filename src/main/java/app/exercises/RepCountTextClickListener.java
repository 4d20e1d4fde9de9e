/*
 * Click handler that shows a fixed repetition count in a TextView as decimal text and sets the
 * text color to black; count 8 shows "8".
 */
package app.exercises;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

public final class RepCountTextClickListener implements View.OnClickListener {
    public final TextView textView;
    public final int count;

    public RepCountTextClickListener(TextView textView, int count) {
        this.textView = textView;
        this.count = count;
    }

    @Override
    public final void onClick(View view) {
        this.textView.setText(String.valueOf(this.count));
        this.textView.setTextColor(Color.BLACK);
    }
}

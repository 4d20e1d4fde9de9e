/*
 * Moves the activity's timer bar forward one step each second and updates the time count, posting
 * itself again until the bar reaches its maximum. At that point it calls onTimerFinished instead.
 */
package app.preview;

import android.widget.TextView;

import com.telrania.sixpackabsworkout.exercises.preview.PreviewActivity;

import com.telrania.sixpackabsworkout.R;

public final class ProgressTicker implements Runnable {

    public final PreviewActivity owner;

    public ProgressTicker(PreviewActivity previewActivity) {
        this.owner = previewActivity;
    }

    @Override
    public void run() {
        // The full check comes before the increment, so a bar already at its maximum ends the
        // timer with no further step or announcement.
        if (PreviewActivity.getTimerProgressBar(owner).getProgress() == PreviewActivity.getTimerProgressBar(owner).getMax()) {
            PreviewActivity.onTimerFinished(owner);
        } else {
            PreviewActivity.getTimerProgressBar(owner).setProgress(PreviewActivity.getTimerProgressBar(owner).getProgress() + 1);
            // The bar moves every second; the count moves once per repetition of this length.
            long durationMs = PreviewActivity.getDurationMillis(owner);
            // With 2000 ms per repetition, progress 7 shows 3 (7 / 2) and says nothing, while
            // progress 8 shows 4 and speaks it.
            if (durationMs == 2000L) {
                if (PreviewActivity.getTimerProgressBar(owner).getProgress() % 2 == 0) {
                    PreviewActivity.announce(owner, String.valueOf(PreviewActivity.getTimerProgressBar(owner).getProgress() / 2));
                }
                TextView textView = (TextView) owner.findCachedViewById(R.id.text_time_count);
                textView.setText(String.valueOf(PreviewActivity.getTimerProgressBar(owner).getProgress() / 2));
            } else if (durationMs == 4000) {
                if (PreviewActivity.getTimerProgressBar(owner).getProgress() % 4 == 0) {
                    PreviewActivity.announce(owner, String.valueOf(PreviewActivity.getTimerProgressBar(owner).getProgress() / 4));
                }
                TextView textView = (TextView) owner.findCachedViewById(R.id.text_time_count);
                textView.setText(String.valueOf(PreviewActivity.getTimerProgressBar(owner).getProgress() / 4));
            } else {
                PreviewActivity.announce(owner, String.valueOf(PreviewActivity.getTimerProgressBar(owner).getProgress()));
                TextView textView = (TextView) owner.findCachedViewById(R.id.text_time_count);
                textView.setText(String.valueOf(PreviewActivity.getTimerProgressBar(owner).getProgress()));
            }
            // Only the unfinished branch posts again, so the chain stops once the maximum is
            // reached.
            PreviewActivity.getTimerHandler(owner).postDelayed(this, 1000);
        }
    }
}

/*
 * Runs the plain countdown once a second. Each run lowers the number in the text by one, moves the
 * bar up one step and posts itself again until the number reaches zero.
 */
package app.preview;

import com.telrania.sixpackabsworkout.R;
import com.telrania.sixpackabsworkout.exercises.preview.PreviewActivity;

public final class CountdownPlain implements Runnable {

    public final PreviewActivity owner;

    public CountdownPlain(PreviewActivity previewActivity) {
        this.owner = previewActivity;
    }

    @Override
    public void run() {
        // The count is read back from the text view, so the text must hold an integer when the
        // countdown starts.
        PreviewActivity.getPlainCountdownText(owner).setText(String.valueOf(Integer.parseInt(PreviewActivity.getPlainCountdownText(owner).getText().toString()) - 1));

        PreviewActivity.getPlainCountdownProgressBar(owner).setProgress(PreviewActivity.getPlainCountdownProgressBar(owner).getProgress() + 1);

        // Starting at 5, runs show 4, 3, 2, 1, 0; 3, 2 and 1 are spoken, and at 0 the go string is
        // spoken and nothing is posted again.
        if (Integer.parseInt(PreviewActivity.getPlainCountdownText(owner).getText().toString()) != 0) {
            if (Integer.parseInt(PreviewActivity.getPlainCountdownText(owner).getText().toString()) <= 3) {
                String textValue = PreviewActivity.getPlainCountdownText(owner).getText().toString();
                PreviewActivity.announce(owner, textValue);
            }
            PreviewActivity.getPlainCountdownHandler(owner).postDelayed(this, 1000);
        } else {
            String goTitle = owner.getResources().getString(R.string.go);
            PreviewActivity.announce(owner, goTitle);
        }
    }
}

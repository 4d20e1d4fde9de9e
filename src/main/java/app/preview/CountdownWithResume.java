/*
 * Runs the resume countdown once a second with its own text, bar and handler. Each run lowers the
 * number by one, moves the bar up one step and posts itself again until zero, then tells the
 * activity the resume countdown is over.
 */
package app.preview;

import com.telrania.sixpackabsworkout.R;
import com.telrania.sixpackabsworkout.exercises.preview.PreviewActivity;

public final class CountdownWithResume implements Runnable {

    public final PreviewActivity owner;

    public CountdownWithResume(PreviewActivity previewActivity) {
        this.owner = previewActivity;
    }

    @Override
    public void run() {
        // The count is read back from the text view, so the text must hold an integer when the
        // countdown starts.
        PreviewActivity.getResumeCountdownText(owner).setText(String.valueOf(Integer.parseInt(PreviewActivity.getResumeCountdownText(owner).getText().toString()) - 1));

        PreviewActivity.getResumeCountdownProgressBar(owner).setProgress(PreviewActivity.getResumeCountdownProgressBar(owner).getProgress() + 1);

        // Starting at 5, runs show 4 down to 0; 3, 2 and 1 are spoken and the next run is posted a
        // second later.
        if (Integer.parseInt(PreviewActivity.getResumeCountdownText(owner).getText().toString()) != 0) {
            if (Integer.parseInt(PreviewActivity.getResumeCountdownText(owner).getText().toString()) <= 3) {
                String textValue = PreviewActivity.getResumeCountdownText(owner).getText().toString();
                PreviewActivity.announce(owner, textValue);
            }
            PreviewActivity.getResumeCountdownHandler(owner).postDelayed(this, 1000);
        } else {
            String goTitle = owner.getResources().getString(R.string.go);
            PreviewActivity.announce(owner, goTitle);
            // Called once, by the run that reaches zero, after go is spoken.
            PreviewActivity.onResumeCountdownFinished(owner);
        }
    }
}

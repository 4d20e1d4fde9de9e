/*
 * Routes clicks on the exercise preview screen to PreviewActivity, using the kind set at
 * construction. Kinds 0, 3, 4 and 6 call the start, next, previous and close handlers. Kinds 1, 2
 * and 5 flip the video, voice or sound flag, then show or hide the matching icon by reading that
 * flag back.
 */
package unnamed;

import android.view.View;

import com.telrania.sixpackabsworkout.exercises.preview.PreviewActivity;

public final class PreviewClickListener implements View.OnClickListener {
    public final int kind;
    public final PreviewActivity activity;

    @Override
    public final void onClick(View v) {
        switch (this.kind){
            case 0:
                PreviewActivity.onStartClicked(this.activity);
                break;
            case 1:
                // The flag is read again after it is set, so the icon follows whatever value the
                // activity actually stored.
                PreviewActivity.setVideoEnabled(this.activity, !PreviewActivity.isVideoEnabled(this.activity));
                if(PreviewActivity.isVideoEnabled(this.activity))  PreviewActivity.showVideoIcon(this.activity);
                else PreviewActivity.hideVideoIcon(this.activity);
                break;
            case 2:
                PreviewActivity.setVoiceEnabled(this.activity, !PreviewActivity.isVoiceEnabled(this.activity));
                if(PreviewActivity.isVoiceEnabled(this.activity))  PreviewActivity.showVoiceIcon(this.activity);
                else PreviewActivity.hideVoiceIcon(this.activity);
                break;
            case 3:
                PreviewActivity.onNextClicked(this.activity);
                break;
            case 4:
                PreviewActivity.onPreviousClicked(this.activity);
                break;
            case 5:
                PreviewActivity.setSoundEnabled(this.activity, !PreviewActivity.isSoundEnabled(this.activity));
                if(PreviewActivity.isSoundEnabled(this.activity))  PreviewActivity.showSoundIcon(this.activity);
                else PreviewActivity.hideSoundIcon(this.activity);
                break;
            case 6:
                PreviewActivity.onCloseClicked(this.activity);
                break;
            default:
                // Kinds outside 0 to 6 throw NullPointerException here.
                throw null;
        }
    }

    public PreviewClickListener(int kind, PreviewActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }
}

package unnamed;

import android.view.View;

import com.telrania.sixpackabsworkout.exercises.preview.PreviewActivity;

/**
 * Routes clicks on PreviewActivity by kind: 0 start, 1 video, 2 voice, 3 next, 4 previous, 5
 * sound, 6 close. Any other kind throws NullPointerException.
 */
public final class PreviewClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Held as Object and cast only on click, so a wrong type fails with ClassCastException at that
     * point.
     */
    public final Object activity;

    @Override
    public final void onClick(View v) {
        switch (this.kind){
            case 0:
                PreviewActivity.onStartClicked(((PreviewActivity) this.activity));
                break;
            case 1:
                // The flag is flipped first and then read back, so the icon chosen below always
                // matches the new state. Cases 2 and 5 follow the same order.
                PreviewActivity.setVideoEnabled(((PreviewActivity) this.activity), PreviewActivity.isVideoEnabled(((PreviewActivity) this.activity)) == false);
                if(PreviewActivity.isVideoEnabled(((PreviewActivity) this.activity)))  PreviewActivity.showVideoIcon(((PreviewActivity) this.activity));
                else PreviewActivity.hideVideoIcon(((PreviewActivity) this.activity));
                break;
            case 2:
                PreviewActivity.setVoiceEnabled(((PreviewActivity) this.activity), PreviewActivity.isVoiceEnabled(((PreviewActivity) this.activity)) == false);
                if(PreviewActivity.isVoiceEnabled(((PreviewActivity) this.activity)))  PreviewActivity.showVoiceIcon(((PreviewActivity) this.activity));
                else PreviewActivity.hideVoiceIcon(((PreviewActivity) this.activity));
                break;
            case 3:
                PreviewActivity.onNextClicked(((PreviewActivity) this.activity));
                break;
            case 4:
                PreviewActivity.onPreviousClicked(((PreviewActivity) this.activity));
                break;
            case 5:
                PreviewActivity.setSoundEnabled(((PreviewActivity) this.activity), PreviewActivity.isSoundEnabled(((PreviewActivity) this.activity)) == false);
                if(PreviewActivity.isSoundEnabled(((PreviewActivity) this.activity)))  PreviewActivity.showSoundIcon(((PreviewActivity) this.activity));
                else PreviewActivity.hideSoundIcon(((PreviewActivity) this.activity));
                break;
            case 6:
                PreviewActivity.onCloseClicked(((PreviewActivity) this.activity));
                break;
            default:
                throw null;
        }
    }

    public PreviewClickListener(int n, Object object) {
        this.kind = n;
        this.activity = object;
    }
}

/*
 * Runs one of two steps of the launch screen, chosen by mode. Mode 0 leaves for StartActivity, and
 * mode 1 reveals the bottom animation panel and slowly zooms the background image. Any other mode
 * throws a NullPointerException.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telrania.sixpackabsworkout.R;
import com.telrania.sixpackabsworkout.launch.LaunchActivity;
import com.telrania.sixpackabsworkout.start.StartActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LaunchTransitionRunnable implements Runnable {
    public final int mode;
    public final LaunchActivity activity;

    public LaunchTransitionRunnable(int mode, LaunchActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (this.mode == 0) {
            Intent intent = new Intent(this.activity, StartActivity.class);
            this.activity.startActivity(intent);
            // Finishing after startActivity removes the launch screen from the back stack, so Back
            // from StartActivity does not return here.
            this.activity.finish();
        } else if (this.mode == 1) {
            RelativeLayout relativeLayout = (RelativeLayout) this.activity.findCachedViewById(R.id.rl_anim_bottom);
            Intrinsics.checkNotNullExpressionValue(relativeLayout, "rl_anim_bottom");
            relativeLayout.setVisibility(View.VISIBLE);
            ImageView imageView = (ImageView) this.activity.findCachedViewById(R.id.iv_back_image);
            // Animates the image to 120% scale on both axes over 2000 ms.
            imageView.animate().setDuration(2000L).scaleX(1.2f).scaleY(1.2f);
        } else {
            throw null;
        }
    }
}

package unnamed;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ViewIds;
import com.telrania.sixpackabsworkout.launch.LaunchActivity;
import com.telrania.sixpackabsworkout.start.StartActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Launch-screen step. Mode 0 moves on to StartActivity; mode 1 starts the intro animation.
 */
public final class LaunchTransitionRunnable implements Runnable {
    public final int mode;
    public final Object activity;

    public LaunchTransitionRunnable(int mode, Object activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = this.mode;
        if (i == 0) {
            Intent intent = new Intent((LaunchActivity) this.activity, StartActivity.class);
            ((LaunchActivity) this.activity).startActivity(intent);
            ((LaunchActivity) this.activity).finish();
        } else if (i == 1) {
            RelativeLayout relativeLayout = (RelativeLayout) ((LaunchActivity) this.activity).findCachedViewById(ViewIds.rl_anim_bottom);
            Intrinsics.checkNotNullExpressionValue(relativeLayout, "rl_anim_bottom");
            relativeLayout.setVisibility(0);
            ImageView imageView = (ImageView) ((LaunchActivity) this.activity).findCachedViewById(ViewIds.iv_back_image);
            // Zooms the background image to 120% over 2 seconds.
            imageView.animate().setDuration(2000L).scaleX(1.2f).scaleY(1.2f);
        } else {
            throw null;
        }
    }
}

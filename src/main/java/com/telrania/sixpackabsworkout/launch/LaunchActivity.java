package com.telrania.sixpackabsworkout.launch;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.telrania.sixpackabsworkout.R;

import unnamed.LaunchTransitionRunnable;

/**
 * The launcher: shows the intro, then opens StartActivity.
 */
public final class LaunchActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new LaunchTransitionRunnable(1, this));
        // The intro zooms for 2 seconds; the start screen follows a second later.
        handler.postDelayed(new LaunchTransitionRunnable(0, this), 3000L);
    }

    public View findCachedViewById(int id) {
        return findViewById(id);
    }
}

/*
 * Shows a full-screen completion summary for one workout day: the day number, that day's exercise
 * count from WorkoutPlanData, and the session duration as minutes and seconds. The day comes from
 * the DAY intent extra and indexes the exercise-name arrays at day minus one. On first creation
 * only, the screen adds the session to running totals in shared preferences. Those totals are one
 * more completed day, the exercise count, a fixed 7 kcal and the session seconds.
 */
package com.telrania.sixpackabsworkout.exercises.rewards;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.workout.plan.WorkoutPlanData;

import app.rewards.RewardsCloseListener;

import com.telrania.sixpackabsworkout.R;

import java.util.HashMap;

public final class RewardsActivity extends AppCompatActivity {

    public HashMap<Integer, View> viewCache;

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or the framework throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_rewards);
        this.findCachedView(R.id.image_close).setOnClickListener(new RewardsCloseListener(this));
        TextView dayView = (TextView)this.findCachedView(R.id.text_day);
        dayView.setText(new StringBuilder().append(this.getResources().getString(R.string.toolbar_name_day)).append(' ').append(this.getDay()).append('\n').append(this.getResources().getString(R.string.completed)).toString());
        TextView exercisesView = (TextView)this.findCachedView(R.id.text_exercises);
        // The count is the length of that day's name array. A day below 1 or past the array's end
        // throws ArrayIndexOutOfBoundsException.
        exercisesView.setText(new StringBuilder().append(WorkoutPlanData.accessor.getExerciseNames()[this.getDay() - 1].length).append('\n').append(this.getResources().getString(R.string.exercises)).toString());
        TextView durationView = (TextView)this.findCachedView(R.id.text_duration);
        StringBuilder durationBuilder = new StringBuilder();
        // The extra is treated as seconds. For example, 201 gives 201 / 60 = 3 and 201 % 60 = 21,
        // shown as "03 : 21".
        int totalDuration = this.getIntent().getIntExtra("com.telrania.weightloss.extra.TOTAL_DURATION", 0);
        String durationText;
        if (totalDuration > 0) {
            int minutes = totalDuration / 60;
            int seconds = totalDuration % 60;
            // Values below 10 are padded to two digits, and larger minute counts show every digit.
            // For example, 6000 seconds gives "100 : 00".
            durationText = new StringBuilder().append(minutes <= 9 ? "0" + minutes : String.valueOf(minutes)).append(" : ")
                    .append(seconds <= 9 ? "0" + seconds : String.valueOf(seconds)).toString();
        } else {
            // Shown when no duration was passed in
            durationText = "03 : 21";
        }

        durationView.setText(durationBuilder.append(durationText).append('\n').append(this.getResources().getString(R.string.duration)).toString());
        // A recreated screen (after a rotation, say) was already added to the totals.
        if (savedInstanceState != null) return;
        // Recomputed the same way as the displayed count, so the total grows by what the user saw.
        int exerciseCount = WorkoutPlanData.accessor.getExerciseNames()[this.getDay() - 1].length;
        int sessionDuration = this.getIntent().getIntExtra("com.telrania.weightloss.extra.TOTAL_DURATION", 0);
        SharedPreferences.Editor editor = this.getSharedPreferences("com.telrania.weightloss.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE).edit();
        // The first creation of this screen adds it to the totals. Reads use the stored values,
        // which do not include this pending edit.
        editor.putInt("com.telrania.weightloss.extra.EXTRA_WORKOUT_DAY", this.getAppPrefs().getInt("com.telrania.weightloss.extra.EXTRA_WORKOUT_DAY", 0) + 1);
        editor.putInt("com.telrania.weightloss.extra.EXTRA_EXCERCISES", this.getAppPrefs().getInt("com.telrania.weightloss.extra.EXTRA_EXCERCISES", 0) + exerciseCount);
        // Adds 7 kcal per session, whatever the duration.
        editor.putInt("com.telrania.weightloss.extra.EXTRA_KCAL", this.getAppPrefs().getInt("com.telrania.weightloss.extra.EXTRA_KCAL", 0) + 7);
        // A missing extra adds 0 seconds.
        editor.putInt("com.telrania.weightloss.extra.TOTAL_DURATION", this.getAppPrefs().getInt("com.telrania.weightloss.extra.TOTAL_DURATION", 0) + sessionDuration);
        // apply commits in the background; the in-memory values update at once.
        editor.apply();
    }

    // Looks up a view once and keeps it for later calls
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // A missing id stores null, so later calls look it up again.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Defaults to day 1, which reads exercise array index 0.
     */
    public final int getDay() {
        return this.getIntent().getIntExtra("com.telrania.weightloss.extra.DAY", 1);
    }

    public final SharedPreferences getAppPrefs() {
        return this.getSharedPreferences("com.telrania.weightloss.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE);
    }
}

/*
 * View click listener that starts MealPlansActivity from the main screen with no extras. The held
 * MainActivity serves both as the intent's context and as the activity that starts it.
 */
package app.main;

import android.content.Intent;
import android.view.View;

import com.telrania.sixpackabsworkout.main.MainActivity;
import com.telrania.sixpackabsworkout.mealplans.MealPlansActivity;

public final class MealPlansOpener implements android.view.View.OnClickListener {
    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, MealPlansActivity.class));
    }

    public MealPlansOpener(MainActivity activity) {
        this.activity = activity;
    }

    public final MainActivity activity;
}

package unnamed;

import android.view.View;

import com.telrania.sixpackabsworkout.R;
import com.telrania.sixpackabsworkout.mealplans.diet.DietActivity;

/**
 * Switches DietActivity between the standard and vegetarian diet labels. An unknown kind throws
 * NullPointerException on click.
 */
public final class DietToggleListener implements View.OnClickListener {
    public final int kind;
    public final Object activity;

    @Override
    public final void onClick(View v) {
        switch (this.kind){
            // Kind 0 gives the standard label the focused background and the colour from
            // getUnsetValue. It restores the vegetarian label to getTextColor, then refreshes
            // meals with true. Kind 1 mirrors this and passes false.
            case 0:
                DietActivity.getTextVegetarianDiet(((DietActivity) this.activity)).setBackgroundResource(R.drawable.bg_text_standard_diet_de_focused);
                DietActivity.getTextVegetarianDiet(((DietActivity) this.activity)).setTextColor(DietActivity.getTextColor(((DietActivity) this.activity)));

                DietActivity.getTextStandardDiet(((DietActivity) this.activity)).setBackgroundResource(R.drawable.bg_text_standard_diet_focused);
                DietActivity.getTextStandardDiet(((DietActivity) this.activity)).setTextColor(DietActivity.getUnsetValue(((DietActivity) this.activity)));
                DietActivity.refreshMealTexts(((DietActivity) this.activity), true);
                break;
            case 1:
                DietActivity.getTextStandardDiet(((DietActivity) this.activity)).setBackgroundResource(R.drawable.bg_text_standard_diet_de_focused);
                DietActivity.getTextStandardDiet(((DietActivity) this.activity)).setTextColor(DietActivity.getTextColor(((DietActivity) this.activity)));
                DietActivity.getTextVegetarianDiet(((DietActivity) this.activity)).setBackgroundResource(R.drawable.bg_text_standard_diet_focused);
                DietActivity.getTextVegetarianDiet(((DietActivity) this.activity)).setTextColor(DietActivity.getUnsetValue(((DietActivity) this.activity)));
                DietActivity.refreshMealTexts(((DietActivity) this.activity), false);
                break;
            default:
                throw null;
        }
    }

    public DietToggleListener(int n, Object object) {
        this.kind = n;
        this.activity = object;
    }
}

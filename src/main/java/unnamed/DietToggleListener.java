/*
 * Switches the diet screen between two meal sets when one of two labels is clicked, with the kind
 * fixed at construction telling which. Each click restyles both labels so that one looks focused
 * and the other does not. It then calls refreshMealTexts with true for kind 0 and false for kind
 * 1; all views and colours come from DietActivity's static accessors.
 */
package unnamed;

import android.view.View;

import com.telrania.sixpackabsworkout.R;
import com.telrania.sixpackabsworkout.mealplans.diet.DietActivity;

public final class DietToggleListener implements View.OnClickListener {
    /**
     * Only 0 and 1 are handled; any other value throws NullPointerException on click.
     */
    public final int kind;
    public final DietActivity activity;

    @Override
    public final void onClick(View v) {
        switch (this.kind){
            // Kind 0 gives the standard label the focused background and the selected text colour.
            // It restores the vegetarian label to getTextColor, then refreshes meals with true.
            // Kind 1 mirrors this and passes false.
            case 0:
                DietActivity.getTextVegetarianDiet(this.activity).setBackgroundResource(R.drawable.bg_text_standard_diet_de_focused);
                DietActivity.getTextVegetarianDiet(this.activity).setTextColor(DietActivity.getTextColor(this.activity));

                DietActivity.getTextStandardDiet(this.activity).setBackgroundResource(R.drawable.bg_text_standard_diet_focused);
                DietActivity.getTextStandardDiet(this.activity).setTextColor(DietActivity.getSelectedTextColor(this.activity));
                DietActivity.refreshMealTexts(this.activity, true);
                break;
            case 1:
                DietActivity.getTextStandardDiet(this.activity).setBackgroundResource(R.drawable.bg_text_standard_diet_de_focused);
                DietActivity.getTextStandardDiet(this.activity).setTextColor(DietActivity.getTextColor(this.activity));
                DietActivity.getTextVegetarianDiet(this.activity).setBackgroundResource(R.drawable.bg_text_standard_diet_focused);
                DietActivity.getTextVegetarianDiet(this.activity).setTextColor(DietActivity.getSelectedTextColor(this.activity));
                DietActivity.refreshMealTexts(this.activity, false);
                break;
            default:
                throw null;
        }
    }

    /**
     * Stores the kind and activity without checking either.
     */
    public DietToggleListener(int kind, DietActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }
}

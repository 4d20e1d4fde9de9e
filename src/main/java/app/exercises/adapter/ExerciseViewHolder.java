/*
 * RecyclerView holder for one exercise row. It looks up the row layout, animation image and name
 * text by id once, when the holder is created, so binding reuses the same views. The click
 * listener reads nameText's context to resolve strings, and getAnimationImage exposes the image
 * view.
 */
package app.exercises.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrania.sixpackabsworkout.R;

import kotlin.jvm.internal.Intrinsics;

public final class ExerciseViewHolder extends RecyclerView.ViewHolder {
    public final ImageView animationImage;
    public final LinearLayout itemLayout;
    public final TextView nameText;

    public final ImageView getAnimationImage() {
        return this.animationImage;
    }

    /**
     * The item view must contain all three ids with matching widget types; a missing id fails the
     * not-null check, and a different widget type fails the cast.
     */
    public ExerciseViewHolder(View view) {
        super(view);
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "itemView");
            throw null;
        }
        View layoutView = view.findViewById(R.id.ll_item_exercise);
        Intrinsics.checkNotNullExpressionValue(layoutView, "itemView.findViewById(R.id.ll_item_exercise)");
        this.itemLayout = (LinearLayout) layoutView;
        View animationView = view.findViewById(R.id.image_item_anim);
        Intrinsics.checkNotNullExpressionValue(animationView, "itemView.findViewById(R.id.image_item_anim)");
        this.animationImage = (ImageView) animationView;
        View nameView = view.findViewById(R.id.text_item_exercise_name);
        Intrinsics.checkNotNullExpressionValue(nameView, "itemView.findViewById(R.\u2026.text_item_exercise_name)");
        this.nameText = (TextView) nameView;
    }
}

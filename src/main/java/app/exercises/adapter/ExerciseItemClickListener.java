/*
 * Click handler for one exercise row. On click it collects the exercise's name and description
 * text, thumbnail, repetitions and id, and passes them to the adapter's five-argument callback.
 * The text and image come from the WorkoutPlanData tables, indexed by the adapter's day and the
 * row's adapter position. Repetitions and id come from the adapter's item list at the same
 * position. The argument order matches the order in which the description-dialog references unpack
 * their parameters.
 */
package app.exercises.adapter;

import android.content.Context;
import android.view.View;

import app.room.exercise.ExercisesEntity;
import app.workout.plan.WorkoutPlanData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

public final class ExerciseItemClickListener implements View.OnClickListener {
    public final ExercisesAdapter adapter;
    public final ExerciseViewHolder holder;

    public ExerciseItemClickListener(ExercisesAdapter adapter, ExerciseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // getAdapterPosition is -1 while the row is being removed or the layout is pending, so
        // such clicks do nothing.
        if (this.holder.getAdapterPosition() >= 0) {
            Function5<String, String, Integer, Integer, Integer, Unit> callback = this.adapter.getCallback();
            Context context = this.holder.nameText.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "holder.textItemExerciseName.context");
            // The day is 1-based. Day 3 at index 2 reads exerciseNames[2][2]. Day 0 would index -1
            // and throw.
            String name = context.getResources().getString(WorkoutPlanData.accessor.getExerciseNames()[this.adapter.getDay() - 1][this.holder.getAdapterPosition()]);
            Intrinsics.checkNotNullExpressionValue(name, "holder.textItemExerciseN\u2026[holder.adapterPosition])");
            Context descriptionContext = this.holder.nameText.getContext();
            Intrinsics.checkNotNullExpressionValue(descriptionContext, "holder.textItemExerciseName.context");
            // Day and position must be valid indexes into all three tables, or
            // ArrayIndexOutOfBoundsException is thrown.
            String description = descriptionContext.getResources().getString(WorkoutPlanData.accessor.getExerciseDescriptions()[this.adapter.getDay() - 1][this.holder.getAdapterPosition()]);
            Intrinsics.checkNotNullExpressionValue(description, "holder.textItemExerciseN\u2026[holder.adapterPosition])");
            // The thumbnail is taken from the table as is, with no resource lookup, unlike the
            // name and description.
            Integer image = WorkoutPlanData.accessor.getExerciseThumbnails()[this.adapter.getDay() - 1][this.holder.getAdapterPosition()];
            List<ExercisesEntity> items = this.adapter.getItems();
            // The item list must be set before any click; a null list makes throwNpe raise
            // NullPointerException, and a list shorter than the tables makes get throw.
            if (items != null) {
                Integer repetitions = items.get(this.holder.getAdapterPosition()).repetitions;
                List<ExercisesEntity> items2 = this.adapter.getItems();
                if (items2 != null) {
                    // The callback receives name, description, image, repetitions and id, in that
                    // order.
                    callback.invoke(name, description, image, repetitions, items2.get(this.holder.getAdapterPosition()).id);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }
}

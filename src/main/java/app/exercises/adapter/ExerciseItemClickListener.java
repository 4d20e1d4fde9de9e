package app.exercises.adapter;

import android.content.Context;
import android.view.View;

import app.room.exercise.ExercisesEntity;
import app.workout.plan.WorkoutPlanData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the description for a tapped exercise, using the holder's current index.
 */
public final class ExerciseItemClickListener implements View.OnClickListener {
    public final ExercisesAdapter this$0;
    public final ExerciseViewHolder $holder;

    public ExerciseItemClickListener(ExercisesAdapter exercisesAdapter, ExerciseViewHolder exerciseViewHolder) {
        this.this$0 = exercisesAdapter;
        this.$holder = exerciseViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // A negative index is skipped, because it indexes the arrays and the item list below.
        if (this.$holder.getAdapterPosition() >= 0) {
            Function5<String, String, Integer, Integer, Integer, Unit> callback = this.this$0.getCallback();
            Context context = this.$holder.nameText.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "holder.textItemExerciseName.context");
            // The day is 1-based. Day 3 at index 2 reads names()[2][2]. Day 0 would index -1 and
            // throw.
            String string = context.getResources().getString(WorkoutPlanData.accessor.getExerciseNames()[this.this$0.getDay() - 1][this.$holder.getAdapterPosition()]);
            Intrinsics.checkNotNullExpressionValue(string, "holder.textItemExerciseN\u2026[holder.adapterPosition])");
            Context context2 = this.$holder.nameText.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "holder.textItemExerciseName.context");
            String string2 = context2.getResources().getString(WorkoutPlanData.accessor.getExerciseDescriptions()[this.this$0.getDay() - 1][this.$holder.getAdapterPosition()]);
            Intrinsics.checkNotNullExpressionValue(string2, "holder.textItemExerciseN\u2026[holder.adapterPosition])");
            // Names, descriptions and thumbnails must share the same [day][index] shape.
            Integer valueOf = WorkoutPlanData.accessor.getExerciseThumbnails()[this.this$0.getDay() - 1][this.$holder.getAdapterPosition()];
            List items = this.this$0.getItems();
            // A null item list fails here before the callback runs.
            if (items != null) {
                Integer valueOf2 = ((ExercisesEntity) items.get(this.$holder.getAdapterPosition())).repetitions;
                List items2 = this.this$0.getItems();
                if (items2 != null) {
                    // The repetitions and id both come from the same item.
                    callback.invoke(string, string2, valueOf, valueOf2, ((ExercisesEntity) items2.get(this.$holder.getAdapterPosition())).id);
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

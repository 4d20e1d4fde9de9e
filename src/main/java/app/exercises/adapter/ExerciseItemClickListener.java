package app.exercises.adapter;

import android.content.Context;
import android.view.View;

import app.room.exercise.ExercisesEntity;
import app.workout.plan.WorkoutPlanData;

import e.d.a.d_2;
import e.d.b.h;
import e.m;

import java.util.List;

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
        if (this.$holder.c() >= 0) {
            d_2<String, String, Integer, Integer, Integer, m> callback = this.this$0.callback;
            Context context = this.$holder.nameText.getContext();
            h.a((Object) context, "holder.textItemExerciseName.context");
            // The day is 1-based. Day 3 at index 2 reads names()[2][2]. Day 0 would index -1 and
            // throw.
            String string = context.getResources().getString(WorkoutPlanData.accessor.getExerciseNames()[this.this$0.day - 1][this.$holder.c()]);
            h.a((Object) string, "holder.textItemExerciseN\u2026[holder.adapterPosition])");
            Context context2 = this.$holder.nameText.getContext();
            h.a((Object) context2, "holder.textItemExerciseName.context");
            String string2 = context2.getResources().getString(WorkoutPlanData.accessor.getExerciseDescriptions()[this.this$0.day - 1][this.$holder.c()]);
            h.a((Object) string2, "holder.textItemExerciseN\u2026[holder.adapterPosition])");
            // Names, descriptions and thumbnails must share the same [day][index] shape.
            Integer valueOf = WorkoutPlanData.accessor.getExerciseThumbnails()[this.this$0.day - 1][this.$holder.c()];
            List items = this.this$0.items;
            // A null item list fails here before the callback runs.
            if (items != null) {
                Integer valueOf2 = ((ExercisesEntity) items.get(this.$holder.c())).repetitions;
                List items2 = this.this$0.items;
                if (items2 != null) {
                    // The repetitions and id both come from the same item.
                    callback.a(string, string2, valueOf, valueOf2, ((ExercisesEntity) items2.get(this.$holder.c())).id);
                } else {
                    h.a();
                    throw null;
                }
            } else {
                h.a();
                throw null;
            }
        }
    }
}

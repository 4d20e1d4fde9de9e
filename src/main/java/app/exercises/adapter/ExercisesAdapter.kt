/*
 * Binds a day's stored exercises to list rows, matching each position to the plan's animation,
 * type and name tables for that day. setItems replaces the list and redraws it, and each bind
 * attaches a click listener that is given this adapter and the holder.
 */
package app.exercises.adapter

import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chart.util.SpanFormatter
import app.room.exercise.ExercisesEntity
import app.workout.plan.WorkoutPlanData
import com.telrania.sixpackabsworkout.R

class ExercisesAdapter(
    private val layoutInflater: LayoutInflater,
    val day: Int,
    private val color: Int,
    val callback: (String, String, Int, Int, Int) -> Unit
) :
    RecyclerView.Adapter<ExerciseViewHolder>(),
    ExerciseItemCallback {

    /**
     * Stays null until setItems runs, so the list shows no rows before data arrives.
     */
    var items: List<ExercisesEntity>? = null
        private set

    fun setItems(items: List<ExercisesEntity>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ExerciseViewHolder, position: Int) {
        // Marks the holder non-recyclable so its view and running animation are not reused for
        // another position.
        holder.setIsRecyclable(false)
        val items = this.items

        if (!items.isNullOrEmpty()) {
            // The day is 1-based, so day 2 reads row 1, and the position must fit within that
            // row's size.
            holder.animationImage.setBackgroundResource(WorkoutPlanData.accessor.exerciseAnimations[day - 1][position])
            (holder.animationImage.background as AnimationDrawable).start()

            holder.nameText.text = SpanFormatter.companion.formatColoredSubtitle(
                color,
                if (items.size == WorkoutPlanData.accessor.exerciseTypes[day - 1].size) {
                    StringBuilder().apply {
                        // Timed exercises show seconds, the others a repetition count
                        if (WorkoutPlanData.accessor.exerciseTypes[day - 1][position] == 3) {
                            // With 30 repetitions this yields "30s", while the other branch gives
                            // "x12" for 12.
                            append(items[position].repetitions)
                            append('s')
                        } else {
                            append('x')
                            append(items[position].repetitions)
                        }
                    }.toString()
                } else "",
                holder.nameText.context.resources.getString(WorkoutPlanData.accessor.exerciseNames[day - 1][position])
            )
            holder.itemLayout.setOnClickListener(ExerciseItemClickListener(this, holder))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExerciseViewHolder {
        return ExerciseViewHolder(
            layoutInflater.inflate(
                R.layout.item_rv_days_exercises,
                parent,
                false
            )
        )
    }

    override fun getItemCount() = items?.size ?: 0


}

/*
 * Stores each emitted exercise list on the activity and saves progress. During the ready phase, if
 * no ready animation exists yet, it picks the first incomplete exercise. It then starts that
 * exercise's animation, writes its name into the title, and starts the one-second countdown.
 */
package app.preview

import android.graphics.drawable.AnimationDrawable
import android.widget.TextView
import androidx.lifecycle.Observer
import com.telrania.sixpackabsworkout.R
import app.chart.util.SpanFormatter
import app.workout.plan.WorkoutPlanData
import com.telrania.sixpackabsworkout.exercises.preview.PreviewActivity
import app.room.exercise.ExercisesEntity

class PreviewReadyObserver(val activity: PreviewActivity) : Observer<List<ExercisesEntity>> {

    override fun onChanged(list: List<ExercisesEntity>) {
        activity.exercises = list
        activity.saveProgressAndNotify()

        if (activity.isReadyPhase && activity.readyAnimation == null) {
            // For example, on day 3 with index 2 incomplete, the animation comes from
            // exerciseAnimations[2][2].
            activity.currentIndex = activity.firstIncompleteIndex()

            // day is 1-based, so day 1 reads row 0 of exerciseAnimations; currentIndex picks the
            // entry in that row.
            activity.imageAnimReady
                .setBackgroundResource(WorkoutPlanData.exerciseAnimations[activity.day - 1][activity.currentIndex])
            activity.readyAnimation =
                activity.imageAnimReady.background as AnimationDrawable
            activity.readyAnimation?.start()

            //set text
            activity.findViewById<TextView>(R.id.text_ready).text =
                SpanFormatter.companion.formatTitleWithExerciseName(
                    activity.resources.getString(R.string.ready_to_go),
                    activity.exerciseName(activity.day, activity.currentIndex)
                )

            // The first readyCountdown tick comes one second after the animation starts.
            activity.readyHandler.postDelayed(activity.readyCountdown, 1000)

        }
    }
}

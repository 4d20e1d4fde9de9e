package app.preview

import android.graphics.drawable.AnimationDrawable
import android.widget.TextView
import androidx.lifecycle.Observer
import com.telrania.sixpackabsworkout.R
import app.ViewIds
import app.chart.util.SpanFormatter
import app.workout.plan.WorkoutPlanData
import com.telrania.sixpackabsworkout.exercises.preview.PreviewActivity

class PreviewReadyObserver<T>(val activity: PreviewActivity) : Observer<List<PreviewExercise>> {

    override fun onChanged(list: List<PreviewExercise>) {
        activity.exercises = (list)
        activity.updateHeader()

        // Runs the setup only once; later emissions find animation already set and just refresh
        // the list and header.
        if (activity.isReady && activity.animation == null) {
            activity.animation = (activity.createAnimation())

            // day is 1-based, so day 1 reads row 0 of exerciseTables; position picks the entry in
            // that row.
            activity.exerciseImage
                .setBackgroundResource(WorkoutPlanData.exerciseAnimations[activity.day - 1][activity.position])
            // The cast needs the resource to be an AnimationDrawable.
            activity.animation =
                activity.exerciseImage.background as AnimationDrawable
            activity.animation?.start()

            //set text
            activity.findViewById<TextView>(ViewIds.text_ready).text =
                SpanFormatter.formatNextExercise(
                    activity.resources.getString(R.string.ready_to_go),
                    activity.getExerciseName(activity.day, activity.position)
                )

            // The first updateRunnable tick comes one second after the animation starts.
            activity.handler.postDelayed(activity.updateRunnable, 1000)

        }
    }
}

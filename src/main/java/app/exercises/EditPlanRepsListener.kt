/*
 * Handles the confirm click of the plan editor's repetitions dialog. It saves the shown count
 * through the activity's view model only when the count changed, then dismisses the dialog.
 */
package app.exercises

import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.telrania.sixpackabsworkout.exercises.EditPlanActivity

class EditPlanRepsListener(private val activity: EditPlanActivity,
                           private val repsView: TextView,
                           private val currentReps: Int,
                           private val exerciseId: Int,
                           private val dialog: Dialog): View.OnClickListener {
    override fun onClick(view: View?) {
        // Throws if the view's text is not a plain String or is not a whole number.
        val reps = (repsView.text as String).toInt()
        if (reps != currentReps) {
            activity.viewModel.setRepetitions(exerciseId, reps)
        }
        dialog.dismiss()
    }
}

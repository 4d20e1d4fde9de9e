/*
 * Screen for editing one day's exercise plan. The day comes from the intent extra
 * "com.telrania.weightloss.extra.DAY", defaulting to 1, and both the ExercisesAdapter and the
 * ExercisesViewModelFactory receive it, so the list and the data refer to the same day. The view
 * model's list for that day is observed through EditPlanDayObserver. The static companion
 * functions give the app.exercises observer and listener classes access to the private list, the
 * adapter and showDescriptionDialog. The adapter gets EditPlanDescriptionDialogReference as a
 * five-argument callback with the same parameter types as showDescriptionDialog.
 */
package com.telrania.sixpackabsworkout.exercises

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chart.util.DimensionUtils
import app.exercises.EditPlanCloseListener
import app.exercises.EditPlanDayObserver
import app.exercises.EditPlanDescriptionDialogReference
import app.exercises.EditPlanDismissListener
import app.exercises.EditPlanRepsListener
import app.exercises.CountTextClickListener
import app.exercises.ExercisesViewModel
import app.exercises.ExercisesViewModelFactory
import app.exercises.adapter.ExercisesAdapter
import app.exercises.adapter.ExerciseItemSpacingDecoration
import app.room.exercise.ExercisesEntity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.telrania.sixpackabsworkout.R
import unnamed.EditPlanCountListener

class EditPlanActivity : AppCompatActivity() {
    private lateinit var toolbar: Toolbar
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: ExercisesAdapter
    lateinit var viewModel: ExercisesViewModel

    /**
     * Both fields are reassigned on every showDescriptionDialog call, so they point at the views
     * of the most recently built dialog and stay uninitialized until the first one.
     */
    private lateinit var linearLayoutAd: LinearLayout
    private lateinit var progressBar: ProgressBar

    /**
     * Never reassigned in this class, so the adapter always receives Color.RED.
     */
    private var color: Int = Color.RED
    /**
     * Null until onExercisesChanged stores a list.
     */
    private var exercises: List<ExercisesEntity>? = null

    // The forms in which the day's observer and list reach this screen.
    companion object {
        @JvmStatic fun onExercisesChanged(a: EditPlanActivity, exercises: List<ExercisesEntity>) {
            a.exercises = exercises
        }
        @JvmStatic fun getAdapter(a: EditPlanActivity) = a.adapter
        @JvmStatic fun accessShowDescriptionDialog(a: EditPlanActivity, title: String, description: String, image: Int,
                                                   repetitions: Int, exerciseId: Int) =
            a.showDescriptionDialog(title, description, image, repetitions, exerciseId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_plan)

        // Toolbar
        toolbar = findViewById(R.id.toolbar_editPlan)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)
        actionBar?.setTitle("Edit Plan")

        // Recycler view
        recyclerView = findViewById(R.id.rv_edit_plan_exercise)
        // With nested scrolling off, the list does not pass its scroll events on to a scrolling
        // parent.
        recyclerView.setNestedScrollingEnabled(false)
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView.addItemDecoration(ExerciseItemSpacingDecoration(DimensionUtils.dpToPx(8, this)))
        adapter = ExercisesAdapter(
            getLayoutInflater(),
            // If day not found from intent. Always set day 1 as default.
            getIntent().getIntExtra("com.telrania.weightloss.extra.DAY", 1),
            color,
            // A Java function reference is a raw Function5, hence the cast to the adapter's type.
            EditPlanDescriptionDialogReference(this)
                as (String, String, Int, Int, Int) -> Unit
        )
        recyclerView.adapter = adapter

        // ViewModel
        viewModel = ViewModelProviders.of(
            this, ExercisesViewModelFactory(
                getApplication(),
                // If day not found from intent. Always set day 1 as default.
                getIntent().getIntExtra("com.telrania.weightloss.extra.DAY", 1)
            )
        ).get(ExercisesViewModel::class.java)
        // Observation is bound to this activity's lifecycle, so EditPlanDayObserver gets updates
        // only while the screen is at least started and is removed on destroy.
        viewModel.getExercisesByDay().observe(this, EditPlanDayObserver(this))

        // Button save
        window.getDecorView().getRootView().findViewById<Button>(R.id.btn_save_editPlan)
            .setOnClickListener(EditPlanCloseListener(this))
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow behaves the same way as the back key.
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onDestroy() {
        // Detaching the adapter before super lets the RecyclerView release its views and stop
        // observing the adapter as the activity goes away.
        recyclerView.setAdapter(null)
        super.onDestroy()
    }

    /**
     * Shows one exercise in a full-screen dialog. The count starts at defaultRepetitions, and
     * exerciseId goes to the save listener.
     */
    fun showDescriptionDialog(
        title: String,
        description: String,
        image: Int,
        defaultRepetitions: Int,
        exerciseId: Int
    ) {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_description)
        // Throws if the dialog has no window; otherwise the dialog fills the screen in both
        // directions.
        dialog.getWindow()!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        linearLayoutAd = dialog.findViewById(R.id.ll_native_ad)
        progressBar = dialog.findViewById(R.id.pb_native_ad)

        val imageView = dialog.findViewById<ImageView>(R.id.image_anim)
        imageView.setBackgroundResource(image)
        // The image resource must be an animation-list drawable; any other drawable type fails
        // this cast with ClassCastException.
        val animationDrawable = imageView.getBackground() as AnimationDrawable
        animationDrawable.start()

        // Remove Native Ad Layout
        if (linearLayoutAd.visibility == View.VISIBLE)
            // Only a VISIBLE slot is switched to GONE, so one that is INVISIBLE or already GONE
            // keeps its state; no ad is loaded into the dialog on this screen.
            linearLayoutAd.visibility = View.GONE
        if (progressBar.visibility == View.VISIBLE)
            progressBar.visibility = View.GONE

        val textRepetitions = dialog.findViewById<TextView>(R.id.text_repetitions)
        // Example: defaultRepetitions 12 shows "12", and the reset, save and both count listeners
        // all receive the same 12 as their starting value.
        textRepetitions.text = defaultRepetitions.toString()

        val tvTextReset = dialog.findViewById<TextView>(R.id.text_reset)
        tvTextReset.setOnClickListener(CountTextClickListener(textRepetitions, defaultRepetitions))
        val tvTextSave = dialog.findViewById<TextView>(R.id.text_save)
        tvTextSave.setOnClickListener(
            EditPlanRepsListener(
                this,
                textRepetitions,
                defaultRepetitions,
                exerciseId,
                dialog
            )
        )
        val tvTextIncrement = dialog.findViewById<TextView>(R.id.text_increment)
        // The two count listeners get identical arguments except the first one, 0 for
        // text_increment and 1 for text_decrement, and both act on textRepetitions.
        tvTextIncrement.setOnClickListener(
            EditPlanCountListener(
                0,
                defaultRepetitions,
                this,
                textRepetitions
            )
        )
        val tvTextDecrement = dialog.findViewById<TextView>(R.id.text_decrement)
        tvTextDecrement.setOnClickListener(
            EditPlanCountListener(
                1,
                defaultRepetitions,
                this,
                textRepetitions
            )
        )
        val iv = dialog.findViewById<ImageView>(R.id.image_close)
        iv.setOnClickListener(EditPlanDismissListener(dialog))
        val tvTitle = dialog.findViewById<TextView>(R.id.text_title)
        tvTitle.text = title
        val tvDesc = dialog.findViewById<TextView>(R.id.text_desc)
        tvDesc.text = description
        // The dialog is shown only after every view and listener is set, so its first frame
        // already has the title, description, count and running animation.
        dialog.show()

    }
}

/*
 * Screen that lists one day's exercises. The day comes from getDay, defaulting to 1, and appears
 * in the toolbar title. It builds an ExercisesAdapter and a day-scoped ExercisesViewModel and
 * observes the day's list through ExercisesDayObserver. When a network is available it loads a
 * native ad into the screen's ll_native_ad slot. The static companion functions let the
 * app.exercises observer, start-button and dialog classes reach the private list, the adapter, the
 * day and showDescriptionDialog. showDescriptionDialog opens a full-screen exercise dialog that
 * loads its own ad, and onAdLoaded, the NativeAdLoader.Callback, reveals the ad slot of the last
 * dialog built.
 */
package com.telrania.sixpackabsworkout.exercises

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.nativead.NativeAdLoader
import app.chart.util.DimensionUtils
import app.exercises.ExercisesDayObserver
import app.exercises.ExercisesDescriptionDialogReference
import app.exercises.ExercisesDismissListener
import app.exercises.ExercisesRepsListener
import app.exercises.PreviewStartClickListener
import app.exercises.RepCountTextClickListener
import app.exercises.ExercisesViewModel
import app.exercises.ExercisesViewModelFactory
import app.exercises.adapter.ExercisesAdapter
import app.exercises.adapter.ExerciseItemSpacingDecoration
import app.room.exercise.ExercisesEntity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.telrania.sixpackabsworkout.R
import unnamed.CountClickListener

class ExercisesActivity : AppCompatActivity(), NativeAdLoader.Callback {
    private lateinit var toolbar: Toolbar
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: ExercisesAdapter
    lateinit var viewModel: ExercisesViewModel
    /**
     * Null until setExercises stores a list; while it is null or empty, the reset menu item does
     * nothing.
     */
    private var exercises: List<ExercisesEntity>? = null

    /**
     * Reassigned by each showDescriptionDialog call, so onAdLoaded acts on the views of the most
     * recently built dialog.
     */
    private lateinit var linearLayoutAd: LinearLayout
    private lateinit var progressBar: ProgressBar

    /**
     * Replaced with colorPrimary in onCreate before the adapter is built, so the adapter never
     * sees the Color.RED default.
     */
    private var color: Int = Color.RED

    // The forms in which the day's observer, list and buttons reach this screen.
    companion object {
        @JvmStatic fun setExercises(a: ExercisesActivity, exercises: List<ExercisesEntity>) {
            a.exercises = exercises
        }
        @JvmStatic fun getAdapter(a: ExercisesActivity) = a.adapter
        @JvmStatic fun dayOf(a: ExercisesActivity) = a.getDay()
        @JvmStatic fun accessShowDescriptionDialog(a: ExercisesActivity, title: String, description: String, image: Int,
                                                   repetitions: Int, exerciseId: Int) =
            a.showDescriptionDialog(title, description, image, repetitions, exerciseId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exercises)

        // Toolbar
        toolbar = findViewById(R.id.toolbar_day)
        // Example: an intent with DAY 3 gives a title made of the toolbar_name_day string, a space
        // and 3; without the extra the day is 1.
        val day = getDay()
        val title = getResources().getString(R.string.toolbar_name_day) + " " + day
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)
        actionBar?.setTitle(title)

        getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )
        // The OR adds FLAG_TRANSLUCENT_STATUS and keeps every other window flag.
        getWindow().getAttributes().flags =
            getWindow().getAttributes().flags or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS

        // Recycler view
        color = ContextCompat.getColor(this, R.color.colorPrimary)
        recyclerView = findViewById(R.id.rv_exercises)
        recyclerView.setNestedScrollingEnabled(false)
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView.addItemDecoration(ExerciseItemSpacingDecoration(DimensionUtils.dpToPx(8, this)))
        // A Java function reference is a raw Function5, hence the cast to the adapter's type.
        adapter = ExercisesAdapter(getLayoutInflater(), getDay(), color,
            ExercisesDescriptionDialogReference(this) as (String, String, Int, Int, Int) -> Unit)
        recyclerView.adapter = adapter

        // ViewModel
        viewModel = ViewModelProviders.of(
            this, ExercisesViewModelFactory(
                getApplication(),
                getDay()
            )
        ).get(ExercisesViewModel::class.java)

        // Observation is bound to this activity's lifecycle, so ExercisesDayObserver gets updates
        // only while the screen is at least started.
        viewModel.getExercisesByDay().observe(this, ExercisesDayObserver(this))

        // Button start
        findViewById<TextView>(R.id.text_start).setOnClickListener(PreviewStartClickListener(this))

        // The screen's ad slot is requested only when a connection exists; offline, the slot keeps
        // the state the layout gives it.
        if (isNetworkAvailable()){
            val linearLayout: LinearLayout = findViewById(R.id.ll_native_ad)
            val nativeUnitId = getResources().getString(R.string.ad_mob_workout_native)
            // This activity is registered as the loader's callback, the same callback each
            // dialog's ad load uses.
            NativeAdLoader(this, linearLayout, nativeUnitId, this)
        }

    }


    /**
     * Uses the views that showDescriptionDialog last assigned. Until a dialog has been opened,
     * both fields are uninitialized and there is nothing to switch: the screen's own slot is
     * always shown.
     */
    override fun onAdLoaded() {
        if (!::linearLayoutAd.isInitialized) return
        linearLayoutAd.visibility = View.VISIBLE
        progressBar.visibility = View.GONE
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result with request code 1 and RESULT_OK closes this screen too; cancelled
        // results and other codes leave it open.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        getMenuInflater().inflate(R.menu.toolbar_exercises, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        recyclerView.setAdapter(null)
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Both branches check the item id separately; a null item skips both and still goes to
        // super.
        item?.let {
            // Reset is ignored until setExercises has stored a non-empty list, and this check is
            // what keeps the !! below from failing.
            if (!exercises.isNullOrEmpty()) {
                if (item.itemId == R.id.action_reset_plan) {
                    viewModel.updateExercisesForDay(getDay(), exercises!!)
                }
            }
            if (item.itemId == R.id.action_edit_plan) {
                val intent = Intent(this, EditPlanActivity::class.java)
                // EditPlanActivity reads the same extra key and also falls back to 1, so both
                // screens agree on the day.
                intent.putExtra("com.telrania.weightloss.extra.DAY", getDay())
                startActivity(intent)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    fun getDay(): Int {
        // Read from the intent on each call rather than cached; a missing extra gives day 1.
        return getIntent().getIntExtra("com.telrania.weightloss.extra.DAY", 1)
    }

    fun showDescriptionDialog(
        title: String,
        description: String,
        image: Int,
        defaultRepetitions: Int,
        exerciseId: Int
    ) {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_description)
        dialog.getWindow()!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // Each dialog starts its own ad load into the dialog's slot when online, with this
        // activity as the callback.
        if (isNetworkAvailable()){
            val linearLayout: LinearLayout = dialog.findViewById(R.id.ll_native_ad)
            val nativeUnitId = getResources().getString(R.string.ad_mob_workout_native)
            NativeAdLoader(this, linearLayout, nativeUnitId, this)
        }

        // Overwrites the fields from any earlier dialog, so onAdLoaded now targets this dialog's
        // slot and progress bar.
        linearLayoutAd = dialog.findViewById(R.id.ll_native_ad)
        progressBar = dialog.findViewById(R.id.pb_native_ad)

        val imageView = dialog.findViewById<ImageView>(R.id.image_anim)
        imageView.setBackgroundResource(image)
        // The image resource must be an animation-list drawable; any other drawable type fails
        // this cast with ClassCastException.
        val animationDrawable = imageView.getBackground() as AnimationDrawable
        animationDrawable.start()

        val textRepetitions = dialog.findViewById<TextView>(R.id.text_repetitions)
        // Example: defaultRepetitions 12 shows "12", and the reset, save and both count listeners
        // all receive the same 12 as their starting value.
        textRepetitions.text = defaultRepetitions.toString()

        val tvTextReset = dialog.findViewById<TextView>(R.id.text_reset)
        tvTextReset.setOnClickListener(
            RepCountTextClickListener(
                textRepetitions,
                defaultRepetitions
            )
        )
        val tvTextSave = dialog.findViewById<TextView>(R.id.text_save)
        tvTextSave.setOnClickListener(
            ExercisesRepsListener(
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
            CountClickListener(
                0,
                defaultRepetitions,
                this,
                textRepetitions
            )
        )
        val tvTextDecrement = dialog.findViewById<TextView>(R.id.text_decrement)
        tvTextDecrement.setOnClickListener(
            CountClickListener(
                1,
                defaultRepetitions,
                this,
                textRepetitions
            )
        )
        val iv = dialog.findViewById<ImageView>(R.id.image_close)
        iv.setOnClickListener(ExercisesDismissListener(dialog))
        val tvTitle = dialog.findViewById<TextView>(R.id.text_title)
        tvTitle.text = title
        val tvDesc = dialog.findViewById<TextView>(R.id.text_desc)
        tvDesc.text = description
        // The dialog is shown only after every view and listener is set, so its first frame
        // already has the title, description, count and running animation.
        dialog.show()


    }

    fun isNetworkAvailable(): Boolean {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // When there is no active network, activeNetworkInfo is null and the method returns false;
        // otherwise the result depends on whether that network reports itself connected.
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }
}

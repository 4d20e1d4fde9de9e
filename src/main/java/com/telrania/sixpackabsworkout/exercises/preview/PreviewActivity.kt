/*
 * Runs one day's workout as a series of phases: a ready countdown, each exercise timed by a
 * progress bar, and a rest screen between exercises, ending with the rewards screen after the last
 * one. The exercise list comes from the view model's items LiveData, observed at the end of
 * onCreate. Timing is driven by runnables posted on Handlers. Each handler is paired with a
 * countdown or ticker object that calls back into the activity through the companion functions.
 * The flags isReadyPhase, isResting and the pause flags record which phase is running, and
 * onPause, back and the buttons use them to stop the matching handler and animation.
 * Text-to-speech is created only after the voice-data check returns, and it announces the upcoming
 * exercise.
 */
package com.telrania.sixpackabsworkout.exercises.preview

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.speech.tts.TextToSpeech
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import ads.nativead.InterstitialDialog
import ads.nativead.NativeAdLoader

import app.chart.util.SpanFormatter
import app.preview.CountdownPlain
import app.preview.CountdownWithEnd
import app.preview.CountdownWithResume
import app.preview.DialogDismissFinisher
import app.preview.PreviewReadyObserver
import app.preview.ProgressTicker
import app.preview.ProgressViewModel
import app.preview.ProgressViewModelFactory
import app.room.exercise.ExercisesEntity
import app.workout.plan.WorkoutPlanData

import com.telrania.sixpackabsworkout.R
import com.telrania.sixpackabsworkout.exercises.rewards.RewardsActivity

import java.util.Locale

/**
 * Implements OnInitListener so the engine built in onActivityResult reports back to onInit, and
 * NativeAdLoader.Callback so the activity can be passed as the ad loader's callback.
 */
class PreviewActivity : AppCompatActivity(), TextToSpeech.OnInitListener,
    NativeAdLoader.Callback {

    /**
     * Built in onCreate from a factory given the application and the day. scheduleUpdate records
     * an exercise as done by its id.
     */
    lateinit var previewViewModel: ProgressViewModel

    /**
     * Null until set. While it is null, progress saving, marking and bar setup do nothing and
     * firstIncompleteIndex returns 0. It is indexed by currentIndex in step with the day's
     * WorkoutPlanData rows.
     */
    var exercises: List<ExercisesEntity>? = null

    private lateinit var toolbarPreview: Toolbar
    lateinit var imageAnimReady: ImageView
    lateinit var textCounterReady: TextView
    lateinit var progressReady: ProgressBar
    /**
     * Set to null when the ready phase ends, so later stop or start calls through ?. do nothing.
     */
    var readyAnimation: AnimationDrawable? = null

    private lateinit var imageAnim: ImageView
    private lateinit var imagePause: ImageView
    private lateinit var imagePrevious: ImageView
    private lateinit var imageNext: ImageView
    /**
     * Its max is set per exercise in configureRepetitionsBar to seconds per repetition times
     * repetitions.
     */
    lateinit var pbRepetitionsProgress: ProgressBar
    /**
     * Replaced each time an exercise starts and cleared when it finishes. setVideoEnabled starts
     * or stops it.
     */
    private var mainAnimation: AnimationDrawable? = null

    private lateinit var imageAnimNext: ImageView
    lateinit var textCounterNext: TextView
    lateinit var progressNext: ProgressBar
    /**
     * Preview of the upcoming exercise, shown on the rest screen.
     */
    private var nextAnimation: AnimationDrawable? = null

    lateinit var textCounterPre: TextView
    lateinit var progressPre: ProgressBar

    /**
     * Set as not cancelable in onCreate. Its dismiss listener is attached in showFullAdThenFinish.
     */
    private lateinit var adMobFullAd: InterstitialDialog

    /**
     * Position in both exercises and the day's WorkoutPlanData rows. onExerciseFinished raises it,
     * and the previous button lowers it. It equals the row size only at the moment the workout
     * ends.
     */
    var currentIndex = 0
    private var tts: TextToSpeech? = null
    /**
     * Toggled by the menu item and by setVoiceEnabled. speak returns early while it is true.
     */
    private var isMuted = false
    var isMainPaused = false
    /**
     * Tracks the ready-phase pause button separately from isMainPaused.
     */
    var isFabPaused = false
    /**
     * True from the end of an exercise until startExerciseAfterRest. It routes the next button,
     * onPause and onContinueClicked.
     */
    private var isResting = false
    var isRestPaused = false

    /**
     * Stays true until startMainExercise runs. It hides the mute menu item and makes onPause call
     * pauseReady.
     */
    var isReadyPhase = true
    /**
     * Starts at 0 and becomes 1 on the first pauseReady call, so only the second and later calls
     * actually pause.
     */
    private var pausePhase: Int = 0
    /**
     * Milliseconds per repetition, chosen by exercise type in configureRepetitionsBar. The ticker
     * reads it through getDurationMillis.
     */
    var exerciseDurationMs = 2000L
    private var ttsAvailable = false

    /**
     * Created with the activity on the main thread, so runnables posted to any of these handlers
     * run on the UI thread. Each handler is cancelled with removeCallbacks using its own paired
     * runnable.
     */
    val readyHandler = Handler()
    val readyCountdown = CountdownWithResume(this)

    val mainHandler = Handler()
    private val countdownPlain: Runnable = CountdownPlain(this)
    private val mainTicker = ProgressTicker(this)

    val nextHandler = Handler()
    /**
     * Rest countdown. It is posted after a 1 s delay when rest begins and removed when rest is
     * paused or ends.
     */
    private val nextCountdown = CountdownWithEnd(this)

    val restHandler = Handler()

    // The forms in which the player's runnables and control listeners reach it.
    companion object {
        // Each function reads a field or calls a member of the given instance, so the countdown
        // and control objects can reach private members.
        @JvmStatic fun announce(a: PreviewActivity, text: String) = a.speak(text)
        @JvmStatic fun getResumeCountdownText(a: PreviewActivity) = a.textCounterReady
        @JvmStatic fun getResumeCountdownProgressBar(a: PreviewActivity) = a.progressReady
        @JvmStatic fun getResumeCountdownHandler(a: PreviewActivity) = a.readyHandler
        // Reaching the end of the ready countdown starts the first exercise.
        @JvmStatic fun onResumeCountdownFinished(a: PreviewActivity) = a.startMainExercise()
        @JvmStatic fun getCountdownText(a: PreviewActivity) = a.textCounterNext
        @JvmStatic fun getCountdownProgressBar(a: PreviewActivity) = a.progressNext
        @JvmStatic fun getCountdownHandler(a: PreviewActivity) = a.nextHandler
        // Reaching the end of the rest countdown starts the exercise at currentIndex.
        @JvmStatic fun onCountdownFinished(a: PreviewActivity) = a.startExerciseAfterRest()
        @JvmStatic fun getPlainCountdownText(a: PreviewActivity) = a.textCounterPre
        @JvmStatic fun getPlainCountdownProgressBar(a: PreviewActivity) = a.progressPre
        @JvmStatic fun getPlainCountdownHandler(a: PreviewActivity) = a.restHandler
        @JvmStatic fun getTimerProgressBar(a: PreviewActivity) = a.pbRepetitionsProgress
        @JvmStatic fun getTimerHandler(a: PreviewActivity) = a.mainHandler
        // Milliseconds per repetition, which the ticker uses to step the repetitions bar.
        @JvmStatic fun getDurationMillis(a: PreviewActivity) = a.exerciseDurationMs
        @JvmStatic fun onTimerFinished(a: PreviewActivity) = a.onExerciseFinished()

        // The controls: start skips the ready countdown, close asks to quit, voice and sound are
        // the mute switch, video the exercise animation.
        @JvmStatic fun onStartClicked(a: PreviewActivity) = a.startMainExercise()
        // Reuses imageNext's listener: during rest it ends the rest, and otherwise it finishes the
        // current exercise.
        @JvmStatic fun onNextClicked(a: PreviewActivity) = a.imageNext.performClick()
        @JvmStatic fun onPreviousClicked(a: PreviewActivity) = a.goToPreviousExercise()
        @JvmStatic fun onCloseClicked(a: PreviewActivity) = a.onBackPressed()
        @JvmStatic fun isVoiceEnabled(a: PreviewActivity) = !a.isMuted
        // Voice and sound share isMuted, so setting either one sets both.
        @JvmStatic fun setVoiceEnabled(a: PreviewActivity, enabled: Boolean) {
            a.isMuted = !enabled
        }
        // The show and hide functions only redraw the menu. The icon itself is chosen from isMuted
        // in onPrepareOptionsMenu.
        @JvmStatic fun showVoiceIcon(a: PreviewActivity) = a.invalidateOptionsMenu()
        @JvmStatic fun hideVoiceIcon(a: PreviewActivity) = a.invalidateOptionsMenu()
        @JvmStatic fun isSoundEnabled(a: PreviewActivity) = isVoiceEnabled(a)
        @JvmStatic fun setSoundEnabled(a: PreviewActivity, enabled: Boolean) = setVoiceEnabled(a, enabled)
        @JvmStatic fun showSoundIcon(a: PreviewActivity) = a.invalidateOptionsMenu()
        @JvmStatic fun hideSoundIcon(a: PreviewActivity) = a.invalidateOptionsMenu()
        // Reports the visibility set by showVideoIcon and hideVideoIcon, not whether
        // setVideoEnabled has stopped the animation.
        @JvmStatic fun isVideoEnabled(a: PreviewActivity) = a.imageAnim.visibility == View.VISIBLE
        @JvmStatic fun setVideoEnabled(a: PreviewActivity, enabled: Boolean) {
            if (enabled) {
                a.mainAnimation?.start()
            } else {
                a.mainAnimation?.stop()
            }
        }
        @JvmStatic fun showVideoIcon(a: PreviewActivity) {
            a.imageAnim.visibility = View.VISIBLE
        }
        @JvmStatic fun hideVideoIcon(a: PreviewActivity) {
            // INVISIBLE keeps the view's layout space, so the screen does not shift.
            a.imageAnim.visibility = View.INVISIBLE
        }
    }

    /**
     * Looks the view up on every call; nothing is cached here.
     */
    fun findCachedViewById(id: Int): View? = findViewById(id)

    // The quit dialog's two buttons (unnamed.PreviewDialogListener): quit, or continue.
    fun onQuitClicked(dialog: Dialog) = showFullAdThenFinish(dialog)

    /**
     * Does nothing during rest. Otherwise it flips the main pause whatever its current state, so
     * it resumes only when an exercise was already paused.
     */
    fun onContinueClicked() {
        if (!isResting) toggleMainPause()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_preview)
        // Keeps the screen on while the activity's window is shown, so timed phases are not
        // interrupted by the display sleeping.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // The provider keeps the same view model instance for this activity across configuration
        // changes.
        previewViewModel = ViewModelProviders.of(this, ProgressViewModelFactory(application, day))
            .get(ProgressViewModel::class.java)

        toolbarPreview = findViewById(R.id.toolbar_preview)
        setSupportActionBar(toolbarPreview)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = resources.getString(R.string.toolbar_name_ready)

        // The native ad is requested only while a network is connected.
        if (hasNetwork()) {
            NativeAdLoader(
                this,
                findViewById<LinearLayout>(R.id.ll_native_ad),
                resources.getString(R.string.ad_mob_workout_native),
                this
            )
        }

        imageAnimReady = findViewById(R.id.image_anim_ready)
        textCounterReady = findViewById(R.id.text_counter_ready)
        progressReady = findViewById(R.id.progress_ready)

        adMobFullAd = InterstitialDialog(
            this,
            this.resources.getString(R.string.ad_mob_workout_full)
        )
        adMobFullAd.setCancelable(false)

        // Skip ends the ready phase at once. Removing the pending tick first keeps the countdown
        // from firing after the exercise has started.
        findViewById<TextView>(R.id.text_skip).setOnClickListener {
            readyHandler.removeCallbacks(readyCountdown)
            readyAnimation?.stop()
            readyAnimation = null
            imageAnimReady.background = null
            findViewById<FrameLayout>(R.id.fl_ready).visibility = View.GONE
            startMainExercise()
        }
        // Each click flips isFabPaused. Resuming posts the countdown with no delay, so the next
        // tick runs immediately.
        findViewById<ImageView>(R.id.fab_pause).setOnClickListener {
            isFabPaused = !isFabPaused
            if (isFabPaused) {
                findViewById<ImageView>(R.id.fab_pause).setImageResource(R.drawable.ic_play_arrow_black_24dp)
                readyHandler.removeCallbacks(readyCountdown)
                readyAnimation?.stop()
            } else {
                findViewById<ImageView>(R.id.fab_pause).setImageResource(R.drawable.ic_pause_black_24dp)
                readyHandler.post(readyCountdown)
                readyAnimation?.start()
            }
        }

        imageAnim = findViewById(R.id.image_anim)
        imagePause = findViewById(R.id.image_pause)
        imagePause.setOnClickListener { toggleMainPause() }
        imageNext = findViewById(R.id.image_next)
        imagePrevious = findViewById(R.id.image_prev)
        // The same button ends rest early or completes the current exercise, depending on
        // isResting.
        imageNext.setOnClickListener {
            if (isResting)
                startExerciseAfterRest()
            else
                onExerciseFinished()
        }
        imagePrevious.setOnClickListener { goToPreviousExercise() }
        pbRepetitionsProgress = findViewById(R.id.pb_repetitions_progress)

        imageAnimNext = findViewById(R.id.image_anim_next)
        textCounterNext = findViewById(R.id.text_counter_next)
        progressNext = findViewById(R.id.progress_next)

        // One button pauses or resumes the rest countdown, using isRestPaused to decide.
        findViewById<TextView>(R.id.text_next_pause).setOnClickListener {
            if (isRestPaused)
                resumeRest()
            else
                pauseRest()
        }
        findViewById<TextView>(R.id.text_next_skip).setOnClickListener {
            startExerciseAfterRest()
        }

        previewViewModel.items.observe(this, PreviewReadyObserver(this))

        // Request code 1 is matched in onActivityResult, which creates the engine only if voice
        // data is present.
        val checkIntent = Intent()
        checkIntent.action = TextToSpeech.Engine.ACTION_CHECK_TTS_DATA
        startActivityForResult(checkIntent, 1)
    }

    /**
     * Defaults to 1. It is used as day - 1 to index WorkoutPlanData rows, so a value below 1 would
     * index out of range.
     */
    val day: Int
        get() = intent.getIntExtra("com.telrania.weightloss.extra.DAY", 1)

    /**
     * Counts done items as a Float so the division is not integer division. For example, 3 done
     * out of 8 gives 37.5, stored as 37 under the key "day". Nothing is written or broadcast when
     * no item is done, including when the list is empty.
     */
    fun saveProgressAndNotify() {
        val list = exercises
        if (list == null) return
        var doneCount = 0f
        for (item in list) {
            if (item.status) doneCount++
        }
        val exerciseCount = list.size
        if (doneCount > 0) {
            val prefs = getSharedPreferences("com.telrania.weightloss.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE)
            val editor = prefs.edit()
            val percent = (doneCount / exerciseCount * 100).toInt()
            editor.putInt(day.toString(), percent)
            editor.apply()
            val updateIntent = Intent("com.telrania.weightloss.action.NOTIFY_UPDATE")
            LocalBroadcastManager.getInstance(this).sendBroadcast(updateIntent)
        }
    }

    /**
     * Asks the view model to mark the item at currentIndex done by id. The status field in the
     * local list is left unchanged.
     */
    private fun markCurrentDone(): List<ExercisesEntity>? {
        val items = exercises
        if (items != null) {
            previewViewModel.scheduleUpdate(items[currentIndex].id, true)
        }
        return items
    }

    /**
     * Returns the first index whose status is false. For example, statuses true, true, false give
     * 2. It returns 0 when the list is null or every item is done.
     */
    fun firstIncompleteIndex(): Int {
        val items = exercises ?: return 0
        for (i in items.indices) {
            if (!items[i].status) return i
        }
        return 0
    }

    /**
     * Stops the current exercise's ticker and animation, then either ends the workout or moves to
     * the rest screen for the next exercise.
     */
    private fun onExerciseFinished() {
        markCurrentDone()

        mainAnimation?.stop()
        mainAnimation = null
        imageAnim.background = null
        isMainPaused = false
        imagePause.setImageResource(R.drawable.ic_pause_black_24dp)
        mainHandler.removeCallbacks(mainTicker)
        isResting = true
        toolbarPreview.visibility = View.GONE
        // Raised before the end check. For example, with 10 exercises, finishing index 9 makes it
        // 10, which equals the row size, so the rewards branch runs.
        currentIndex++

        if (currentIndex == WorkoutPlanData.exerciseNames[day - 1].size) {
            setResult(Activity.RESULT_OK)
            val rewardsIntent = Intent(this, RewardsActivity::class.java)
            rewardsIntent.putExtra("com.telrania.weightloss.extra.DAY", day)
            // Sums seconds over the whole list, using the same per-repetition seconds as
            // configureRepetitionsBar. For example, a type 2 exercise with 10 repetitions adds 40.
            // The type row must be at least as long as the list.
            var total = 0
            exercises?.let { list ->
                for (j in list.indices) {
                    val type = WorkoutPlanData.exerciseTypes[day - 1][j]
                    total += when (type) {
                        1 -> list[j].repetitions * 2
                        2 -> list[j].repetitions * 4
                        3 -> list[j].repetitions * 1
                        else -> 0
                    }
                }
            }
            rewardsIntent.putExtra("com.telrania.weightloss.extra.TOTAL_DURATION", total)
            startActivity(rewardsIntent)
            finish()
        } else {
            speak(
                resources.getString(R.string.take_rest) + " " +
                        resources.getString(R.string.your_next_exercise_is) +
                        " " + resources.getString(WorkoutPlanData.exerciseNames[day - 1][currentIndex])
            )
            findViewById<NestedScrollView>(R.id.fl_next).visibility = View.VISIBLE
            // The counter and bar are reset before the rest countdown's first tick, which is
            // posted 1 s later.
            textCounterNext.text = "30"
            progressNext.progress = 0
            nextHandler.postDelayed(nextCountdown, 1000)
            showNextExercise()
            startNextAnimation()
        }
    }

    fun pauseReady() {
        // The first pause of the ready phase is skipped
        if (pausePhase == 1) {
            isFabPaused = true
            findViewById<ImageView>(R.id.fab_pause).setImageResource(R.drawable.ic_play_arrow_black_24dp)
            readyHandler.removeCallbacks(readyCountdown)
            readyAnimation?.stop()
        }
        // Setting the phase after the check is what makes the first call a no-op.
        if (pausePhase == 0) pausePhase = 1
    }
    fun resumeReady() {
        findViewById<ImageView>(R.id.fab_pause).setImageResource(R.drawable.ic_pause_black_24dp)
        // Posts with no delay, so the countdown resumes at once.
        readyHandler.post(readyCountdown)
        readyAnimation?.start()
    }

    fun pauseMain() {
        isMainPaused = true
        imagePause.setImageResource(R.drawable.ic_play_arrow_black_24dp)
        mainHandler.removeCallbacks(mainTicker)
        mainAnimation?.stop()
    }

    /**
     * Leaves isMainPaused to the caller. toggleMainPause flips the flag before calling here.
     */
    fun resumeMain() {
        imagePause.setImageResource(R.drawable.ic_pause_black_24dp)
        mainHandler.post(mainTicker)
        mainAnimation?.start()
    }

    private fun toggleMainPause() {
        isMainPaused = !isMainPaused
        if (isMainPaused) pauseMain() else resumeMain()
    }

    /**
     * Does nothing when muted, before the engine is ready, or when voice data or the language was
     * missing, because ttsAvailable stays false then. QUEUE_ADD lets a new phrase wait for the
     * current one instead of cutting it off.
     */
    fun speak(text: String) {
        if (!ttsAvailable || isMuted) return
        tts?.speak(text, TextToSpeech.QUEUE_ADD, null)
    }

    fun pauseRest() {
        isRestPaused = true
        findViewById<TextView>(R.id.text_next_pause).text = resources.getString(R.string.resume)
        nextHandler.removeCallbacks(nextCountdown)
        nextAnimation?.stop()
    }
    fun resumeRest() {
        isRestPaused = false
        findViewById<TextView>(R.id.text_next_pause).text = resources.getString(R.string.pause)
        nextHandler.post(nextCountdown)
        nextAnimation?.start()
    }

    /**
     * currentIndex already points at the upcoming exercise here. The cast requires that resource
     * to be an animation-list drawable.
     */
    private fun startNextAnimation() {
        imageAnimNext.setBackgroundResource(WorkoutPlanData.nextExerciseAnimations[day - 1][currentIndex])
        nextAnimation = imageAnimNext.background as AnimationDrawable
        nextAnimation!!.start()
    }

    /**
     * Reached from the skip text, the start control and the end of the ready countdown. The ready
     * teardown is repeated here so each of these paths leaves the ready frame hidden.
     */
    private fun startMainExercise() {
        readyHandler.removeCallbacks(readyCountdown)
        readyAnimation?.stop()
        readyAnimation = null
        imageAnimReady.background = null
        findViewById<FrameLayout>(R.id.fl_ready).visibility = View.GONE
        isReadyPhase = false
        // Redraws the menu so the mute item, hidden while isReadyPhase was true, appears.
        invalidateOptionsMenu()
        setActionBarTitle(exerciseName(day, currentIndex))
        findViewById<FrameLayout>(R.id.fl_main).visibility = View.VISIBLE
        configureRepetitionsBar()
        showExerciseName()
        showDescription()
        findViewById<TextView>(R.id.text_exercise_count).text =
            "${currentIndex + 1}/${WorkoutPlanData.exerciseNames[day - 1].size}"
        startMainAnimation(day, currentIndex)
        // Cuts off any queued announcement as the exercise begins. The first tick follows 1 s
        // later.
        tts?.stop()
        mainHandler.postDelayed(mainTicker, 1000)
    }

    fun exerciseName(day: Int, currentIndex: Int): String {
        return resources.getString(WorkoutPlanData.exerciseNames[day - 1][currentIndex])
    }
    /**
     * Returns an empty string while the list is missing or its size differs from the day's type
     * row. For example, 30 repetitions of type 3 give "30s", and 12 of type 1 give "x12".
     */
    private fun exerciseLabel(index: Int): String {
        val items = exercises
        if (items == null || items.size != WorkoutPlanData.exerciseTypes[day - 1].size) return ""
        // Type 3 is counted in seconds, the others in repetitions
        return if (WorkoutPlanData.exerciseTypes[day - 1][index] == 3) "${items[index].repetitions}s" else "x${items[index].repetitions}"
    }

    private fun startMainAnimation(day: Int, currentIndex: Int) {
        imageAnim.setBackgroundResource(WorkoutPlanData.exerciseAnimations[day - 1][currentIndex])
        mainAnimation = imageAnim.background as AnimationDrawable
        mainAnimation!!.start()
    }
    /**
     * The bar max is seconds per repetition times repetitions. For example, type 2 with 10
     * repetitions gives 4000 / 1000 × 10 = 40.
     */
    private fun configureRepetitionsBar(): List<ExercisesEntity>? {
        val items = exercises
        if (items != null) {
            val type = WorkoutPlanData.exerciseTypes[day - 1][currentIndex]
            exerciseDurationMs = when (type) {
                3 -> 1000L
                1 -> 2000L
                2 -> 4000L
                else -> 2000L
            }
            val repetitions = items[currentIndex].repetitions
            pbRepetitionsProgress.max = (exerciseDurationMs.toInt() / 1000 * repetitions)
            pbRepetitionsProgress.progress = 0
        }
        return items
    }

    private fun setActionBarTitle(title: String) {
        val actionBar = supportActionBar ?: return
        // Uppercased with the default locale, the same locale the speech engine uses.
        actionBar.title = title.uppercase(Locale.getDefault())
    }

    /**
     * Leaves the rest screen and starts the exercise at currentIndex, mirroring startMainExercise.
     * The toolbar hidden during rest is shown again.
     */
    private fun startExerciseAfterRest() {
        isResting = false
        isRestPaused = false
        findViewById<TextView>(R.id.text_next_pause).text = resources.getString(R.string.pause)
        nextHandler.removeCallbacks(nextCountdown)
        nextAnimation?.stop()
        nextAnimation = null
        imageAnimNext.background = null
        findViewById<NestedScrollView>(R.id.fl_next).visibility = View.GONE

        toolbarPreview.visibility = View.VISIBLE
        configureRepetitionsBar()
        showExerciseName()
        showDescription()
        setActionBarTitle(exerciseName(day, currentIndex))
        findViewById<TextView>(R.id.text_exercise_count).text = "${currentIndex + 1}/${WorkoutPlanData.exerciseNames[day - 1].size}"
        startMainAnimation(day, currentIndex)
        tts?.stop()
        mainHandler.postDelayed(mainTicker, 1000)
    }

    private fun goToPreviousExercise() {
        // At the first exercise it only speaks a message, and no state changes.
        if (currentIndex == 0) {
            speak("No Previous Excercise")
            return
        }
        // After stepping back, it enters the same rest screen that onExerciseFinished shows. The
        // earlier exercise then starts when the rest ends or is skipped.
        currentIndex -= 1

        markCurrentDone()
        mainAnimation?.stop()
        mainAnimation = null
        imageAnim.background = null
        isMainPaused = false
        imagePause.setImageResource(R.drawable.ic_pause_black_24dp)
        mainHandler.removeCallbacks(mainTicker)
        isResting = true
        toolbarPreview.visibility = View.GONE
        speak(
            resources.getString(R.string.take_rest) + " " +
                    resources.getString(R.string.your_next_exercise_is) +
                    " " + resources.getString(WorkoutPlanData.exerciseNames[day - 1][currentIndex])
        )
        findViewById<NestedScrollView>(R.id.fl_next).visibility = View.VISIBLE
        textCounterNext.text = "30"
        progressNext.progress = 0
        nextHandler.postDelayed(nextCountdown, 1000)
        showNextExercise()
        startNextAnimation()
    }

    private fun showExerciseName() {
        findViewById<TextView>(R.id.text_exercise_name).text =
            SpanFormatter.companion.formatColoredValue(
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimary
                ), exerciseLabel(currentIndex), exerciseName(day, currentIndex)
            )
    }
    private fun showDescription() {
        findViewById<TextView>(R.id.text_exercise_desc).text =
            resources.getString(WorkoutPlanData.exerciseDescriptions[day - 1][currentIndex])
    }

    /**
     * The heading shows the upcoming exercise's 1-based position out of the day's total.
     */
    private fun showNextExercise() {
        findViewById<TextView>(R.id.text_next_exercise_name).text =
            SpanFormatter.companion.formatNextExercise(
                resources.getString(R.string.next) + " " + (currentIndex + 1) + "/" + WorkoutPlanData.exerciseNames[day - 1].size,
                resources.getString(WorkoutPlanData.exerciseNames[day - 1][currentIndex]),
                exerciseLabel(currentIndex),
                ContextCompat.getColor(this, R.color.colorPrimary)
            )
    }

    /**
     * The dismiss listener is attached in both branches. With a network, the ad is shown and
     * finishing follows its dismissal. Without one, the quit dialog is closed and the activity
     * finishes directly.
     */
    fun showFullAdThenFinish(dialog: Dialog) {
        adMobFullAd.setOnDismissListener(DialogDismissFinisher(this, dialog))
        if (hasNetwork()) {
            adMobFullAd.show()
        } else {
            dialog.dismiss()
            finish()
        }
    }

    /**
     * On pass, this activity becomes the engine's init listener. Otherwise tts stays null and
     * ttsAvailable stays false, so speak does nothing. The install screen opens only if some
     * activity can handle it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            if (resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
                tts = TextToSpeech(this, this)
            } else {
                val installIntent = Intent()
                installIntent.action = TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA
                if (installIntent.resolveActivity(packageManager) != null) {
                    startActivity(installIntent)
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back pauses, and continue resumes, only an exercise that runs: the ready and rest
        // countdowns go on behind the dialog.
        val exerciseRuns = !isReadyPhase && !isResting && !isMainPaused
        if (exerciseRuns)
            toggleMainPause()
        // A new dialog is built on every back press.
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_quit)
        dialog.findViewById<TextView>(R.id.text_quit).setOnClickListener { showFullAdThenFinish(dialog) }
        dialog.findViewById<TextView>(R.id.text_continue).setOnClickListener {
            dialog.dismiss()
            // Continuing resumes only the exercise that back paused.
            if (exerciseRuns) toggleMainPause()
        }
        dialog.show()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.toolbar_preview, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Removes the three runnables this class posts and cancels, so none runs after destruction.
     * The speech engine is then shut down.
     */
    override fun onDestroy() {
        readyHandler.removeCallbacks(readyCountdown)
        nextHandler.removeCallbacks(nextCountdown)
        mainHandler.removeCallbacks(mainTicker)
        tts?.stop()
        tts?.shutdown()
        super.onDestroy()
    }

    /**
     * Voice is enabled only when the default locale's language is set. The first announcement
     * names the exercise at currentIndex.
     */
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS && tts != null) {
            val result = tts!!.setLanguage(Locale.getDefault())
            if (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED) {
                ttsAvailable = true
                speak(
                    resources.getString(R.string.ready_to_go) + " " +
                            resources.getString(R.string.your_next_exercise_is) +
                            " " + resources.getString(WorkoutPlanData.exerciseNames[day - 1][currentIndex])
                )
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Flips the mute state and redraws the menu so the icon matches.
            R.id.action_mute -> {
                isMuted = !isMuted
                invalidateOptionsMenu()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        // Pauses only the running phase. During the ready phase, the first onPause is absorbed by
        // pauseReady.
        if (isReadyPhase) pauseReady() else if (isResting) pauseRest() else pauseMain()
        super.onPause()
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.action_mute).setIcon(
            if (isMuted) R.drawable.ic_volume_off_black_24dp else R.drawable.ic_volume_up_black_24dp
        )
        // The mute item stays hidden until the ready phase ends.
        menu.findItem(R.id.action_mute).setVisible(!isReadyPhase)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onAdLoaded() {}

    override fun onSupportNavigateUp(): Boolean {
        // Shows the quit dialog, then lets the superclass handle up navigation.
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    fun hasNetwork(): Boolean {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var isConnected = false
        // activeNetworkInfo is null when no default network exists, which yields false.
        val activeNetwork = cm.activeNetworkInfo
        if (activeNetwork != null && activeNetwork.isConnected) {
            isConnected = true
        }
        return isConnected
    }

}

/*
 * Runs the main screen of a thirty-day workout plan: a drawer menu, a list of days, and a progress
 * bar, percentage and days-left counter built from per-day values kept in shared preferences. On
 * create it registers a local broadcast receiver, builds the day list with a DayAdapter and a
 * DayClickHandler, and watches the view model's exercise list. Each progress refresh, reset or
 * receiver update goes through loadDayProgress, which reads the preferences, redraws the progress
 * views and returns the statuses for the adapter. The companion object exposes private members to
 * listener and receiver objects that get the activity passed in.
 */
package com.telrania.sixpackabsworkout.main

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telrania.sixpackabsworkout.R
import com.telrania.sixpackabsworkout.bmi.BMIActivity
import com.telrania.sixpackabsworkout.exercises.ExercisesActivity
import com.telrania.sixpackabsworkout.mealplans.MealPlansActivity
import com.telrania.sixpackabsworkout.reminder.ReminderActivity
import com.telrania.sixpackabsworkout.reports.ReportsActivity
import com.telrania.sixpackabsworkout.settings.SettingsActivity
import com.google.android.material.navigation.NavigationView
import ads.nativead.InterstitialDialog
import app.chart.util.DimensionUtils
import app.main.DayClickHandler
import app.main.ExercisesViewModel as MainViewModel
import app.main.adapter.DayAdapter
import app.main.adapter.SpacingDecoration
import app.room.exercise.ExercisesEntity
import java.lang.ref.WeakReference

class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    private lateinit var drawerLayout: DrawerLayout
    private lateinit var navigationView: NavigationView
    private lateinit var toolbarMain: Toolbar
    private lateinit var mainViewModel: MainViewModel
    private lateinit var rvDays: RecyclerView
    private lateinit var rvDaysAdapter: DayAdapter
    /**
     * Latest exercise list from the view model; resetProgress does nothing while this is still
     * null.
     */
    private var items: List<ExercisesEntity>? = null
    private lateinit var adMobFullAd: InterstitialDialog
    /**
     * Registered in onCreate and unregistered in onDestroy, so it only hears broadcasts while the
     * activity exists.
     */
    private val updateReceiver = app.main.ProgressReceiver(this)

    // The forms in which the main screen's listeners and receiver reach it.
    companion object {
        // Each accessor takes the activity explicitly; refreshProgress and getProgressValues both
        // run loadDayProgress, so calling either also rewrites the progress views.
        @JvmStatic fun checkRestDay(a: MainActivity, day: Int) = a.isRestDay(day)
        @JvmStatic fun showMessage(a: MainActivity, message: String) = a.showToast(message)
        @JvmStatic fun getDrawerLayout(a: MainActivity) = a.drawerLayout
        @JvmStatic fun setItems(a: MainActivity, items: List<ExercisesEntity>?) {
            a.items = items
        }
        @JvmStatic fun refreshProgress(a: MainActivity) = a.loadDayProgress()
        @JvmStatic fun getDaysAdapter(a: MainActivity) = a.rvDaysAdapter
        @JvmStatic fun getProgressValues(a: MainActivity) = a.loadDayProgress()
    }

    /**
     * Holds the activity weakly, so a pending broadcast cannot keep a destroyed activity in
     * memory; once it is collected the update is skipped.
     */
    private class ProgressReceiver(mainActivity: MainActivity) :
        BroadcastReceiver() {

        private val mainActivityWeakReference = WeakReference(mainActivity)

        override fun onReceive(context: Context?, intent: Intent?) {
            mainActivityWeakReference.get()?.let {
                it.rvDaysAdapter.statuses = it.loadDayProgress()
                it.rvDaysAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // The action string must match what senders broadcast through LocalBroadcastManager, or
        // the day list never hears progress changes.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            updateReceiver, IntentFilter("com.telrania.weightloss.action.NOTIFY_UPDATE")
        )

        drawerLayout = findViewById(R.id.drawer_layout)
        navigationView = findViewById(R.id.nav_view)
        navigationView.setNavigationItemSelectedListener(this)

        val adUnitId = resources.getString(R.string.ad_mob_workout_full)
        adMobFullAd = InterstitialDialog(this@MainActivity, adUnitId)
        // Not cancelable, so the ad can only be closed through its own dismiss path, which
        // startDayExercises uses to open the day.
        adMobFullAd.setCancelable(false)

        toolbarMain = findViewById<Toolbar>(R.id.toolbar_main)
        setSupportActionBar(toolbarMain)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)
        actionBar?.setHomeAsUpIndicator(R.drawable.ic_menu_black_24dp)
        actionBar?.title = resources.getString(R.string.app_name)

        // Makes the status bar translucent so the layout can draw behind it.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )
        val params = window.attributes
        params.flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or window.attributes.flags

        rvDays = findViewById(R.id.rv_days)
        rvDays.isNestedScrollingEnabled = false
        rvDays.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        val margin = DimensionUtils.dpToPx(8, this)
        rvDays.addItemDecoration(SpacingDecoration(margin))

        // Loads statuses before the adapter exists, which also fills the progress views on first
        // display.
        val initialDayStatuses = loadDayProgress()
        rvDaysAdapter =
            DayAdapter(layoutInflater, initialDayStatuses, DayClickHandler(this))
        rvDays.adapter = rvDaysAdapter
        mainViewModel = ViewModelProviders.of(this).get(MainViewModel::class.java)
        // Only stores the list; resetProgress needs it to reset the matching rows in the view
        // model.
        mainViewModel.getExercises().observe(this, object : Observer<List<ExercisesEntity>> {
            override fun onChanged(exercises: List<ExercisesEntity>?) {
                items = exercises
            }
        })

        findViewById<TextView>(R.id.tv_mealPlan_collapseTb).setOnClickListener {
            startActivity(Intent(this, MealPlansActivity::class.java))
        }
    }

    /**
     * Clears progress in two places: the view model's rows for the loaded exercises, then the
     * thirty preference keys "1" to "30", each set to 0.
     */
    private fun resetProgress() {
        val exercisesList = items
        if (exercisesList != null) {
            mainViewModel.resetStatuses(exercisesList)
            // Reset all day's progress in shared preference
            getSharedPreferences("com.telrania.weightloss.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE).edit().apply {
                // 1 until 31 covers keys 1 through 30, the same keys loadDayProgress reads.
                for (i in 1 until 31) {
                    putInt(i.toString(), 0)
                }
                apply()
            }
            // Reload progress and notify adapter to reflect the updates
            rvDaysAdapter.statuses = loadDayProgress()
            rvDaysAdapter.notifyDataSetChanged()
        }
    }

    private fun showToast(msg: String) {
        Toast.makeText(this@MainActivity, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Home and restart close the drawer at once and return early; every other item falls through
     * to the delayed close at the end.
     */
    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.action_home -> {
                drawerLayout.closeDrawer(GravityCompat.START)
                return true
            }
            R.id.action_restart_progress -> {
                // The reset runs only from the positive button; closing the drawer right after
                // does not wait for the dialog.
                AlertDialog.Builder(this@MainActivity).setTitle("Restart Progress")
                    .setMessage("All of the Progress will be lost..!").setPositiveButton(
                        resources.getString(R.string.restart)
                    ) { _, _ -> resetProgress() }
                    .setNegativeButton(resources.getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
                    .create().show()
                drawerLayout.closeDrawer(GravityCompat.START)
                return true
            }
            R.id.action_reminder -> {
                val intent = Intent(this@MainActivity, ReminderActivity::class.java)
                startActivity(intent)
            }
            R.id.action_reports -> {
                val intent = Intent(this@MainActivity, ReportsActivity::class.java)
                startActivity(intent)
            }
            R.id.action_bmi -> {
                val intent = Intent(this@MainActivity, BMIActivity::class.java)
                startActivity(intent)
            }
            R.id.action_meal_plans -> {
                val intent = Intent(this@MainActivity, MealPlansActivity::class.java)
                startActivity(intent)
            }
            R.id.text_rate_us -> {
                val appPackageName = packageName
                try {
                    val openPlayStoreIntent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                        setPackage("com.android.vending")
                    }

                    // When no activity resolves the Play Store intent, nothing is started and no
                    // message is shown; the catch covers a start that fails anyway.
                    if (openPlayStoreIntent.resolveActivity(packageManager) != null) {
                        startActivity(openPlayStoreIntent)
                    }
                } catch (anfe: ActivityNotFoundException) {
                    showToast("Unable to find play store app")
                }
            }
            R.id.action_settings -> {
                val nextScreen = Intent(this@MainActivity, SettingsActivity::class.java)
                // Request code 1 is what onActivityResult checks to handle the settings result.
                startActivityForResult(nextScreen, 1)
            }
            R.id.text_share -> {
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.type = "text/plain"
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.app_name))
                sendIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id=" + packageName
                )
                startActivity(Intent.createChooser(sendIntent, resources.getString(R.string.share_using)))
            }
        }
        // Closes the drawer after 300 ms, after the chosen screen has been started.
        Handler().postDelayed({
            drawerLayout.closeDrawer(GravityCompat.START)
        }, 300L)
        return true
    }

    /**
     * The toolbar's up button, shown with a menu icon, opens the drawer instead of going back.
     */
    override fun onSupportNavigateUp(): Boolean {
        drawerLayout.openDrawer(GravityCompat.START)
        return super.onSupportNavigateUp()
    }

    // True for every fourth day, the rest days
    private fun isRestDay(day: Int): Boolean {
        return day % 4 == 0
    }

    /**
     * Opens the exercise screen for a day, passing day + 1, so position 0 starts day 1.
     */
    fun startDayExercises(day: Int) {
        // Set before show so closing the interstitial is what opens the day; the listener is
        // replaced on each call, so only the latest day is opened.
        adMobFullAd.setOnDismissListener {
            startActivity(
                Intent(this, ExercisesActivity::class.java)
                    .putExtra("com.telrania.weightloss.extra.DAY", day + 1)
            )
        }
        // With no connection the ad is skipped and the day opens straight away.
        if (isNetworkAvailable()) {
            adMobFullAd.show()
        } else {
            startActivity(
                Intent(this, ExercisesActivity::class.java)
                    .putExtra("com.telrania.weightloss.extra.DAY", day + 1)
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A RESULT_OK from settings with no data clears all progress; with any data the activity
        // is recreated so the new settings take effect.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                resetProgress()
            } else {
                recreate()
            }
        }
    }

    override fun onDestroy() {
        // Detaches the adapter and unregisters the receiver before super.onDestroy so neither
        // outlives the activity.
        rvDays.adapter = null
        LocalBroadcastManager.getInstance(this).unregisterReceiver(updateReceiver)
        super.onDestroy()
    }

    @SuppressLint("SetTextI18n")
    private fun loadDayProgress(): Array<Int?> {
        val statuses = arrayOfNulls<Int>(30)
        val preference = getSharedPreferences("com.telrania.weightloss.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE)
        var total = 0

        // Index 0 holds day 1, so the array lines up with the adapter's day positions.
        statuses.forEachIndexed { index, _ ->
            statuses[index] = preference.getInt((index + 1).toString(), 0)
            total += preference.getInt((index + 1).toString(), 0)
        }
        // Integer division: a total of 1500 gives (3000 - 1500) / 100 = 15 days left and 1500 / 30
        // = 50%, while 3000 gives 0 days and 100%.
        val daysLeft = (3000 - total) / 100
        val noOfDays = total / 30
        // The same truncated value drives both the bar and the percentage label, so the bar's
        // scale is read as 0 to 100.
        findViewById<ProgressBar>(R.id.progress_bar_TotalWorkOut).progress = noOfDays
        findViewById<TextView>(R.id.txt_progress).text = "$noOfDays%"
        findViewById<TextView>(R.id.txt_daysLeft).text = "$daysLeft Days left"
        return statuses
    }

    /**
     * True only when an active network exists and reports itself connected; used to decide whether
     * to show the ad.
     */
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }
}

/*
 * Shows a three-column grid of meal-plan days and opens the chosen day's diet screen, putting a
 * full-screen ad in front of it when a network is connected. onCreate builds the ad dialog, the
 * toolbar and the grid, whose DayAdapter gets a MealPlanSelector bound to this activity.
 * openDietDay is the path for a chosen day: online it shows the ad with a DietLauncher as its
 * dismiss listener, offline it starts DietActivity directly. adMobFullAd is only assigned in
 * onCreate, so openDietDay must not run before it.
 */
package com.telrania.sixpackabsworkout.mealplans

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.nativead.InterstitialDialog
import app.mealplans.DietLauncher
import app.mealplans.MealPlanSelector
import app.days.adapter.DayAdapter
import com.telrania.sixpackabsworkout.R
import com.telrania.sixpackabsworkout.mealplans.diet.DietActivity

class MealPlansActivity : AppCompatActivity() {

	private lateinit var toolbarMealPlans: Toolbar

	private lateinit var rvMealPlans: RecyclerView
	/**
	 * Created once in onCreate and reused for every day opened; each openDietDay call swaps in a
	 * new dismiss listener.
	 */
	private lateinit var adMobFullAd: InterstitialDialog

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setContentView(R.layout.activity_meal_plans)

		val mealFullId = resources.getString(R.string.ad_mob_meal_full)
		adMobFullAd = InterstitialDialog(this, mealFullId)
		adMobFullAd.setCancelable(false)

		toolbarMealPlans = findViewById(R.id.toolbar_meal_plans)
		setSupportActionBar(toolbarMealPlans)

		if (supportActionBar != null) {
			supportActionBar!!.setDisplayHomeAsUpEnabled(true)
			supportActionBar!!.setDisplayShowHomeEnabled(true)
			supportActionBar!!.title = resources.getString(R.string.toolbar_name_meal_plans)
		}

		// Code for immersive status bar
		window.setFlags(
			WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
			WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
		)
		window.attributes.flags = window.attributes.flags or
				WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS

		rvMealPlans = findViewById(R.id.rv_meal_plans)
		rvMealPlans.isNestedScrollingEnabled = false
		// Three columns per row, so twelve day cells would show as four rows.
		rvMealPlans.layoutManager = GridLayoutManager(this, 3)

		// The selector gets this activity, so a tapped cell can reach openDietDay.
		val dietAdapter = DayAdapter(layoutInflater, MealPlanSelector(this))

		rvMealPlans.adapter = dietAdapter
	}

	fun openDietDay(day: Int) {
		val launcher = DietLauncher(this, day)
		// The launcher runs on dismissal, so it must be set before show() for the ad to lead into
		// the chosen day.
		adMobFullAd.setOnDismissListener(launcher)
		if (isNetworkConnected) {
			adMobFullAd.show()
		} else {
			val dietIntent = Intent(this@MealPlansActivity, DietActivity::class.java)
			// The extra is one-based: a day argument of 0 becomes 1, which DietActivity shows as
			// "Day 1" and uses to pick the arrDay1 resources.
			dietIntent.putExtra("com.telrania.weightloss.extra.DAY", day + 1)
			startActivity(dietIntent)
		}
	}

	override fun onSupportNavigateUp(): Boolean {
		// The toolbar's up arrow acts like the back key and leaves this screen.
		onBackPressed()
		return super.onSupportNavigateUp()
	}

	override fun onDestroy() {
		// Detaching the adapter drops the RecyclerView's link to it before the activity is torn
		// down.
		rvMealPlans.adapter = null
		super.onDestroy()
	}

	/**
	 * Read afresh on every access, so it reflects the network state at the moment a day is opened.
	 */
	private val isNetworkConnected: Boolean
		get() {
			val connectivityManager =
				getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
			val activeNetwork = connectivityManager.activeNetworkInfo
			// Both no active network and a known but not yet connected network count as offline.
			return activeNetwork != null && activeNetwork.isConnected
		}
}

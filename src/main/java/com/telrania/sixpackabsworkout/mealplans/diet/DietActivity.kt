/*
 * Shows one day's breakfast, snack, lunch and dinner for either the standard or the vegetarian
 * diet, plus a native ad when online. The day comes from the DAY intent extra and, with the diet
 * and meal name, picks a string-array resource whose items become a bulleted list under a meal
 * icon. onCreate wires the views, starts the ad only when a network is connected and fills the
 * four meals with the standard diet. Taps on the two diet labels go to DietToggleListener, which
 * reads and drives this activity through the companion's static accessors, among them
 * refreshMealTexts to rebuild all four meals.
 */
package com.telrania.sixpackabsworkout.mealplans.diet

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import ads.nativead.NativeAdLoader
import app.chart.util.SpanFormatter
import com.telrania.sixpackabsworkout.R
import unnamed.DietToggleListener

class DietActivity : AppCompatActivity(), NativeAdLoader.Callback {

    private lateinit var toolbarDiet: Toolbar

    private lateinit var textStandardDiet: TextView
    private lateinit var textVegetarianDiet: TextView

    private lateinit var textBreakfast: TextView
    private lateinit var textSnack: TextView
    private lateinit var textLunch: TextView
    private lateinit var textDinner: TextView
    /**
     * Fixed colour for the chosen diet label, handed out through getSelectedTextColor.
     */
    private val selectedTextColor: Int = Color.WHITE

    /**
     * Starts black but is replaced in onCreate with the primary text colour before either diet
     * label can be tapped.
     */
    private var textColor: Int = Color.BLACK

    /**
     * Stays null until the first cached lookup, so nothing is allocated if no ad ever loads.
     */
    private var viewCache: HashMap<Int, View>? = null

    private fun findViewCached(id: Int): View {
        // A hit returns the stored view; a miss calls findViewById, creates the map if needed and
        // stores the result under its id.
        return viewCache?.get(id) ?: findViewById<View>(id).apply {
            if (viewCache == null) viewCache = hashMapOf()
            viewCache!![id] = this
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_diet)

        toolbarDiet = findViewById(R.id.toolbar_diet)

        // A missing extra falls back to day 1, so the title and the meal resources still resolve.
        val day = intent.getIntExtra("com.telrania.weightloss.extra.DAY", 1)

        val dayString = resources.getString(R.string.toolbar_name_day) + " " + day

        setSupportActionBar(toolbarDiet)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
            supportActionBar!!.title = dayString
        }

        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo

        if (activeNetwork != null) {
            if (activeNetwork.isConnected) {
                // The ad container is only filled when online. onAdLoaded makes it visible once an
                // ad arrives.
                val layoutNativeAd: LinearLayout = findViewById(R.id.ll_native_ad)

                val nativeId = resources.getString(R.string.ad_mob_meal_native)

                // This activity is the callback, so its onAdLoaded is what reveals the ad
                // container.
                NativeAdLoader(this, layoutNativeAd, nativeId, this)
            }
        }
        // Populate Diet Data
        textColor = ContextCompat.getColor(this, R.color.colorPrimaryText)
        textStandardDiet = findViewById(R.id.text_standard_diet)
        // Highlight the chosen diet and reload the meals
        // White marks the chosen diet; the other label goes back to the primary text colour.
        textStandardDiet.setOnClickListener(DietToggleListener(0, this))

        textVegetarianDiet = findViewById(R.id.text_vegetarian_diet)
        // Index 0 marks the standard label and 1 the vegetarian one; the listener uses it to know
        // which diet was tapped.
        textVegetarianDiet.setOnClickListener(DietToggleListener(1, this))

        textBreakfast =  findViewById(R.id.text_breakfast)

        textSnack = findViewById(R.id.text_snack)

        textLunch = findViewById(R.id.text_lunch)

        textDinner = findViewById(R.id.text_dinner)

        // The standard diet is the one shown first.
        updateMealTexts(true)
    }

    /**
     * The resource name is built from parts: day 3, standard and "Lunch" give
     * arrDay3StandardLunch, and the vegetarian version gives arrDay3VegLunch.
     */
    private fun loadDietItems(mealType: String, isStandard: Boolean): Array<String> {
        val day = intent.getIntExtra("com.telrania.weightloss.extra.DAY", 1)

        val diet = StringBuilder ()
        diet.append("arrDay")
        diet.append(day)
        diet.append(if (isStandard) "Standard" else "Veg")
        diet.append(mealType)
        // A name with no matching array makes getIdentifier return 0, and getStringArray then
        // throws Resources.NotFoundException.
        return resources.getStringArray(resources.getIdentifier(diet.toString(),
                "array", packageName))
    }

    private fun buildSpannedLabel(mealIcon: Int, meal: String, mealItems: Array<String>)
            : CharSequence {
        @Suppress("DEPRECATION")
        val mealIconDrawable = resources.getDrawable(mealIcon)
        // The icon is drawn at 100 by 100 pixels whatever the drawable's own size.
        mealIconDrawable.setBounds(0, 0, 100, 100)
        val imageSpan = ImageSpan(mealIconDrawable, ImageSpan.ALIGN_BOTTOM)

        // A single space carries the image span over its one character, so the icon stands in for
        // that space.
        val imageSpannableString = SpannableString(" ")
        imageSpannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        for (i in mealItems.indices){
            // Each item gets a newline so the bullets appear one per line; this changes the array
            // passed in.
            mealItems[i] = mealItems[i] + "\n"
        }
        // The icon comes first, then the meal title set off by four spaces and ending in a
        // newline, then the item list.
        return TextUtils.concat(imageSpannableString,
                SpanFormatter.companion.formatBulletList("    " + meal + "\n", mealItems, Color.BLACK))
    }

    /**
     * Every call rebuilds all four meals from resources for the given diet, both on start-up and
     * after each toggle.
     */
    private fun updateMealTexts(isStandard: Boolean) {
        textBreakfast.text = buildSpannedLabel(R.drawable.ic_breakfast,
                getString(R.string.diet_breakfast), loadDietItems("Breakfast", isStandard))

        textSnack.text = buildSpannedLabel(R.drawable.ic_snack, getString(R.string.diet_snack),
                loadDietItems("Snack", isStandard))

        textLunch.text = buildSpannedLabel(R.drawable.ic_lunch, getString(R.string.diet_lunch),
                loadDietItems("Lunch", isStandard))

        textDinner.text = buildSpannedLabel(R.drawable.ic_dinner, getString(R.string.diet_dinner),
                loadDietItems("Dinner", isStandard))
    }

    override fun onAdLoaded() {
        // Goes through the cache, so later ad loads reuse the view found the first time.
        val llNativeAd = findViewCached(R.id.ll_native_ad) as LinearLayout
        llNativeAd.visibility = View.VISIBLE
    }

    override fun onSupportNavigateUp(): Boolean {
        // The up arrow behaves like the back key and returns to the meal-plan grid.
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    // What DietToggleListener calls.
    companion object {
        /**
         * Each accessor takes the activity explicitly and exposes one private member, so the
         * listener can read the labels and colours and reload the meals.
         */
        @JvmStatic fun getTextStandardDiet(a: DietActivity) = a.textStandardDiet
        @JvmStatic fun getTextVegetarianDiet(a: DietActivity) = a.textVegetarianDiet
        @JvmStatic fun getTextColor(a: DietActivity) = a.textColor
        @JvmStatic fun getSelectedTextColor(a: DietActivity) = a.selectedTextColor
        @JvmStatic fun refreshMealTexts(a: DietActivity, isStandard: Boolean) = a.updateMealTexts(isStandard)
    }
}

/*
 * Builds a report screen that fills text views from one SharedPreferences file, draws a bar chart
 * of stored weights and opens dialogs for entering weight and height. onCreate binds the views,
 * sets up the chart and observes the view model's weights with WeightChartObserver, which is
 * handed this activity. Button and click handling sits in separate listener classes that get this
 * activity, or the companion's static forms of its members. The dialogs share Ref holders with
 * those listeners, so the OK listener reads whatever the unit and date listeners wrote last.
 * saveWeight and saveHeight write the preferences and refresh the matching text.
 */
package com.telrania.sixpackabsworkout.reports

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.RectF
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import app.chart.util.DateUtils
import app.chart.util.ValueListFormatter
import app.chart.util.WeightMarkerView
import app.weight.WeightEntity
import app.weight.WeightViewModel
import reports.CancelClickListener
import reports.DatePickerListener
import reports.DialogCancelListener
import reports.HeightDialogListener
import reports.MonthLabelFormatter
import reports.WeightChartObserver
import reports.WeightDialogListener
import com.telrania.sixpackabsworkout.R
import com.github.badoualy.datepicker.DatePickerTimeline
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.model.GradientColor
import com.github.mikephil.charting.utils.MPPointF
import kotlin.jvm.internal.Ref
import unnamed.BmiSelectionListener
import unnamed.ReportsClickListener
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone

class ReportsActivity : AppCompatActivity(), OnChartValueSelectedListener {

    // The forms in which the listeners of reports reach this screen.
    companion object {
        /**
         * Each function only forwards to the member of the given activity, so the listener classes
         * need no direct access to it.
         */
        @JvmStatic fun openWeightDialog(a: ReportsActivity) = a.showWeightDialog()
        @JvmStatic fun openHeightDialog(a: ReportsActivity) = a.showHeightDialog()
        @JvmStatic fun getChart(a: ReportsActivity) = a.chart
        @JvmStatic fun renderChart(a: ReportsActivity, weights: List<WeightEntity>) = a.renderChart(weights)
        @JvmStatic fun getWeightViewModel(a: ReportsActivity) = a.weightViewModel
        @JvmStatic fun saveWeight(a: ReportsActivity, weight: Float, isKg: Boolean) = a.saveWeight(weight, isKg)
        @JvmStatic fun saveHeight(a: ReportsActivity, cm: String, feet: String, inches: String, isCm: Boolean) =
            a.saveHeight(cm, feet, inches, isCm)
        @JvmStatic fun getTvCurrentHeight(a: ReportsActivity) = a.tvCurrentHeight
        @JvmStatic fun showMessage(a: ReportsActivity, message: String) = a.showToast(message)
        @JvmStatic fun getRequestCode(a: ReportsActivity) = a.requestCode
    }

    /**
     * Read from preferences on every access, with no caching, so it always reflects the last
     * applied write; 0f comes back when nothing is stored.
     */
    private val heavyWeight: Float
        get() = getSharedPreferences("com.telrania.weightloss.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE).getFloat(
            "com.telrania.weightloss.extra.EXTRA_HEAVY_WEIGHT", 0f
        )

    /**
     * 0f is also the default, and saveWeight treats a stored 0f as "no lightest weight yet".
     */
    private val lightWeight: Float
        get() = getSharedPreferences("com.telrania.weightloss.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE).getFloat(
            "com.telrania.weightloss.extra.EXTRA_LIGHT_WEIGHT", 0f
        )

    /**
     * Reused for every chart selection; getBarBounds fills it in place.
     */
    private val bounds = RectF()
    lateinit var toolBarReports: Toolbar
    private lateinit var tvDays: AppCompatTextView
    private lateinit var tvWorkout: AppCompatTextView
    private lateinit var tvKcal: AppCompatTextView
    private lateinit var tvDuration: AppCompatTextView
    private lateinit var tvWeight: AppCompatTextView
    private lateinit var tvCurrentWeight: AppCompatTextView
    private lateinit var tvLightestWeight: AppCompatTextView
    private lateinit var tvHeaviestWeight: AppCompatTextView
    private lateinit var tvBmi: AppCompatTextView
    private lateinit var tvCurrentBmi: AppCompatTextView
    private lateinit var tvCurrentFat: AppCompatTextView
    private lateinit var tvheight: AppCompatTextView
    lateinit var tvCurrentHeight: AppCompatTextView
    var chart: BarChart? = null
    /**
     * Matched against the returned code in onActivityResult and exposed through the companion's
     * getRequestCode.
     */
    var requestCode = 1001
    lateinit var weightViewModel: WeightViewModel
    /**
     * lateinit, so getWeightEntity throws UninitializedPropertyAccessException if it runs before
     * setWeightEntity.
     */
    private lateinit var weightEntity: WeightEntity
    /**
     * Passed to a new ValueListFormatter on each renderChart call; nothing here adds entries to
     * it.
     */
    val labels = ArrayList<String>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code leaves the views unchanged; a match rereads BMI and fat as
        // onCreate does, showing 0.0 when a value is missing.
        if (requestCode == this.requestCode) {
            tvCurrentBmi.text = getSharedPreferences(
                "com.telrania.weightloss.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE
            ).getFloat(
                "com.telrania.weightloss.extra.EXTRA_BMI", 0f
            ).toString()
            tvCurrentFat.text = getSharedPreferences(
                "com.telrania.weightloss.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE
            ).getFloat(
                "com.telrania.weightloss.extra.EXTRA_FAT", 0f
            ).toString()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All the findViewById calls below depend on this layout being set first, and the chart
        // setup and observer further down need chart assigned.
        setContentView(R.layout.activity_reports)
        toolBarReports = findViewById(R.id.toolbar_report)
        setSupportActionBar(toolBarReports)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = "Report"
        tvDays = findViewById(R.id.tv_days)
        tvWorkout = findViewById(R.id.tv_workout)
        tvKcal = findViewById(R.id.tv_kcal)
        tvDuration = findViewById(R.id.tv_duration)
        tvWeight = findViewById(R.id.tv_weight)
        tvCurrentWeight = findViewById(R.id.tv_current_weight)
        tvLightestWeight = findViewById(R.id.tv_lightest_weight)
        tvHeaviestWeight = findViewById(R.id.tv_heaviest_weight)
        tvCurrentBmi = findViewById(R.id.tv_current_bmi)
        tvCurrentFat = findViewById(R.id.tv_current_fat)
        tvCurrentHeight = findViewById(R.id.tv_current_height)
        tvheight = findViewById(R.id.tv_height)
        tvBmi = findViewById(R.id.tv_bmi)
        chart = findViewById(R.id.chart1)
        weightViewModel = ViewModelProviders.of(this).get(WeightViewModel::class.java)
        // Weights show in kg here no matter which unit was last used in the weight dialog.
        tvHeaviestWeight.text = "${heavyWeight}Kg"
        tvLightestWeight.text = "${lightWeight}Kg"
        tvCurrentWeight.text = "${
            getSharedPreferences(
                "com.telrania.weightloss.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE
            ).getFloat("com.telrania.weightloss.extra.EXTRA_CURRENT_WEIGHT", 0f)
        }Kg"
        // The mode flag picks which of the two stored height strings is shown; saveHeight always
        // writes both, so switching units never leaves the other one stale.
        tvCurrentHeight.text =
            if (getSharedPreferences("com.telrania.weightloss.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE).getBoolean(
                    "com.telrania.weightloss.extra.EXTRA_CURRENT_HEIGHT_MODE",
                    false
                )
            ) {
                getSharedPreferences("com.telrania.weightloss.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE).getString(
                    "com.telrania.weightloss.extra.EXTRA_CURRENT_HEIGHT_IN_CM",
                    "00.00Cm"
                )
            } else {
                getSharedPreferences("com.telrania.weightloss.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE).getString(
                    "com.telrania.weightloss.extra.EXTRA_CURRENT_HEIGHT_IN_FT", "00Ft.00In"
                )
            }
        // chart is a nullable var, but it is assigned just above, so the non-null assertions here
        // depend on chart1 existing in the layout.
        chart!!.setOnChartValueSelectedListener(this)
        chart!!.setDrawBarShadow(false)
        chart!!.setDrawValueAboveBar(true)

        chart!!.description.isEnabled = false

        // if more than 60 entries are displayed in the chart, no values will be
        // drawn
        chart!!.setMaxVisibleValueCount(60)

        // scaling can now only be done on x- and y-axis separately
        chart!!.setPinchZoom(false)

        chart!!.setDrawGridBackground(true)


        // The observer is bound to this activity's lifecycle, so LiveData delivers updates only
        // while the screen is active and drops it on destroy.
        weightViewModel.weights.observe(this, WeightChartObserver<List<WeightEntity>>(this))

        // The three text views share one listener class and are told apart by the index 0, 1 or 2.
        tvWeight.setOnClickListener(ReportsClickListener(0, this))
        tvBmi.setOnClickListener(ReportsClickListener(1, this))
        tvheight.setOnClickListener(ReportsClickListener(2, this))
        tvDays.text = "${
            getSharedPreferences("com.telrania.weightloss.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE).getInt(
                "com.telrania.weightloss.extra.EXTRA_WORKOUT_DAY", 0
            )
        }"
        tvWorkout.text = "${
            getSharedPreferences("com.telrania.weightloss.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE).getInt(
                "com.telrania.weightloss.extra.EXTRA_EXCERCISES", 0
            )
        }"
        tvKcal.text = "${
            getSharedPreferences("com.telrania.weightloss.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE).getInt(
                "com.telrania.weightloss.extra.EXTRA_KCAL", 0
            )
        }"
        // Stored as a whole number of seconds and split into hours, minutes and seconds below.
        val totalSeconds =
            getSharedPreferences("com.telrania.weightloss.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE).getInt(
                "com.telrania.weightloss.extra.TOTAL_DURATION", 0
            )
        // Example: 3725 seconds gives hours 1, remainder 125, minutes 2, seconds 5, shown as "01h
        // : 02m : 05s"; each part under 10 gets a leading zero, and hours over 99 show in full.
        tvDuration.text = if (totalSeconds > 0) {
            var secondsLeft = totalSeconds
            val hours = secondsLeft / 3600
            secondsLeft %= 3600
            val minutes = secondsLeft / 60
            val seconds = secondsLeft % 60
            (if (hours <= 9) "0$hours" else "$hours") + "h : " +
                    (if (minutes <= 9) "0$minutes" else "$minutes") + "m : " + (if (seconds <= 9) "0$seconds" else "$seconds") + "s"
        } else {
            "00h:00m:00s"
        }

        // Done here as well as in onActivityResult so the values appear on first open.
        tvCurrentBmi.text = getSharedPreferences(
            "com.telrania.weightloss.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE
        ).getFloat(
            "com.telrania.weightloss.extra.EXTRA_BMI", 0f
        ).toString()
        tvCurrentFat.text = getSharedPreferences(
            "com.telrania.weightloss.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE
        ).getFloat(
            "com.telrania.weightloss.extra.EXTRA_FAT", 0f
        ).toString()
    }

    @SuppressLint("InflateParams", "SetTextI18n")
    fun showHeightDialog() {
        // Inflated with a null parent because the AlertDialog supplies the container.
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_height, null)
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setView(view)
        val textCm = view.findViewById<View>(R.id.text_cm) as TextView
        val textIn = view.findViewById<View>(R.id.text_in) as TextView
        val etCm = view.findViewById<View>(R.id.edit_cm) as EditText
        val etFt = view.findViewById<View>(R.id.edit_ft) as EditText
        val etIn = view.findViewById<View>(R.id.edit_in) as EditText
        // shared with the OK listener so it sees the unit picked last
        val isCm = Ref.BooleanRef()
        // Starts in feet and inches mode, matching the default branch of the height text in
        // onCreate.
        isCm.element = false
        val selectedColor = ContextCompat.getColor(this, R.color.colorPrimaryText)
        val unselectedColor = Color.WHITE
        // Selecting centimetres shows only the cm field and focuses it; the feet and inch fields
        // are hidden with GONE, so they take no space.
        textCm.setOnClickListener {
            isCm.element = true
            textCm.run {
                setTextColor(selectedColor)
            }
            textIn.run {
                setTextColor(unselectedColor)
            }
            etCm.visibility = View.VISIBLE
            etFt.visibility = View.GONE
            etIn.visibility = View.GONE
            etCm.requestFocus()
        }
        // Mirror of the cm handler: shows the feet and inch fields, hides the cm field and focuses
        // feet.
        textIn.setOnClickListener {
            isCm.element = false
            textIn.run {
                setTextColor(selectedColor)
            }
            textCm.run {
                setTextColor(unselectedColor)
            }
            etCm.visibility = View.GONE
            etFt.visibility = View.VISIBLE
            etIn.visibility = View.VISIBLE
            etFt.requestFocus()
        }
        // With this false, only the two buttons close the dialog; back and outside touches do not.
        alertDialogBuilder.setCancelable(false)
        alertDialogBuilder.setPositiveButton(
            "OK", HeightDialogListener(
                this, isCm,
                etCm, etFt, etIn
            )
        )
        alertDialogBuilder.setNegativeButton("Cancel", CancelClickListener.INSTANCE)
        val dialog: Dialog = alertDialogBuilder.create()
        dialog.show()
    }

    @SuppressLint("InflateParams")
    fun showWeightDialog() {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_weight, null)
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setView(view)
        val etWeight = view.findViewById<View>(R.id.edit_weight) as EditText
        val kg = view.findViewById<View>(R.id.text_kg) as TextView
        val lbs = view.findViewById<View>(R.id.text_ib) as TextView
        // shared with the OK listener so it sees the unit picked last
        val isKg = Ref.BooleanRef()
        isKg.element = false
        // Colors run the other way from the height dialog: the selected unit is white here.
        val selectedColor = Color.WHITE
        val unselectedColor = ContextCompat.getColor(this, R.color.colorPrimaryText)
        // Both listeners share isKg and get the two unit views in swapped order, so each one's own
        // view comes first; the index 0 or 1 tells them apart.
        kg.setOnClickListener(BmiSelectionListener(0, selectedColor, unselectedColor, isKg, kg, lbs))
        lbs.setOnClickListener(BmiSelectionListener(1, selectedColor, unselectedColor, isKg, lbs, kg))
        val timeline = view.findViewById<View>(R.id.timeline) as DatePickerTimeline
        timeline.setDateLabelAdapter(MonthLabelFormatter.INSTANCE)
        // filled in by the date listener and read by the OK listener
        val year = Ref.IntRef()
        // All four holders start at 0 and keep that value until DatePickerListener writes to them.
        year.element = 0
        val month = Ref.IntRef()
        month.element = 0
        val day = Ref.IntRef()
        day.element = 0
        val dateSelected = Ref.IntRef()
        dateSelected.element = 0
        timeline.setOnDateSelectedListener(DatePickerListener(this, year, month, day, dateSelected))
        // Calendar.MONTH is zero-based, and the timeline is given those values unchanged.
        val calendar = Calendar.getInstance(TimeZone.getDefault())
        // The range starts one year and one month before today.
        timeline.setFirstVisibleDate(
            calendar.get(Calendar.YEAR) - 1,
            calendar.get(Calendar.MONTH) - 1,
            calendar.get(Calendar.DATE)
        )

        // Today is both the last date that can be shown and the date selected at first.
        timeline.setLastVisibleDate(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DATE)
        )

        timeline.setSelectedDate(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DATE)
        )

        alertDialogBuilder.setCancelable(false)

        // The OK listener receives the same Ref holders the unit and date listeners write to, so
        // it reads the values in effect at click time.
        alertDialogBuilder.setPositiveButton(
            "OK", WeightDialogListener(
                this, etWeight, isKg,
                dateSelected, month, day, year
            )
        )
        // The cancel listener is a shared singleton instance rather than one made for each dialog.
        alertDialogBuilder.setNegativeButton("Cancel", DialogCancelListener.INSTANCE)
        val dialog: Dialog = alertDialogBuilder.create()
        dialog.show()
    }

    fun saveHeight(heightInCm: String, feet: String, inches: String, isCm: Boolean) {
        // Writes are batched in one editor and saved together by apply at the end.
        val editor = getSharedPreferences("com.telrania.weightloss.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE).edit()
        editor.putString("com.telrania.weightloss.extra.EXTRA_CURRENT_HEIGHT_IN_CM", heightInCm)
        // feet and inches are joined with no separator, so any unit markers have to be in the
        // strings already.
        editor.putString("com.telrania.weightloss.extra.EXTRA_CURRENT_HEIGHT_IN_FT", feet + inches)
        // This flag is what onCreate reads to choose which height string to show.
        editor.putBoolean("com.telrania.weightloss.extra.EXTRA_CURRENT_HEIGHT_MODE", isCm)
        editor.apply()
    }

    // Weights are stored in kg; when isKg is false they are shown in lbs (1 kg = 2.20462 lbs).
    fun saveWeight(weight: Float, isKg: Boolean) {
        // heavyWeight and lightWeight below still read the values saved before this call, since
        // nothing in the editor is visible until apply.
        val editor = getSharedPreferences("com.telrania.weightloss.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE).edit()
        if (isKg) {
            // Example in kg: stored heaviest 80, lightest 0 (unset), new weight 75. Heaviest stays
            // 80 and shows "80.0Kg"; lightest becomes 75 because the stored value is 0f; current
            // becomes 75.
            if (weight > heavyWeight) {
                editor.putFloat("com.telrania.weightloss.extra.EXTRA_HEAVY_WEIGHT", weight)
                tvHeaviestWeight.text = "${weight}Kg"
            } else {
                tvHeaviestWeight.text = "${heavyWeight}Kg"
            }
            // The 0f check lets the first saved weight become the lightest, since otherwise
            // nothing would be below the default.
            if (weight < lightWeight || lightWeight == 0f) {
                editor.putFloat("com.telrania.weightloss.extra.EXTRA_LIGHT_WEIGHT", weight)
                tvLightestWeight.text = "${weight}Kg"
            } else {
                tvLightestWeight.text = "${lightWeight}Kg"
            }
            editor.putFloat("com.telrania.weightloss.extra.EXTRA_CURRENT_WEIGHT", weight)
            tvCurrentWeight.text = "${weight}Kg"
        } else {
            // In this branch the weight is compared and stored as passed in; only the displayed
            // text is multiplied by 2.20462, so 75 shows as about 165.35lbs.
            if (weight > heavyWeight) {
                editor.putFloat("com.telrania.weightloss.extra.EXTRA_HEAVY_WEIGHT", weight)
                tvHeaviestWeight.text = "${weight * 2.20462f}lbs"
            } else {
                tvHeaviestWeight.text = "${heavyWeight * 2.20462f}lbs"
            }
            if (weight < lightWeight || lightWeight == 0f) {
                editor.putFloat("com.telrania.weightloss.extra.EXTRA_LIGHT_WEIGHT", weight)
                tvLightestWeight.text = "${weight * 2.20462f}lbs"
            } else if (lightWeight != 0f) {
                tvLightestWeight.text = "${lightWeight * 2.20462f}lbs"
            } else {
                tvLightestWeight.text = "${lightWeight * 2.20462f}lbs"
            }
            editor.putFloat("com.telrania.weightloss.extra.EXTRA_CURRENT_WEIGHT", weight)
            tvCurrentWeight.text = "${weight * 2.20462f}lbs"
        }
        // apply saves asynchronously and returns at once; the text views were already updated from
        // the local values.
        editor.apply()
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
        // A null entry is possible in this callback signature and is ignored.
        if (e == null) return
        // The cast holds because the chart is a BarChart and renderChart only adds BarEntry
        // objects.
        chart!!.getBarBounds(e as BarEntry, bounds)
        // getPosition returns a pooled MPPointF, which is handed back with recycleInstance after
        // logging and must not be used after that.
        val p = chart!!.getPosition(e, YAxis.AxisDependency.LEFT)
        // Selection only logs the bar bounds, its position and the visible x range; the screen
        // does not change.
        Log.i("bounds", bounds.toString())
        Log.i("position", p.toString())
        Log.i("x-index", "low: ${chart!!.lowestVisibleX}, high: ${chart!!.highestVisibleX}")
        MPPointF.recycleInstance(p)
    }

    /**
     * Required by OnChartValueSelectedListener; clearing the selection does nothing here.
     */
    override fun onNothingSelected() {

    }

    /**
     * Each weight becomes one bar whose x is its list index, so x values run 0, 1, 2 in list
     * order; for example weights 70.5 and 71.0 give bars at (0, 70.5) and (1, 71.0).
     */
    fun renderChart(weights: List<WeightEntity>) {
        val barEntries = ArrayList<BarEntry>()

        for (i in weights.indices) {
            barEntries += BarEntry(
                i.toFloat(),
                weights[i].weight
            )
        }
        val valueListFormatter = ValueListFormatter(labels)
        val set1: BarDataSet
        // Once the chart holds a data set, later calls only swap its values and keep the colors
        // and styling from the first call.
        if (chart!!.data != null &&
            (chart!!.data as BarData).dataSetCount > 0
        ) {
            set1 = (chart!!.data as BarData).getDataSetByIndex(0) as BarDataSet
            set1.values = barEntries
            val xAxis = chart!!.xAxis
            xAxis.setDrawGridLines(true)
            // The x-axis formatter, axis position and marker are set only in this branch, so they
            // take effect from the second render on.
            xAxis.valueFormatter = valueListFormatter
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            val weightMarkerView = WeightMarkerView(this, valueListFormatter)
            weightMarkerView.chartView = chart
            chart!!.marker = weightMarkerView
            (chart!!.data as BarData).notifyDataChanged()
            chart!!.notifyDataSetChanged()
        } else {
            // The label includes the year from DateUtils at the time this data set is built.
            set1 = BarDataSet(barEntries, "The year ${DateUtils.getYearString()}")
            // Highlighting is off for this data set, so tapping a bar does not highlight it.
            set1.isHighlightEnabled = false
            val startColor1 = ContextCompat.getColor(this, android.R.color.holo_orange_light)
            val startColor2 = ContextCompat.getColor(this, android.R.color.holo_blue_light)
            val startColor3 = ContextCompat.getColor(this, android.R.color.holo_orange_light)
            val startColor4 = ContextCompat.getColor(this, android.R.color.holo_green_light)
            val startColor5 = ContextCompat.getColor(this, android.R.color.holo_red_light)
            val endColor1 = ContextCompat.getColor(this, android.R.color.holo_blue_dark)
            val endColor2 = ContextCompat.getColor(this, android.R.color.holo_purple)
            val endColor3 = ContextCompat.getColor(this, android.R.color.holo_green_dark)
            val endColor4 = ContextCompat.getColor(this, android.R.color.holo_red_dark)
            val endColor5 = ContextCompat.getColor(this, android.R.color.holo_orange_dark)
            val gradientColors = ArrayList<GradientColor>()
            gradientColors.add(GradientColor(startColor1, endColor1))
            gradientColors.add(GradientColor(startColor2, endColor2))
            gradientColors.add(GradientColor(startColor3, endColor3))
            gradientColors.add(GradientColor(startColor4, endColor4))
            gradientColors.add(GradientColor(startColor5, endColor5))
            // The chart cycles through these five start and end pairs by bar index, so bar 5
            // reuses the first gradient.
            set1.gradientColors = gradientColors
            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(set1)
            val data = BarData(dataSets)
            for (set in data.dataSets) (set as BarDataSet).valueTextSize = 10f
            // x values are one unit apart, so a width of 0.9 leaves a gap of 0.1 between bars.
            data.barWidth = 0.9f
            // Setting data on the chart makes it recompute its layout for the new set.
            chart!!.data = data
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow is handled as a back press, which finishes this screen by
        // default.
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    fun getWeightEntity(): WeightEntity {
        return weightEntity
    }

    fun setWeightEntity(weightEntity: WeightEntity) {
        this.weightEntity = weightEntity
    }

    /**
     * A short toast; the companion's showMessage forwards to it.
     */
    fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

}

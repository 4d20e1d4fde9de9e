/*
 * Shows and edits a user profile of gender, height, weight, target weight and name, all kept in
 * one private SharedPreferences file that onCreate reads to fill the rows. Each clickable row, and
 * the save text, gets its own MyProfileClickListener carrying a number. The dialogs opened here
 * pass their input fields and shared Ref.BooleanRef unit flags to dialog listeners. The companion
 * forwards static calls to the show and save methods, which write with apply(). Weight saves also
 * refresh their row's text at once, while gender, height and name saves only change what the next
 * onCreate shows.
 */
package com.telrania.sixpackabsworkout.myprofile

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.myprofile.dialog.GenderDialogListener
import app.myprofile.dialog.HeightCancelListener
import app.myprofile.dialog.HeightDialogListener
import app.myprofile.dialog.NameCancelListener
import app.myprofile.dialog.NameDialogListener
import app.myprofile.dialog.WeightCancelListener
import app.myprofile.dialog.WeightDialogListener
import com.telrania.sixpackabsworkout.R
import com.github.badoualy.datepicker.DatePickerTimeline
import kotlin.jvm.internal.Ref
import unnamed.MyProfileClickListener
import unnamed.UnitToggleListener

/**
 * Nothing is restored from savedInstanceState; every row is rebuilt from the preferences file each
 * time onCreate runs.
 */
class MyProfileActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var toolbar: Toolbar

    var heightMode: Boolean = false

    // The weight dialog saves the target weight while its row is being edited.
    var editingTargetWeight = false

    // The forms in which the profile's listeners reach this screen.
    companion object {
        /**
         * Each entry only passes its arguments to the instance method of the same name, except
         * showMessage and showToastMessage, which both end in showToast.
         */
        @JvmStatic fun showGenderDialog(a: MyProfileActivity, checkedItem: Int) = a.showGenderDialog(checkedItem)
        @JvmStatic fun getGender(a: MyProfileActivity) = a.getGender()
        @JvmStatic fun showHeightDialog(a: MyProfileActivity) = a.showHeightDialog()
        // True for the weight row; the target-weight row passes false.
        @JvmStatic fun setEditingWeight(a: MyProfileActivity, weight: Boolean) {
            // Stored inverted: setEditingWeight(a, true) leaves editingTargetWeight false, and
            // setEditingWeight(a, false) sets it true.
            a.editingTargetWeight = !weight
        }
        @JvmStatic fun isEditingTargetWeight(a: MyProfileActivity) = a.editingTargetWeight
        @JvmStatic fun showWeightDialog(a: MyProfileActivity) = a.showWeightDialog()
        @JvmStatic fun showNameDialog(a: MyProfileActivity) = a.showNameDialog()
        @JvmStatic fun saveGender(a: MyProfileActivity, gender: Int) = a.saveGender(gender)
        @JvmStatic fun saveHeight(a: MyProfileActivity, height: String, ft: String, inches: String, isCm: Boolean) =
            a.saveHeight(height, ft, inches, isCm)
        @JvmStatic fun saveWeight(a: MyProfileActivity, weight: Float, kg: Boolean) = a.saveWeight(weight, kg)
        @JvmStatic fun saveTargetWeight(a: MyProfileActivity, weight: Float, kg: Boolean) = a.saveTargetWeight(weight, kg)
        @JvmStatic fun saveName(a: MyProfileActivity, name: String) = a.saveName(name)
        @JvmStatic fun showMessage(a: MyProfileActivity, message: String) = a.showToast(message)
        @JvmStatic fun showToastMessage(a: MyProfileActivity, message: String) = a.showToast(message)
    }

    /**
     * Nothing is cached: every call runs findViewById again, and it returns null when the current
     * layout has no view with that id.
     */
    fun findCachedViewById(id: Int): View? = findViewById(id)

    /**
     * The height dialog's unit toggles, unnamed.UnitFieldsToggleListener, built with the names of
     * the parts the views play.
     */
    private fun UnitFieldsToggleListener(
        kind: Int, selectedTextColor: Int, unselectedTextColor: Int, unitState: Ref.BooleanRef,
        selectedView: TextView, unselectedView: TextView, firstField: EditText, secondField: EditText, thirdField: EditText
    ) = unnamed.UnitFieldsToggleListener(
        kind, selectedTextColor, unselectedTextColor, unitState, selectedView, unselectedView, firstField, secondField, thirdField
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any of the findViewById calls below, or they find nothing.
        setContentView(R.layout.activity_my_profile)

        toolbar = findViewById(R.id.toolbar_myprofile)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = "Profile"

        // getGender is read twice. 0 shows male and 1 shows female, while any other stored number
        // leaves whatever text the layout gave the view. With nothing saved, the default of 1
        // shows female.
        if (getGender() == 0) findViewById<TextView>(R.id.tv_gender_value).text =
            resources.getString(R.string.male)
        else if (getGender() == 1) findViewById<TextView>(R.id.tv_gender_value).text =
            resources.getString(R.string.female)

        // The stored float goes through Float.toString with a Kg suffix whatever unit was picked
        // when it was saved, so 70.5 shows as 70.5Kg and an unset weight as 0.0Kg.
        findViewById<TextView>(R.id.tv_weight_value).text = StringBuilder()
            .append(
                getSharedPreferences("com.telrania.weightloss.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE).getFloat(
                    "com.telrania.weightloss.extra.EXTRA_CURRENT_WEIGHT", 0.0f
                ).toString()
            ).append("Kg").toString()

        findViewById<TextView>(R.id.tv_targetweight_value).text = StringBuilder()
            .append(
                getSharedPreferences("com.telrania.weightloss.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE).getFloat(
                    "com.telrania.weightloss.extra.EXTRA_TARGET_WEIGHT", 0.0f
                ).toString()
            ).append("Kg").toString()

        // The saved mode picks which of the two stored strings appears. With nothing saved the
        // mode is false, so the feet string, or its default 00Ft.00In, is shown.
        findViewById<TextView>(R.id.tv_height_value).text =
            if (getSharedPreferences("com.telrania.weightloss.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE).getBoolean(
                    "com.telrania.weightloss.extra.EXTRA_CURRENT_HEIGHT_MODE", false
                )
            )
                getSharedPreferences("com.telrania.weightloss.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE).getString(
                    "com.telrania.weightloss.extra.EXTRA_CURRENT_HEIGHT_IN_CM", "00.00Cm"
                )
            else
                getSharedPreferences("com.telrania.weightloss.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE).getString(
                    "com.telrania.weightloss.extra.EXTRA_CURRENT_HEIGHT_IN_FT", "00Ft.00In"
                )

        // Falls back to the app name when no name has been saved.
        findViewById<AppCompatTextView>(R.id.tv_name).text = getSharedPreferences("com.telrania.weightloss.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE).getString(
            "com.telrania.weightloss.extra.EXTRA_NAME",resources.getString(R.string.app_name))

        // The numbers 0 to 5 are how the one listener class tells the six clickable views apart;
        // each view gets its own instance bound to this activity.
        findViewById<RelativeLayout>(R.id.rl_gender).setOnClickListener(
            MyProfileClickListener(
                0,
                this
            )
        )
        findViewById<RelativeLayout>(R.id.rl_height).setOnClickListener(
            MyProfileClickListener(
                1,
                this
            )
        )
        findViewById<RelativeLayout>(R.id.rl_weight).setOnClickListener(
            MyProfileClickListener(
                2,
                this
            )
        )
        findViewById<RelativeLayout>(R.id.rl_target_weight).setOnClickListener(
            MyProfileClickListener(
                3,
                this
            )
        )
        findViewById<RelativeLayout>(R.id.rl_edit_name).setOnClickListener(
            MyProfileClickListener(
                4,
                this
            )
        )
        findViewById<TextView>(R.id.tv_save).setOnClickListener(
            MyProfileClickListener(
                5,
                this
            )
        )

    }

    /**
     * Falls back to 1 when no gender is stored, the index that showGenderDialog's list gives to
     * female.
     */
    fun getGender(): Int {
        val preferences = prefs()
        return preferences.getInt("gender_key", 1)
    }

    /**
     * Every read and write in this class goes through this one file in MODE_PRIVATE. Each call
     * asks the context for it again rather than keeping an instance.
     */
    fun prefs(): SharedPreferences {
        val preferences =
            getSharedPreferences("com.telrania.weightloss.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE)
        return preferences
    }

    /**
     * apply() updates the in-memory values at once and writes to disk in the background. The
     * gender row's text is not changed here.
     */
    fun saveGender(gender: Int) {
        val editor = prefs().edit()
        editor.putInt("gender_key", gender)
        editor.apply()
    }

    /**
     * Item 0 is male and item 1 is female, matching the numbers saveGender stores. A checkedItem
     * of -1 opens the list with no item marked.
     */
    fun showGenderDialog(checkedItem: Int) {
        val items =
            arrayOf<CharSequence>(resources.getString(R.string.male), resources.getString(R.string.female))
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.select_gender))
        // The listener receives the index of the tapped item.
        builder.setSingleChoiceItems(items, checkedItem, GenderDialogListener(this))
        val dialog = builder.create()
        dialog.show()
    }

    @SuppressLint("InflateParams", "SetTextI18n")
    fun showHeightDialog() {
        val inflater = LayoutInflater.from(this)
        // Inflated with no parent view, since the dialog supplies the container; the InflateParams
        // suppression covers this.
        val view = inflater.inflate(R.layout.dialog_height, null)
        val builder = AlertDialog.Builder(this)
        builder.setView(view)
        val textcm = view.findViewById<TextView>(R.id.text_cm)
        val textin = view.findViewById<TextView>(R.id.text_in)
        val editcm = view.findViewById<EditText>(R.id.edit_cm)
        val editft = view.findViewById<EditText>(R.id.edit_ft)
        val editin = view.findViewById<EditText>(R.id.edit_in)
        // One flag, starting false, is shared by both toggles and the OK listener. A tap on a unit
        // label therefore changes what the OK listener reads later.
        val isCm = Ref.BooleanRef()
        isCm.element = false
        val unselectedColor = ContextCompat.getColor(this, R.color.colorPrimaryText)
        // The two listeners take the labels in swapped order: each gets its own label first and
        // the other label second, as selectedView and unselectedView.
        val cmToggleListener = UnitFieldsToggleListener(
            0,
            Color.WHITE,
            unselectedColor,
            isCm,
            selectedView = textcm,
            unselectedView = textin,
            firstField = editcm,
            secondField = editft,
            thirdField = editin
        )
        val inToggleListener = UnitFieldsToggleListener(
            1,
            Color.WHITE,
            unselectedColor,
            isCm,
            selectedView = textin,
            unselectedView = textcm,
            firstField = editcm,
            secondField = editft,
            thirdField = editin
        )
        textcm.setOnClickListener(cmToggleListener)
        textin.setOnClickListener(inToggleListener)
        // Not cancelable, so back presses and taps outside do not close it; only OK or Cancel do.
        builder.setCancelable(false)
        // Holds the three fields and the shared flag, so their contents are read when OK is
        // pressed, not when the dialog is built.
        val heightDialogListener =
            HeightDialogListener(
                this,
                isCm,
                editcm,
                editft,
                editin
            )
        builder.setPositiveButton("OK", heightDialogListener)
        builder.setNegativeButton("Cancel", HeightCancelListener.INSTANCE)
        val dialog = builder.create()
        dialog.show()
    }

    @SuppressLint("InflateParams", "SetTextI18n")
    fun showNameDialog() {
        val inflater = LayoutInflater.from(this)
        // Also inflated without a parent, and likewise closed only through its two buttons.
        val view = inflater.inflate(R.layout.dialog_edit_name, null)
        val builder = AlertDialog.Builder(this)
        builder.setView(view)
        val editname = view.findViewById<EditText>(R.id.edit_name)
        builder.setCancelable(false)
        // Gets the EditText itself, so the name is taken from the field at the moment OK is
        // pressed.
        val nameDialogListener =
            NameDialogListener(
                this,
                editname
            )
        builder.setPositiveButton("OK", nameDialogListener)
        builder.setNegativeButton("Cancel", NameCancelListener.INSTANCE)
        val dialog = builder.create()
        dialog.show()
    }

    @SuppressLint("InflateParams")
    fun showWeightDialog() {
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.dialog_weight, null)
        val builder = AlertDialog.Builder(this)
        builder.setView(view)
        val editweight = view.findViewById<EditText>(R.id.edit_weight)
        val textkg = view.findViewById<TextView>(R.id.text_kg)
        val textlb = view.findViewById<TextView>(R.id.text_ib)
        // Starts false, and both unit labels' listeners and the OK listener share this one flag,
        // as in the height dialog.
        val isKg = Ref.BooleanRef()
        isKg.element = false
        val unselectedColor = ContextCompat.getColor(this, R.color.colorPrimaryText)
        val kgToggleListener = UnitToggleListener(
            0,
            Color.WHITE,
            unselectedColor,
            isKg,
            textkg,
            textlb
        )
        textkg.setOnClickListener(kgToggleListener)
        textlb.setOnClickListener(
            UnitToggleListener(
                1,
                Color.WHITE,
                unselectedColor,
                isKg,
                textlb,
                textkg
            )
        )
        // The weight layout also holds a date timeline; it is hidden so that only the number field
        // and the unit labels show.
        view.findViewById<DatePickerTimeline>(R.id.timeline).visibility = View.GONE
        builder.setCancelable(false)
        // Reads editweight and isKg when OK is pressed. editingTargetWeight is the activity state
        // that tells this dialog's save which row it belongs to.
        val weightDialogListener =
            WeightDialogListener(
                this,
                editweight,
                isKg
            )
        builder.setPositiveButton("OK", weightDialogListener)
        builder.setNegativeButton("Cancel", WeightCancelListener.INSTANCE)
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Both height strings and the mode are written together, so they stay consistent. ft and inches
     * are joined with no separator, and a true isCm flag makes onCreate show the cm string.
     */
    fun saveHeight(height: String, ft: String, inches: String, isCm: Boolean) {
        // Both strings are written whatever the mode, so a later mode change can show the other
        // stored string. The height row's text is not updated here; the new value appears on the
        // next onCreate.
        val editor = prefs().edit()
        editor.putString("com.telrania.weightloss.extra.EXTRA_CURRENT_HEIGHT_IN_CM", height)
        editor.putString("com.telrania.weightloss.extra.EXTRA_CURRENT_HEIGHT_IN_FT", ft + inches)
        editor.putBoolean("com.telrania.weightloss.extra.EXTRA_CURRENT_HEIGHT_MODE", isCm)
        editor.apply()
    }

    /**
     * g is stored unchanged in both branches; only the row text differs. With kg true, 70.0 shows
     * as 70.0Kg. With kg false, the text shows g times 2.20462, so 70.0 shows about 154.32
     * followed by lbs. The next onCreate prints the stored number with Kg.
     */
    fun saveWeight(g: Float, kg: Boolean) {
        val editor = prefs().edit()
        if (kg) {
            editor.putFloat("com.telrania.weightloss.extra.EXTRA_CURRENT_WEIGHT", g)
            findViewById<TextView>(R.id.tv_weight_value).text = StringBuilder()
                .append("$g").append("Kg").toString()
        } else {
            editor.putFloat("com.telrania.weightloss.extra.EXTRA_CURRENT_WEIGHT", g)
            findViewById<TextView>(R.id.tv_weight_value).text = StringBuilder()
                .append((g * 2.20462f).toString())
                .append("lbs").toString()
        }
        editor.apply()
    }

    /**
     * Same scheme as saveWeight, applied to the target-weight key and row: the float is stored as
     * given, and only the displayed text is multiplied by 2.20462 when kg is false.
     */
    fun saveTargetWeight(g: Float, kg: Boolean) {
        val editor = prefs().edit()
        if (kg) {
            editor.putFloat("com.telrania.weightloss.extra.EXTRA_TARGET_WEIGHT", g)
            findViewById<TextView>(R.id.tv_targetweight_value).text = StringBuilder()
                .append("$g").append("Kg").toString()
        } else {
            editor.putFloat("com.telrania.weightloss.extra.EXTRA_TARGET_WEIGHT", g)
            findViewById<TextView>(R.id.tv_targetweight_value).text = StringBuilder()
                .append((g * 2.20462f).toString())
                .append("lbs").toString()
        }
        editor.apply()
    }

    /**
     * The name row is not refreshed here; onCreate reads the new name next time. An empty string
     * is stored as is and replaces the app-name default.
     */
    fun saveName(name: String) {
        val editor = prefs().edit()
        editor.putString("com.telrania.weightloss.extra.EXTRA_NAME", name)
        editor.apply()
    }

    /**
     * A short toast shown on this activity.
     */
    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Runs onBackPressed first, then returns whatever the base class returns for up navigation.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }
}

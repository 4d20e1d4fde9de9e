/*
 * Shows the stored reminders in a RecyclerView and keeps the list and the alarms in step with
 * ReminderViewModel's reminders LiveData, which two observers follow. The adapter reports switch,
 * delete and edit actions back to this activity. It forwards switches and deletes to the view
 * model and turns edits into a call of AddReminderActivity. That screen's answer returns through
 * onActivityResult, where a reminder built from the extras is inserted or updated. The LiveData
 * then hands the new list to both observers. The extra keys are shared with AddReminderActivity,
 * which reads the same hour, minute and day keys.
 */
package com.telrania.sixpackabsworkout.reminder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrania.sixpackabsworkout.R;
import com.telrania.sixpackabsworkout.reminder.addreminders.AddReminderActivity;

import app.reminder.AddReminderClickListener;
import app.reminder.ReminderViewModel;
import app.reminder.RemindersObserver;
import app.reminder2.Reminder;
import reminders.list.ReminderAdapter;
import reminders.list.ReminderClickListener;
import reminders.list.ReminderSpacingDecoration;

/**
 * The reminders: each with its time, repeat days and bell, and the add button. It is the list's
 * ReminderClickListener, which switches, deletes and edits reminders through ReminderViewModel.
 */
public final class ReminderActivity extends AppCompatActivity implements ReminderClickListener {
    /**
     * Built in onCreate with the primary and accent colours and with this activity as its click
     * listener; the static getAdapter exposes this private field.
     */
    private ReminderAdapter adapter;
    /**
     * Obtained through ViewModelProviders, so it survives configuration changes and both observers
     * share it.
     */
    private ReminderViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reminder);
        setSupportActionBar(findViewById(R.id.toolbar_reminder));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getResources().getString(R.string.reminder));
        }

        adapter = new ReminderAdapter(ContextCompat.getColor(this, R.color.colorPrimary),
                ContextCompat.getColor(this, R.color.colorAccent), getLayoutInflater(), this);
        RecyclerView recyclerView = findViewById(R.id.rv_reminders);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new ReminderSpacingDecoration());
        recyclerView.setAdapter(adapter);

        viewModel = ViewModelProviders.of(this).get(ReminderViewModel.class);
        // Both observers are tied to this activity's lifecycle and stop when it is destroyed;
        // RemindersObserver is registered before the scheduling one.
        viewModel.getReminders().observe(this, new RemindersObserver(this));
        // The alarms are set again whenever the reminders change.
        viewModel.getReminders().observe(this, reminders -> ReminderReceiver.schedule(this, reminders));
        findViewById(R.id.btn_add_reminder).setOnClickListener(new AddReminderClickListener(this));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The Up arrow behaves like Back and closes this screen.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    public View findCachedViewById(int id) {
        return findViewById(id);
    }

    public static ReminderAdapter getAdapter(ReminderActivity activity) {
        return activity.adapter;
    }

    /**
     * Opens AddReminderActivity for a result: id -1 (and hour, minute -1, no days) adds a
     * reminder, any other id edits that one.
     */
    public static void startAddReminder(ReminderActivity activity, int id, int hour, int minute, boolean[] days) {
        Intent intent = new Intent(activity, AddReminderActivity.class);
        intent.putExtra("com.telrania.weightloss.extra.ID", id);
        intent.putExtra("com.telrania.weightloss.extra.HOUR", hour);
        intent.putExtra("com.telrania.weightloss.extra.MINUTE", minute);
        intent.putExtra("com.telrania.weightloss.extra.CHECKED_VALUES", days);
        // Request code 1; onActivityResult does not check it, so any RESULT_OK result that carries
        // data is handled as a saved reminder.
        activity.startActivityForResult(intent, 1);
    }

    public static void showToastMessage(ReminderActivity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void toggleReminder(boolean isEnabled, int reminderId) {
        // The view model changes the stored reminder; the LiveData observers then redraw the list
        // and reschedule the alarms.
        viewModel.toggleReminder(isEnabled, reminderId);
    }

    @Override
    public void deleteReminder(int reminderId) {
        viewModel.deleteReminder(reminderId);
    }

    @Override
    public void editReminder(int reminderId, int hour, int minute, boolean[] selectedDays) {
        // Reuses startAddReminder with the reminder's own id, time and day flags, so the add
        // screen opens filled in.
        startAddReminder(this, reminderId, hour, minute, selectedDays);
    }

    /**
     * A saved reminder comes back switched on: id -1 inserts it, any other id updates that one.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen, or a result without an intent, changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // Built switched on (last argument true); a missing hour or minute falls back to 0, and
        // the days arrive both as flags and as a string array of the selected days.
        Reminder reminder = new Reminder(data.getIntExtra("com.telrania.weightloss.extra.HOUR", 0),
                data.getIntExtra("com.telrania.weightloss.extra.MINUTE", 0),
                data.getBooleanArrayExtra("com.telrania.weightloss.extra.CHECKED_VALUES"),
                data.getStringArrayExtra("com.telrania.weightloss.extra.SELECTED_DAYS"), true);
        // -1 is also the fallback when the ID extra is absent, so such a result inserts a new
        // reminder; an id of 4, for example, updates the reminder with id 4.
        int id = data.getIntExtra("com.telrania.weightloss.extra.ID", -1);
        if (id == -1) {
            viewModel.insertReminder(reminder);
        } else {
            // Setting the stored id makes the update target the edited reminder rather than a new
            // row.
            reminder.setId(id);
            viewModel.updateReminder(reminder);
        }
    }
}

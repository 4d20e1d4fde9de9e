/*
 * Shows the rest-day screen. onCreate sets up a toolbar with up navigation and hands the OK text
 * to FinishClickListener. markDayComplete records the day as finished in shared preferences and
 * announces it by local broadcast. View lookups go through findCachedView, which keeps each found
 * view in a lazily created map.
 */
package com.telrania.sixpackabsworkout.rest;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.telrania.sixpackabsworkout.R;

import app.rest.FinishClickListener;

import java.util.HashMap;

public final class RestActivity extends AppCompatActivity {
    public Toolbar toolbar;
    public HashMap<Integer, View> viewCache;

    // Marks the current day as fully done and tells listeners to refresh.
    public static final void markDayComplete(RestActivity restActivity) {
        SharedPreferences.Editor editor = restActivity.getSharedPreferences("com.telrania.weightloss.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE).edit();
        // The key is the day number from the launching intent, written as a string, with 1 used
        // when the extra is absent; for example, DAY=5 stores 100 under "5".
        editor.putInt(String.valueOf(restActivity.getIntent().getIntExtra("com.telrania.weightloss.extra.DAY", 1)), 100);
        editor.apply();
        // Sent after apply(), so receivers that reload preferences see the new value in memory; a
        // LocalBroadcastManager broadcast stays inside this app's process.
        LocalBroadcastManager.getInstance(restActivity).sendBroadcast(new Intent("com.telrania.weightloss.action.NOTIFY_UPDATE"));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_rest);
        this.toolbar = findViewById(R.id.toolbar_rest);
        setSupportActionBar(this.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
        }
        if (actionBar != null) {
            actionBar.setTitle(getResources().getString(R.string.toolbar_name_rest));
        }
        findCachedView(R.id.text_ok).setOnClickListener(new FinishClickListener(this));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // onBackPressed leaves the screen as the back key would; the superclass result is still
        // returned.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    // Looks a view up by id once and keeps it for later calls.
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(id);
        // An unknown id gives null, which is stored but still misses this check, so such ids are
        // looked up again on every call.
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }
}

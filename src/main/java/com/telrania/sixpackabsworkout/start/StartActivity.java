/*
 * Opens MainActivity from its start button and replaces the default back action with an exit
 * confirmation dialog. The dialog's two answers go to StartDialogClickListener, told apart by
 * mode, and getExitDialog exposes the dialog to code outside the class.
 */
package com.telrania.sixpackabsworkout.start;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.telrania.sixpackabsworkout.R;
import com.telrania.sixpackabsworkout.main.MainActivity;

import unnamed.StartDialogClickListener;

/**
 * The start screen: its button opens the main screen, and back asks whether to exit.
 */
public final class StartActivity extends AppCompatActivity {
    private Dialog exitDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        findViewById(R.id.btn_start).setOnClickListener(view -> startActivity(new Intent(this, MainActivity.class)));
    }

    @Override
    public void onBackPressed() {
        // A new dialog is built on each back press; super.onBackPressed is not called, so back
        // never closes this screen by itself.
        exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.dialog_exit);
        exitDialog.findViewById(R.id.text_yes).setOnClickListener(new StartDialogClickListener(0, this));
        exitDialog.findViewById(R.id.text_no).setOnClickListener(new StartDialogClickListener(1, this));
        exitDialog.show();
    }

    public static Dialog getExitDialog(StartActivity activity) {
        return activity.exitDialog;
    }
}

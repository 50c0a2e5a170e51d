// Stand-in for the Calldorado caller-ID SDK (not served): its settings screen, a plain screen with its
// title; fields the app's opt-in callback touches.
package com.calldorado.ui.settings;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;

public class SettingsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("Caller ID settings");
        setContentView(title);
    }

    public CompoundButton N0;
    public Settings s;

    public static class Settings {
        public void qGl() {
        }

        public void qHQ() {
        }
    }

    public void J() {
    }

    public void I() {
    }
}

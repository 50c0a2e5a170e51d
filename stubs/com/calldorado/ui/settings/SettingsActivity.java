// Stand-in for the Calldorado caller-ID SDK (not served): its settings screen; fields the app's opt-in callback touches.
package com.calldorado.ui.settings;

import androidx.appcompat.app.AppCompatActivity;
import android.widget.CompoundButton;

public class SettingsActivity extends AppCompatActivity {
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

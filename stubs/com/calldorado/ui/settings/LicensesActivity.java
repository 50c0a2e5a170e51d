// Stand-in for the Calldorado caller-ID SDK (not served): its licences screen.
package com.calldorado.ui.settings;

import androidx.appcompat.app.AppCompatActivity;

public class LicensesActivity extends AppCompatActivity {
    public static int m;
}

// Stand-in for the Calldorado caller-ID SDK (not served): a call-blocking screen.
package com.calldorado.blocking;

import androidx.appcompat.app.AppCompatActivity;

public class BlockedNumberActivity extends AppCompatActivity {
    public static int n;
}

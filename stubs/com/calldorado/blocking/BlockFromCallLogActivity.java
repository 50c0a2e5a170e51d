// Stand-in for the Calldorado caller-ID SDK (not served): a call-blocking screen.
package com.calldorado.blocking;

import androidx.appcompat.app.AppCompatActivity;

public class BlockFromCallLogActivity extends AppCompatActivity {
    public static int m;
}

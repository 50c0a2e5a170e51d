// Stand-in for the Calldorado caller-ID SDK (not served): its call-blocking settings screen; fields the app's listeners touch.
package com.calldorado.blocking;

import androidx.appcompat.app.AppCompatActivity;
import android.content.Context;

import com.calldorado.configs.Configs;

public class BlockActivity extends AppCompatActivity {
    public boolean n;
    public Configs o;
    public Context k;

    public void r() {
    }
}

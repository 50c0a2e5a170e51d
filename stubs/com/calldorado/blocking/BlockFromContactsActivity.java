// Stand-in for the Calldorado caller-ID SDK (not served): the block-from-contacts screen.
package com.calldorado.blocking;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

public class BlockFromContactsActivity extends AppCompatActivity {
    public static HashMap<String, Integer> n = new HashMap<>();

    public boolean q() {
        return false;
    }

    public void o() {
    }
}

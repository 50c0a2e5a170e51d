// Stand-in for the Calldorado caller-ID SDK (not served): its after-call screen, showing only the root
// view of the custom view the host handed to CalldoradoApplication (no caller lookup, no ads).
package com.calldorado;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import com.calldorado.ui.views.custom.CalldoradoCustomView;

public final class AfterCallActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CalldoradoCustomView customView = CalldoradoApplication.d(this).j;
        if (customView == null) {
            finish();
            return;
        }
        setContentView(customView.getRootView());
    }
}

// Stand-in for the Calldorado caller-ID SDK (not served): the host's part of its call handling. When a
// call ends (the phone-state broadcast goes back to idle after ringing or off-hook) and the host has
// accepted the conditions, it shows the host's custom view in the after-call screen.
package com.calldorado;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

public final class CallStateReceiver extends BroadcastReceiver {
    private static boolean inCall;

    @Override
    public void onReceive(Context context, Intent intent) {
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(state) || TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
            inCall = true;
        } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(state) && inCall) {
            inCall = false;
            if (Calldorado.accepted(context) && CalldoradoApplication.d(context).j != null) {
                context.startActivity(new Intent(context, AfterCallActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    }
}

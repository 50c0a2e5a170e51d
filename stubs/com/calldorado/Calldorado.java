// Stand-in for the Calldorado caller-ID SDK (not served): the SDK's entry point; members the app calls only.
package com.calldorado;

import android.content.Context;

import java.util.Map;

public final class Calldorado {
    public static final String a = "Calldorado";

    public enum Condition { EULA, PRIVACY_POLICY }

    public enum SettingsToggle {
        REAL_TIME_CALLER_ID, MISSED_CALL, COMPLETED_CALL, NO_ANSWER_CALL, UNKNOWN_CALL,
        CALLER_ID_FOR_CONTACTS, LOCATION_ENABLED, NOTIFICATION_REMINDERS
    }

    public interface FullCallback {
        void a(boolean success);
    }

    /** Records the conditions the host accepted. */
    public static void a(Context context, Map<Condition, Boolean> accepted) {
        Map<Condition, Boolean> conditions = CalldoradoApplication.d(context).conditions;
        synchronized (conditions) {
            conditions.putAll(accepted);
        }
    }

    /** Whether the host has accepted both the EULA and the privacy policy. */
    static boolean accepted(Context context) {
        Map<Condition, Boolean> conditions = CalldoradoApplication.d(context).conditions;
        synchronized (conditions) {
            return Boolean.TRUE.equals(conditions.get(Condition.EULA))
                    && Boolean.TRUE.equals(conditions.get(Condition.PRIVACY_POLICY));
        }
    }

    private Calldorado() {
    }
}

// Stand-in for the Calldorado caller-ID SDK (not served): the colours of its screens (CalldoradoApplication.g()).
package com.calldorado.configs;

import android.content.Context;
import android.graphics.Color;

public class Colors {
    /** Background. */
    public int a() {
        return Color.WHITE;
    }

    /** Title text. */
    public int u() {
        return Color.BLACK;
    }

    /** Body text. */
    public int l() {
        return Color.DKGRAY;
    }

    /** Accent. */
    public int o(Context context) {
        return Color.BLACK;
    }
}

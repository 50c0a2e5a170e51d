// Stand-in for the Calldorado caller-ID SDK (not served): ad settings (Configs.f()).
package com.calldorado.configs;

public class AdConfig {
    /** Whether detailed ad events are recorded. */
    public boolean E;
    public String F;
    /** Advertising id. */
    public String q;
    private boolean adTracking;

    public boolean j() {
        return adTracking;
    }

    public void g(boolean enabled) {
        adTracking = enabled;
    }

    public void n(String advertisingId) {
        q = advertisingId;
    }

    public void q(String key, Object value, boolean save, boolean send) {
    }
}

// Stand-in for the Calldorado caller-ID SDK (not served): debug settings (Configs.i()).
package com.calldorado.configs;

public class qHQ {
    public Long i;
    /** Last server reply. */
    public String s;

    public void c() {
    }

    public void f(String key, Object value, boolean save, boolean send) {
    }
}

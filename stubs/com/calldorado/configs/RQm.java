// Stand-in for the Calldorado caller-ID SDK (not served): call-blocking settings (Configs.e()).
package com.calldorado.configs;

public class RQm {
    public boolean i;
    public boolean j;

    public void c(String key, Object value, boolean save, boolean send) {
    }
}

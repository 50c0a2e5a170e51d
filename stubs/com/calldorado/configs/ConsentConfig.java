// Stand-in for the Calldorado caller-ID SDK (not served): consent settings (Configs.a()).
package com.calldorado.configs;

public class ConsentConfig {
    public boolean v() {
        return false;
    }
}

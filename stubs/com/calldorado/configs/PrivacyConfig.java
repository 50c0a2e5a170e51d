// Stand-in for the Calldorado caller-ID SDK (not served): privacy settings (Configs.d()).
package com.calldorado.configs;

public class PrivacyConfig {
    public boolean F;
}

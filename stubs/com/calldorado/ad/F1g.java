// Stand-in for the Calldorado caller-ID SDK (not served): ad-loader log tag and error kinds.
package com.calldorado.ad;

public class F1g {
    public static final String Qum = "AdLoader";

    public enum Qmq { ERROR_GENERIC, ERROR_NO_FILL }
}

// Stand-in for the Calldorado caller-ID SDK (not served): the ad-loading timer.
package com.calldorado.ad;

public class Qmq {
    public static boolean h;

    public void c() {
    }
}

// Stand-in for the Calldorado caller-ID SDK (not served): an ad loader's result listener.
package com.calldorado.ad;

import com.calldorado.CalldoradoApplication;

public class qHQ {
    public void hSr() {
    }

    public void hSr(String error) {
    }

    public static void k(CalldoradoApplication application) {
    }
}

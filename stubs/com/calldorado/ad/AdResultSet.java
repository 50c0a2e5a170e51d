// Stand-in for the Calldorado caller-ID SDK (not served): the result of one ad load.
package com.calldorado.ad;

import com.calldorado.ad.data_models.AdProfileModel;

public class AdResultSet {
    public hSr a;
    public boolean fill;
    public AdProfileModel profile;

    public enum LoadedFrom { CALL, AFTERCALL_INTENT }
}

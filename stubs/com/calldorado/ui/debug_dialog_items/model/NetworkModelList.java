// Stand-in for the Calldorado caller-ID SDK (not served): the debug network list.
package com.calldorado.ui.debug_dialog_items.model;

import java.util.ArrayList;

public class NetworkModelList extends ArrayList<String> {
    public NetworkModelList fromString(String stored) {
        return this;
    }
}

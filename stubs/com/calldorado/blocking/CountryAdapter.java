// Stand-in for the Calldorado caller-ID SDK (not served): the country list adapter.
package com.calldorado.blocking;

import androidx.recyclerview.widget.RecyclerView;

public abstract class CountryAdapter extends RecyclerView.Adapter {
    public CountryPickerListener b;
}

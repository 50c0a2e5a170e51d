// Stand-in for the Calldorado caller-ID SDK (not served): the blocked-numbers list adapter.
package com.calldorado.blocking;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.calldorado.blocking.data_models.BlockObject;

import java.util.ArrayList;
import java.util.List;

public abstract class BlockedNumbersAdapter extends RecyclerView.Adapter {
    public Context a;
    public List<BlockObject> b = new ArrayList<>();
    public List<BlockObject> c = new ArrayList<>();
}

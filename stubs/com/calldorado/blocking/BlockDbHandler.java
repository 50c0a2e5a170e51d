// Stand-in for the Calldorado caller-ID SDK (not served): the blocked-numbers store; it stores nothing.
package com.calldorado.blocking;

import android.content.Context;

import com.calldorado.blocking.data_models.BlockObject;

public class BlockDbHandler {
    public static BlockDbHandler e(Context context) {
        return new BlockDbHandler();
    }

    public void d(BlockObject blockObject) {
    }
}

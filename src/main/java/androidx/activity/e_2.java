package androidx.activity;

import androidx.activity.result.ActivityResultRegistry;

import contract.ResultContract;

public final class e_2 implements Runnable {
    public final ComponentActivity$b c;
    public final int a;
    public final ResultContract.ImmediateResult b;

    public e_2(ComponentActivity$b componentActivity$b, int i, ResultContract.ImmediateResult result) {
        this.c = componentActivity$b;
        this.a = i;
        this.b = result;
    }

    /**
     * Request codes with no key are ignored. With a callback, the value is delivered only if the
     * key can still be removed from mLaunchedKeys, so it is delivered once. Without a callback, the value is
     * kept in mParsedPendingResults and the key is dropped from mPendingResults.
     */
    @Override
    public final void run() {
        ComponentActivity$b registry = this.c;
        int requestCode = this.a;
        Object value = this.b.value;
        String str = (String) registry.mRcToKey.get(requestCode);
        if (str != null) {
            ComponentActivity$b.CallbackAndContract callbackAndContract = (ComponentActivity$b.CallbackAndContract) registry.mKeyToCallback.get(str);
            if (callbackAndContract != null) {
                androidx.activity.result.ActivityResultCallback callback = callbackAndContract.mCallback;
                if (callback != null) {
                    if (registry.mLaunchedKeys.remove(str)) {
                        callback.onActivityResult(value);
                        return;
                    }
                    return;
                }
            }
            registry.mPendingResults.remove(str);
            registry.mParsedPendingResults.put(str, value);
        }
    }
}

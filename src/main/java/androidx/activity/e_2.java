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
     * key can still be removed from e, so it is delivered once. Without a callback, the value is
     * kept in g and the key is dropped from h.
     */
    @Override
    public final void run() {
        ComponentActivity$b registry = this.c;
        int requestCode = this.a;
        Object value = this.b.value;
        String str = (String) registry.b.get(requestCode);
        if (str != null) {
            ComponentActivity$b.c_2 callbackAndContract = (ComponentActivity$b.c_2) registry.f.get(str);
            if (callbackAndContract != null) {
                androidx.activity.result.a_2 callback = callbackAndContract.a;
                if (callback != null) {
                    if (registry.e.remove(str)) {
                        callback.a(value);
                        return;
                    }
                    return;
                }
            }
            registry.h.remove(str);
            registry.g.put(str, value);
        }
    }
}

// Stand-in for the Calldorado caller-ID SDK (not served): its opt-in callback (relocated into app.ads).
package app.ads;

public interface OptInListener {
    void onOptIn();
}

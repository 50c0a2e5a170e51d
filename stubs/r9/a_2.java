// Stand-in for Firebase Crashlytics (not served; R8 name used by the merged callback classes, compile-only): the analytics listener that hands events to a receiver.
package r9;

public final class a_2 {
    public t9.a_2 a;
}

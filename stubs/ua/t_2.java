// Stand-in for Firebase Cloud Messaging (not served; R8 name used by the merged callback classes, compile-only): the analytics event encoder.
package ua;

public final class t_2 {
    public static ka.h_2 a;
}

// Stand-in for Firebase Cloud Messaging (not served; R8 name used by the merged callback classes, compile-only): the client event extension it logs.
package va;

public final class b_2 {
}

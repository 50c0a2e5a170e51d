// Stand-in for AndroidX collection (served; this is its R8-merged name): SimpleArrayMap.
package androidx.collection;

public class g_2<K, V> extends SimpleArrayMap<K, V> {
}

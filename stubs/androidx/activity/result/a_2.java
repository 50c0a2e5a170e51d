// Stand-in for AndroidX activity (served; this is the R8 name of ActivityResultCallback).
package androidx.activity.result;

public interface a_2 {
    void a(Object result);
}

// Stand-in for AndroidX lifecycle (served; this is its R8-merged name): LifecycleOwner.
package androidx.lifecycle;

public interface s_2 extends LifecycleOwner {
}

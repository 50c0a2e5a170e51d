// Stand-in for ExoPlayer 2 (not served; R8 name used by the merged callback classes, compile-only): SampleQueue's shared sample metadata.
package e7;

public final class f0_2 {
    public static final class b_2 {
        public com.google.android.exoplayer2.drm.f.b_2 b;
    }
}

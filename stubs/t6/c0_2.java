// Stand-in for ExoPlayer 2 (not served; R8 name used by the merged callback classes, compile-only): an extractor (TS).
package t6;

public final class c0_2 implements j6.h_2 {
    public c0_2(int mode, b8.b0_2 timestampAdjuster, g_2 payloadReaderFactory) {
    }
}

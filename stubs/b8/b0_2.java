// Stand-in for ExoPlayer 2 (not served; R8 name used by the merged callback classes, compile-only): TimestampAdjuster.
package b8;

public final class b0_2 {
    /**
     * Drops the timestamp, which TimestampAdjuster keeps.
     */
    public b0_2(long firstSampleTimestampUs) {
    }
}

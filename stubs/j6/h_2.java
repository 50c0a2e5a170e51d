// Stand-in for ExoPlayer 2 (not served; R8 name used by the merged callback classes, compile-only): Extractor.
package j6;

public interface h_2 {
}

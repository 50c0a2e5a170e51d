package filtered;

/** Compile-only stand-in for a library entry type that androidx/room/d_2's filter rejects. */
public class FilteredEntry {
}

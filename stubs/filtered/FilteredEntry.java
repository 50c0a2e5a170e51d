package filtered;

/** Compile-only stand-in for a library entry type that TaggedFunction's filter rejects. */
public class FilteredEntry {
}

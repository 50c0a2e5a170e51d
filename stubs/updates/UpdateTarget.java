package updates;

/** Compile-only stand-in for a library view updater copied into androidx/activity/d_2 case 11. */
public class UpdateTarget {
    public boolean updateRequested;

    public void update() {
    }
}

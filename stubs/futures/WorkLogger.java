// Stand-in for WorkManager internals (under the names the tree's WorkManager copies use): the logger's tag helper.
package futures;

public final class WorkLogger {
    /** The tag with the WorkManager prefix, cut to Android's 23-character limit. */
    public static String tagWithPrefix(String tag) {
        String prefixed = "WM-" + tag;
        return prefixed.length() > 23 ? prefixed.substring(0, 23) : prefixed;
    }

    private WorkLogger() {
    }
}

// Stand-in for Guava internals (under the names the tree's Ints copy uses): lenient message formatting.
package common;

public final class TextFormat {
    /** Puts each argument in place of the next %s. */
    public static String format(String template, Object... args) {
        StringBuilder out = new StringBuilder();
        int start = 0;
        int i = 0;
        while (i < args.length) {
            int at = template.indexOf("%s", start);
            if (at < 0) {
                break;
            }
            out.append(template, start, at).append(args[i++]);
            start = at + 2;
        }
        // Leftover arguments are dropped; Guava's lenientFormat appends them in square brackets.
        return out.append(template.substring(start)).toString();
    }

    private TextFormat() {
    }
}

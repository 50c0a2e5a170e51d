/*
 * Holds the shared Condition that RunOnceTask checks before deciding how to run its work.
 */
package checks;

import conditions.Condition;

public final class Defaults {

    public static final Condition defaultChecker = Condition.DEFAULT;
}

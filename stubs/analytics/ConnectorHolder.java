/*
 * Holds one analytics connection reference, which starts out null.
 */
package analytics;

import connection.AnalyticsConnection;
import java.util.concurrent.atomic.AtomicReference;

/** Compile-only stand-in for Crashlytics' analytics connector holder as copied into CallbackDispatcher. */
public class ConnectorHolder {
    public final AtomicReference<AnalyticsConnection> connector = new AtomicReference<>();
}

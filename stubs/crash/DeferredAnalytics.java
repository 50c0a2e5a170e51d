package crash;

import breadcrumbs.BreadcrumbListener;
import breadcrumbs.BreadcrumbRegistry;
import breadcrumbs.DisabledRegistry;
import java.util.ArrayList;
import java.util.List;

/** Compile-only stand-in for Crashlytics' deferred analytics as copied into CallbackDispatcher. */
public class DeferredAnalytics {
    public BreadcrumbRegistry registry = new DisabledRegistry();
    public final List<BreadcrumbListener> pendingListeners = new ArrayList<>();
}

package breadcrumbs;

/** Compile-only stand-in for Crashlytics' breadcrumb source as copied into CallbackDispatcher. */
public interface BreadcrumbRegistry {
    void register(BreadcrumbListener listener);
}

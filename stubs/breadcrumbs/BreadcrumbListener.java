package breadcrumbs;

/** Compile-only stand-in for Crashlytics' breadcrumb handler as copied into CallbackDispatcher. */
public interface BreadcrumbListener {
}

package breadcrumbs;

/** Compile-only stand-in for Crashlytics' disabled breadcrumb source as copied into CallbackDispatcher. */
public class DisabledRegistry implements BreadcrumbRegistry {
    @Override
    public void register(BreadcrumbListener listener) {
    }
}

package app.base;

/**
 * Injection entry point for sheet fragments, called once per instance from onAttach.
 */
public interface FragmentComponent {
    void inject(BaseSheetFragment baseSheetFragment);
}

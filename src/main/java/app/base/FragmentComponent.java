package app.base;

/**
 * Injection entry point for sheet fragments, called once per instance from onAttach.
 */
public interface FragmentComponent extends dagger.hilt.android.components.FragmentComponent {
    void inject(BaseSheetFragment baseSheetFragment);
}

/*
 * Hilt entry point that injects a BaseSheetFragment's members from its fragment component.
 */
package app.base;

/**
 * Injection entry point for sheet fragments, called once per instance from onAttach.
 */
public interface SheetFragmentInjector extends dagger.hilt.android.components.FragmentComponent {
    void inject(BaseSheetFragment baseSheetFragment);
}

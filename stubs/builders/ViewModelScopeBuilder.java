package builders;

/**
 * Stand-in for Hilt's generated view-model component builder. The tree holds no view-model
 * component, so this is only the type the hand-written DI names.
 */
public interface ViewModelScopeBuilder {
}

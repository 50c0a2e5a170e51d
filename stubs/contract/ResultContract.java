// Stand-in for AndroidX activity (under the name the tree's copy uses): a contract's result that
// is known without launching.
package contract;

public final class ResultContract {
    public static final class ImmediateResult {
        public final Object value;

        public ImmediateResult(Object value) {
            this.value = value;
        }
    }
}

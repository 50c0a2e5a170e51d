package flags;

import dagger.hilt.android.flags.FragmentGetContextFix;
import java.util.Set;

/** Hilt's FragmentGetContextFix entry point under shortened names: hands its flags on to Hilt. */
public final class FlagEntryPoints {
    private FlagEntryPoints() {
    }

    public interface Entry extends FragmentGetContextFix.FragmentGetContextFixEntryPoint {
        Set<Boolean> booleanFlags();

        @Override
        default Set<Boolean> getDisableFragmentGetContextFix() {
            return booleanFlags();
        }
    }
}

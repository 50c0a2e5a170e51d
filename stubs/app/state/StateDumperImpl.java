// Stand-in for AndroidX loader (under the name the tree's LoaderManager copy uses): the loader
// manager of one owner; it holds no loaders.
package app.state;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;

import java.io.PrintWriter;

final class StateDumperImpl extends StateDumper {
    StateDumperImpl(LifecycleOwner owner, ViewModelStore store) {
    }

    @Override
    public void dump(String prefix, PrintWriter writer) {
    }
}

// Stand-in for AndroidX core pools (under the names the tree's dependency-graph copy uses): a simple object pool.
package pools;

import androidx.core.util.Pools;

public class ObjectPool<T> extends Pools.SimplePool<T> {
    public ObjectPool(int maxPoolSize) {
        super(maxPoolSize);
    }
}

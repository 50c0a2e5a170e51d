/*
 * Produces a dependency order by a depth-first walk, in which each item lands in the output list
 * after everything it depends on and a cycle raises an exception. visit uses the output list and
 * in-progress set that the caller passes in, not the fields.
 */
package graph;

import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;
import java.util.HashSet;

import entries.LeadEntry;
import entries.TailEntry;
import pools.ObjectPool;

@SuppressWarnings("unchecked")
public final class DependencyGraph {
  public final Object cache;
  public final Object edges;
  public final Object sorted;
  public final Object visiting;

  public DependencyGraph() {
    this.cache = new ObjectPool(10);
    this.edges = new SimpleArrayMap();
    this.sorted = new ArrayList();
    this.visiting = new HashSet();
  }

  // Depth-first visit: adds the item to sorted only after all of its dependencies.
  public final void visit(Object item, ArrayList sorted, HashSet visiting) {
    if (sorted.contains(item)) {
      return;
    }
    // An item still in visiting lies on the current path, so meeting it again, as in a→b→a, is a
    // cycle.
    if (visiting.contains(item)) {
      throw new RuntimeException("This graph contains cyclic dependencies");
    }
    visiting.add(item);
    ArrayList dependencies = (ArrayList) ((SimpleArrayMap) this.edges).get(item);
    // An item with no entry in edges has no dependencies.
    if (dependencies != null) {
      int size = dependencies.size();
      for (int i = 0; i < size; i++) {
        Object dependency = dependencies.get(i);
        visit(dependency, sorted, visiting);
      }
    }
    visiting.remove(item);
    // With a→[b] and b→[c], visit(a) yields [c, b, a].
    sorted.add(item);
  }

  public DependencyGraph(LeadEntry cache, LeadEntry edges, TailEntry sorted, TailEntry visiting) {
    this.cache = cache;
    this.edges = edges;
    this.sorted = sorted;
    this.visiting = visiting;
  }
}

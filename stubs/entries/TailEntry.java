// Stand-in for a library type (under the name the tree's dependency-graph copy uses) that the
// copy's second constructor takes; nothing more of it is named.
package entries;

public class TailEntry {
}

// Stand-in for RxJava 2 internals (under the names the tree's copies use): an open-addressing hash set (keys, mask, mix and removeEntry as the copy reads them).
package util;

public final class OpenHashSet<T> {
    public int mask = 15;
    public int size;
    public Object[] keys = new Object[16];

    public static int mix(int x) {
        int h = x * 0x9E3779B9;
        return h ^ (h >>> 16);
    }

    public boolean add(T value) {
        int pos = mix(value.hashCode()) & mask;
        Object curr = keys[pos];
        while (curr != null) {
            if (curr.equals(value)) {
                return false;
            }
            pos = (pos + 1) & mask;
            curr = keys[pos];
        }
        keys[pos] = value;
        if (++size >= (mask + 1) * 3 / 4) {
            rehash();
        }
        return true;
    }

    /** Clears the slot and moves later entries of the same probe run back. */
    public void removeEntry(int pos, Object[] a, int m) {
        size--;
        while (true) {
            int last = pos;
            pos = (pos + 1) & m;
            Object curr;
            while (true) {
                curr = a[pos];
                if (curr == null) {
                    a[last] = null;
                    return;
                }
                int slot = mix(curr.hashCode()) & m;
                if (last <= pos ? last >= slot || slot > pos : last >= slot && slot > pos) {
                    break;
                }
                pos = (pos + 1) & m;
            }
            a[last] = curr;
        }
    }

    @SuppressWarnings("unchecked")
    private void rehash() {
        Object[] old = keys;
        keys = new Object[old.length * 2];
        mask = keys.length - 1;
        size = 0;
        for (Object o : old) {
            if (o != null) {
                add((T) o);
            }
        }
    }
}

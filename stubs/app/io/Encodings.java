// Stand-in for DiskLruCache internals (under the name the tree's LineReader copy uses): its charsets.
package app.io;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

final class Encodings {
    static final Charset DEFAULT = StandardCharsets.US_ASCII;

    private Encodings() {
    }
}

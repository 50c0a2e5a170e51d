// Stand-in for FlatBuffers internals (under the name the tree's Table copy uses): the shared UTF-8 codec.
package encoding;

public class Utf8Codec {
    public static Utf8Codec defaultInstance;
}

/*
 * Base of FlatBuffers-style tables: __init places the table in a buffer and finds its vtable, and
 * __offset reads a field offset from that vtable.
 */
package table;

import java.nio.ByteBuffer;

import encoding.Utf8Codec;

public class Table {
    public int bb_pos;
    public ByteBuffer bb;
    public int vtable;
    public int vtable_size;

    public Table() {
        // Creates the shared Utf8Codec the first time any table is constructed.
        if (Utf8Codec.defaultInstance == null) {
            Utf8Codec.defaultInstance = new Utf8Codec();
        }
    }

    public final void __init(int position, ByteBuffer byteBuffer) {
        this.bb = byteBuffer;
        if (byteBuffer != null) {
            this.bb_pos = position;
            // The vtable sits at the position minus the int stored there. Example: position 100
            // holding 12 puts the vtable at 88, whose first short is its size.
            int vtableStart = this.vtable = position - byteBuffer.getInt(position);
            this.vtable_size = this.bb.getShort(vtableStart);
        } else {
            // A null buffer resets all positions to 0, so each __offset call returns 0 without
            // touching a buffer.
            this.bb_pos = 0;
            this.vtable = 0;
            this.vtable_size = 0;
        }
    }

    // Field offset read from the vtable, or 0 when the field lies outside it.
    public final int __offset(int vtableOffset) {
        // Example: with vtable_size 8, offset 4 reads the short at vtable + 4, while offset 10
        // returns 0.
        return vtableOffset < this.vtable_size ? (int) this.bb.getShort(this.vtable + vtableOffset) : 0;
    }
}

/*
 * Reads LF-terminated lines from a byte stream and decodes them to Strings, dropping a CR just
 * before each LF. fillBuffer refills a shared 8 KB buffer, and pos and end mark its unread bytes.
 * readLine scans that window and, when a line crosses a refill, gathers the pieces in a growable
 * byte stream. close and readLine both lock the wrapped stream, and a null buffer marks the reader
 * as closed.
 */
package app.io;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class LineReader
        implements Closeable {

    public final InputStream inputStream;

    public final Charset charset;

    /**
     * Null after close; readLine checks this to refuse further reads.
     */
    public byte[] buf;

    /**
     * Unread bytes lie in buf[pos, end); pos >= end means the buffer must be refilled before
     * scanning.
     */
    public int pos;
    public int end;
    
    public LineReader(InputStream in, Charset charset) {

        if (charset == null) {
            // Throwing null raises a NullPointerException, so a null charset fails before the
            // equality check.
            throw null;

        } else if (!charset.equals(Encodings.DEFAULT)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }

        this.inputStream = in;
        this.charset = charset;

        this.buf = new byte[8192];
    }

    @Override
    public final void close()
            throws IOException {

        // Locking the stream and nulling buf before closing makes a second close do nothing.
        synchronized (inputStream) {

            if (buf != null) {

                buf = null;
                inputStream.close();
            }
        }
    }

    public final void fillBuffer() throws IOException {

        int read = inputStream.read(buf, 0, buf.length);

        // Only -1 ends the stream; any other count resets the window to the bytes just read.
        if (read == -1) {
            throw new EOFException();
        }

        pos = 0;
        end = read;
    }

    // Reads up to the next LF, dropping a trailing CR; throws EOFException at end of stream
    public final String readLine() throws IOException {

        byte[] bytes;

        int start;

        synchronized (inputStream) {

            if (buf == null) {
                throw new IOException("LineReader is closed");
            }

            if (pos >= end) {
                fillBuffer();
            }

            for (int i = pos; i != end; ++i) {

                bytes = buf;

                if (bytes[i] == 10) {

                    // A CR is dropped only when it sits inside the current window. For bytes a, b,
                    // CR, LF at pos 0, the LF is at index 3, start becomes 2, the line is "ab" and
                    // pos moves to 4.
                    if (i != pos) {

                        start = i - 1;

                        if (bytes[start] != 13) {
                            start = i;
                        }
                    } else {
                        start = i;
                    }

                    String str = new String(buf, pos, start - pos, charset.name());

                    pos = i + 1;
                    return str;
                }
            }

            // No LF in the window, so the rest of the buffer is collected here. toString strips a
            // trailing CR, so a CR left at the end of one chunk is still dropped when the LF opens
            // the next chunk.
            ByteArrayOutputStream byteoutputstream = new ByteArrayOutputStream(end
                    - pos + 80) {
                @Override
                public final String toString() {

                    int n = super.count;

                    if (n > 0 && buf[super.count - 1] == 13) {
                        n--;
                    }

                    try {
                        return new String(super.buf, 0, n, charset.name());
                    } catch (UnsupportedEncodingException unsupportedencodingexception) {
                        throw new AssertionError(unsupportedencodingexception);
                    }
                }
            };

            do {
                byteoutputstream.write(buf, pos, end - pos);
                // Marking the window empty before refilling means a failed refill leaves pos >=
                // end, so the next call refills instead of rescanning bytes already copied.
                end = -1;
                fillBuffer();
                int i = pos;
                do {
                    if (i == end) {
                        break;
                    }
                    bytes = buf;
                    if (bytes[i] == 10) {
                        if (i != pos) {
                            byteoutputstream.write(bytes, pos, i - pos);
                        }
                        pos = i + 1;
                        return byteoutputstream.toString();
                    }
                    i++;
                } while (true);

            } while (true);

        }
    }

}

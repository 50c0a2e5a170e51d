/*
 * A Writer that collects all output in an in-memory StringBuilder, readable through toString.
 * close and flush do nothing, so writing still works after close.
 */
package textio;

import java.io.Serializable;
import java.io.Writer;

public final class StringBuilderWriter extends Writer implements Serializable {
  public final StringBuilder buffer;

  public StringBuilderWriter() {
    this.buffer = new StringBuilder(4);
  }

  @Override
  public final Writer append(char c) {
    this.buffer.append(c);
    return this;
  }

  @Override
  public final void close() {
  }

  @Override
  public final void flush() {
  }

  @Override
  public final void write(String str) {
    // Null strings and arrays are skipped instead of being appended as the text null.
    if (str != null) {
      this.buffer.append(str);
    }
  }

  @Override
  public final void write(char[] cbuf, int off, int len) {
    if (cbuf != null) {
      this.buffer.append(cbuf, off, len);
    }
  }

  @Override
  public final String toString() {
    return this.buffer.toString();
  }

  @Override
  public final Writer append(CharSequence charSequence) {
    // Unlike write, a null CharSequence is appended by StringBuilder as the four characters null.
    this.buffer.append(charSequence);
    return this;
  }

  @Override
  public final Writer append(CharSequence charSequence, int start, int end) {
    this.buffer.append(charSequence, start, end);
    return this;
  }
}

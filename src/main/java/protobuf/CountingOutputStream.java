/*
 * Discards written bytes and only tallies how many there were in count, letting a caller measure
 * an encoded size before writing for real.
 */
package protobuf;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    public long count;

    public final void write(int value) {
        this.count++;
    }

    public final void write(byte[] buffer) {
        this.count += (long) buffer.length;
    }

    public final void write(byte[] buffer, int offset, int count) {
        int i;
        // The i >= 0 test catches int overflow of offset + count: offset 10 with count
        // Integer.MAX_VALUE wraps negative and is rejected.
        if (offset >= 0 && offset <= buffer.length && count >= 0 && (i = offset + count) <= buffer.length && i >= 0) {
            this.count += (long) count;
            return;
        }
        throw new IndexOutOfBoundsException();
    }
}

/*
 * A FilterInputStream whose bulk read fills as much of the requested range as the wrapped stream
 * can supply.
 */
package security;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

import org.bouncycastle.util.io.Streams;

public final class SafeInputStream extends FilterInputStream {

    public SafeInputStream(BufferedInputStream bufferedInputStream) {
        super(bufferedInputStream);
    }


    // Reports -1 whenever no bytes could be read.
    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        // readFully keeps reading until length bytes arrive or the stream ends. Asking for 0 bytes
        // therefore also yields -1.
        int result = Streams.readFully(in, buffer, offset, length);
        return result > 0? result : -1;
    }
}

/*
 * Copies an input stream into a file through a 64 KiB buffer borrowed from a BufferPool. It
 * returns true only when every chunk was written and the stream closed without an IOException.
 */
package app.core;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamEncoder implements DataEncoder<InputStream> {

    private static final String TAG = "StreamEncoder";
    public final BufferPool byteArrayPool;

    public StreamEncoder(BufferPool byteArrayPool) {
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public boolean encode(InputStream data, File file, EncodeOptions options) {
        byte[] buffer = byteArrayPool.acquire(65536, byte[].class);
        boolean success = false;
        OutputStream os = null;

        try {
            os = new FileOutputStream(file);
            int read;
            // read returns -1 at end of stream; each pass writes only the bytes just read, so a
            // short read never writes leftover buffer bytes.
            while ((read = data.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
            os.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (os != null ) {
                try {
                    os.close();
                } catch (IOException e) {
                    // Do nothing.
                }
            }
            // Release sits in finally, so the buffer goes back to the pool on success and failure
            // alike.
            byteArrayPool.release(buffer);
        }

        return success;
    }
}

// Stand-in for a renamed image-loader type (StreamEncoder's buffers): hands out arrays of at least
// the size asked and takes them back.
package app.core;

import java.lang.reflect.Array;

public final class BufferPool {
    @SuppressWarnings("unchecked")
    public <T> T acquire(int size, Class<T> arrayClass) {
        return (T) Array.newInstance(arrayClass.getComponentType(), size);
    }

    public <T> void release(T array) {
    }
}

// Stand-in for a renamed image-loader type (app.core's StreamEncoder implements it): writes data
// to a file.
package app.core;

import java.io.File;

public interface DataEncoder<T> {
    boolean encode(T data, File file, EncodeOptions options);
}

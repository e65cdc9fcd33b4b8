// Stand-in for a renamed image-loader type (StreamEncoder's options); none are read.
package app.core;

public final class EncodeOptions {
}

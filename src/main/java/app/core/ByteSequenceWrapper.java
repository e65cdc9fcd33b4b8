package app.core;

/**
 * Exposes the bytes of a {@link ByteString2} through {@link ByteSequence}.
 */
public final class ByteSequenceWrapper implements ByteSequence {

    public final ByteString2 byteString;

    /**
     * Holds the given ByteString2 without copying it. Every call reads straight through it, so
     * index checks are left to byteString.
     */
    public ByteSequenceWrapper(ByteString2 byteString) {
        this.byteString = byteString;
    }

    @Override
    public final byte byteAt(int idx) {
        return byteString.byteAt(idx);
    }

    @Override
    public final int size() {
        return byteString.size();
    }
}

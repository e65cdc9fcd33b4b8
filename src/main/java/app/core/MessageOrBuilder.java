/*
 * Declares access to a default LiteMessage instance and an initialization check.
 */
package app.core;

public interface MessageOrBuilder
{
    LiteMessage getDefaultInstanceForType();

    boolean isInitialized();
}

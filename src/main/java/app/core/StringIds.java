package app.core;

/**
 *
 * This class is thread safe.
 *
 */
public final class StringIds
{
    public static final int ID = 2131951736;
}

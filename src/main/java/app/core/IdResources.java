/*
 * Holds a single integer constant named ID.
 */
package app.core;

public final class IdResources
{
    public static final int ID = 2131362477;
}

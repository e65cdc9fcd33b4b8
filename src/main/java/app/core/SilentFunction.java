/*
 * Defines a script function named "silent" whose invoke ignores its arguments and returns the
 * function itself.
 */
package app.core;

import java.util.List;

public final class SilentFunction extends NamedFunction
{
    public SilentFunction(ScriptRuntime runtime, String s)
    {
        super("silent");
    }

    @Override
    public final ScriptValue invoke(ScriptContext context, List list)
    {
        return this;
    }
}

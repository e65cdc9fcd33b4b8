// Stand-in for a renamed crash-reporting type (StackTraceFilterChain): keeps the first maxDepth
// elements of a stack trace.
package app.core;

import java.util.Arrays;

public final class StackTraceTrimmer implements StackTraceFilter {
    private final int maxDepth;

    public StackTraceTrimmer(int maxDepth) {
        this.maxDepth = maxDepth;
    }

    @Override
    public StackTraceElement[] filter(StackTraceElement[] elements) {
        return elements.length <= maxDepth ? elements : Arrays.copyOf(elements, maxDepth);
    }
}

// Stand-in for a renamed crash-reporting type (StackTraceFilterChain): shortens a stack trace.
package app.core;

public interface StackTraceFilter {
    StackTraceElement[] filter(StackTraceElement[] elements);
}

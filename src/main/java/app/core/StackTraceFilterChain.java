package app.core;

/**
 * A {@link StackTraceFilter} that tries the given filters in order, each on the original
 * elements, and keeps the first result that fits within {@code maxDepth}. A result that is
 * still too long is trimmed.
 */
public class StackTraceFilterChain implements StackTraceFilter
{
    public final StackTraceTrimmer trimmer;
    public final StackTraceFilter[] filters;
    public final int maxDepth;

    /**
     * Creates a chain with the filters in order of preference and the given maximum depth.
     */
    public StackTraceFilterChain(int maxDepth, StackTraceFilter... filters)
    {
        this.maxDepth = maxDepth;
        this.filters = filters;
        this.trimmer = new StackTraceTrimmer(maxDepth);
    }

    @Override
    public StackTraceElement[] filter(StackTraceElement[] elements)
    {
        if(elements.length <= this.maxDepth)
        {
            return elements;
        }
        StackTraceElement[] goodOne = elements;

        for(StackTraceFilter filter : this.filters)
        {
            if(goodOne.length <= this.maxDepth)
            {
                break;
            }
            goodOne = filter.filter(elements);
        }
        if(goodOne.length > this.maxDepth)
        {
            goodOne = this.trimmer.filter(goodOne);
        }
        return goodOne;
    }

}

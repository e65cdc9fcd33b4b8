/*
 * Lists field cardinalities, each flagged with whether it holds repeated values.
 */
package app.core;

public enum FieldCardinality
{
    SCALAR(false),
    VECTOR(true),
    PACKED_VECTOR(true),
    MAP(false);

    public final boolean repeated;

    FieldCardinality(boolean repeated)
    {
        this.repeated = repeated;
    }
}

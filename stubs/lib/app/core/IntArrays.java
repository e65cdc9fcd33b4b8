// Stand-in for a renamed library helper (PlayerTrackParameters); Guava's Ints does the work.
package app.core;

import com.google.common.primitives.Ints;

import java.util.Collection;
import java.util.List;

public final class IntArrays {
    private IntArrays() {
    }

    public static List<Integer> asList(int[] values) {
        return Ints.asList(values);
    }

    public static int[] toArray(Collection<Integer> values) {
        return Ints.toArray(values);
    }
}

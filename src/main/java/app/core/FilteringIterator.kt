/*
 * Yields each source element whose key has not been seen before, so the first element with each
 * key wins; seenKeys keeps every distinct key met so far.
 */
package app.core

class FilteringIterator<T, K>(
    private val source: Iterator<T>,
    private val keySelector: (T) -> K,
) : LookaheadIterator<T>() {

    private val seenKeys = HashSet<K>()

    override fun computeNext() {
        while (source.hasNext()) {
            val element = source.next()
            val key = keySelector(element)
            if (seenKeys.add(key)) {
                setReady(element)
                return
            }
        }
        setDone()
    }
}

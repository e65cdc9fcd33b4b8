/*
 * Converts data of one type to another, given Coil request options.
 */
package app.core

import coil.request.Options

interface DataTransformer<T, V> {
    fun transform(data: T, options: Options): V
}

/*
 * Fetch result pairing an image source and optional MIME type with the data source it came from.
 */
package app.core

class MimeDataSource(
    val source: ImageSource,
    val mimeType: String?,
    val dataSource: DataSource,
) : FetchResult() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MimeDataSource) return false
        // The source and MIME type compare by value, but the data source compares by reference, so
        // equal-looking instances still differ.
        return source == other.source &&
            mimeType == other.mimeType &&
            dataSource === other.dataSource
    }

    override fun hashCode(): Int {
        var result = source.hashCode()
        result = 31 * result + (mimeType?.hashCode() ?: 0)
        result = 31 * result + dataSource.hashCode()
        return result
    }
}

package app.core

class LicenseTotalCountMapper : Mapper<Int>() {
    /**
     * The cast is unchecked, so a value that is not an Int throws instead of returning null.
     */
    override fun map(value: Any): LicenseTotalCountEntity? = createCell(value as Int)

    fun createCell(value: Int): LicenseTotalCountEntity {
        return LicenseTotalCountEntity(total = value)
    }
}

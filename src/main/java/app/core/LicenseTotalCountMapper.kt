/*
 * Maps a remote integer count to a LicenseTotalCountEntity that holds it as totalNumOfLicenses.
 */
package app.core

class LicenseTotalCountMapper : Mapper<Int, LicenseTotalCountEntity>() {
    override fun map(remote: Int): LicenseTotalCountEntity = createCell(remote)

    fun createCell(value: Int): LicenseTotalCountEntity {
        return LicenseTotalCountEntity(totalNumOfLicenses = value)
    }
}

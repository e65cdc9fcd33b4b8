/*
 * Parcelable title given either as a resource id or as literal text, with a suffix set fluently.
 * The suffix is not a constructor property, so equals, hashCode and parcelling all leave it out.
 */
package app.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SectionTitle : Parcelable {

    protected var text: kotlin.CharSequence = ""

    fun getSuffix() = text

    fun setSuffix(suffix: kotlin.CharSequence): SectionTitle {
        text = suffix
        return this
    }

    @Parcelize
    data class ResourceId(
        val resourceId: Int
    ) : SectionTitle()

    @Parcelize
    data class CharSequence(
        val charSequence: kotlin.CharSequence
    ) : SectionTitle()
}

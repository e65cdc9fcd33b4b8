/*
 * Binds one LicenseInfo to a list row, filling in the type, duration text and count, with a click
 * that hands the license to the listener.
 */
package app.core

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LicenseViewHolder(
    val binding: ItemLicenseBinding,
    val listener: ItemConsumer<LicenseInfo>
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Привязывает данные лицензии к элементу списка.
     * @param license Модель элемента.
     * @param position Позиция элемента.
     */
    fun bind(
        license: LicenseInfo,
        position: Int
    ) {
        val root = binding.layoutType
        root.tag = position
        val context = root.context
        val res = root.resources
        binding.textType.text = context.getString(
            Strings.licenseType,
            license.type.id
        )
        val years = license.years
        // A null years value shows the no-duration string. Otherwise years both selects the plural
        // form and fills its placeholder, so 3 picks the form for 3 and prints 3.
        if (years != null) {
            binding.textYears.text = res
                .getQuantityString(
                    Plurals.licenseYears,
                    years,
                    years
                )
        } else {
            binding.textYears.text = context.getString(
                Strings.licenseNoDuration
            )
        }
        if (license.count > 1) {
            binding.textCount.text =
                context.getString(Strings.licenseCount, license.count)
        } else {
            // INVISIBLE, unlike GONE, keeps the text's space in the layout when the count is 1 or
            // less.
            binding.textCount.visibility = View.INVISIBLE
        }
        root.setOnClickListener {
            listener.accept(
                license
            )
        }
    }
}

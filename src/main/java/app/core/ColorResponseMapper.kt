/*
 * Converts a ColorResponse into a ColorModel by copying its id, color and opacity unchanged.
 */
package app.core

import io.taltetia.framework.api.response.ColorResponse

class ColorResponseMapper : Mapper<ColorResponse, ColorModel>() {

    override fun map(item: ColorResponse) =
        ColorModel(id = item.id, color = item.color, opacity = item.opacity)
}

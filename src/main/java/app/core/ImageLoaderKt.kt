/*
 * Builds a Coil ImageLoader for the given context with every builder setting left at its default.
 */
package app.core

import android.content.Context
import coil.ImageLoader

fun createImageLoader(context: Context) = ImageLoader.Builder(context).build()

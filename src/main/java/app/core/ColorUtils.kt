package app.core

import androidx.core.content.ContextCompat

/** The name some screens use for ContextCompat (colours, drawables, permissions, executor). */
typealias ColorUtils = ContextCompat

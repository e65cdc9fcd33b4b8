package app.core

import android.view.View
import kotlinx.coroutines.flow.Flow

/**
 * Emits Unit per click, delegating to clicks().
 */
fun View.toFlow(): Flow<Unit> = clicks()

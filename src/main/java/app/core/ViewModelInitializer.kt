/*
 * Pairs a ViewModel class with a function that builds it from creation extras.
 */
package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelInitializer<T : ViewModel>(
    val clazz: Class<T>,
    val initializer: Function1<CreationExtras, T>
)

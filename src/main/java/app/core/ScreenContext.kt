/*
 * Lists what a screen can reach: navigator, Android resources, a StringTable exposed as logger,
 * and stateHolder.
 */
package app.core

import android.content.res.Resources

interface ScreenContext : FunctionDescriptor, ViewHost {

    val navigator: Navigator

    val resources: Resources

    val logger: StringTable

    val stateHolder: StateHolder
}

/*
 * Shows the debug menu as a bottom sheet sized to the current activity's display, and keeps the
 * bottom margin of the content's second child in step with how far the sheet is dragged.
 * onCreateDialog restores the saved slide offset and sizes the sheet once the dialog shows.
 * onResume finds the material sheet view and attaches the slide callback, which onPause removes.
 * onStart and onStop register and unregister the sheet with DebugMenu.implementation. onCreateView
 * hooks the activity's decor view so every insets pass resizes the sheet, and onDestroyView
 * removes that hook.
 */
package app.core

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.app.Dialog
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.math.min
import kotlin.math.roundToInt

class DebugMenuBottomSheet : BottomSheetDialogFragment(), DebugMenuListener {
    private lateinit var behavior: BottomSheetBehavior<View>

    private lateinit var bottomSheetView: View
    /**
     * Last offset reported by onSlide; it is saved across recreation and drives the margin formula
     * in adjustBottomMargin.
     */
    private var slideOffset: Float = 0f
    /**
     * Kept so onDestroyView can clear the insets listener installed on this decor view.
     */
    private var insetsDecorView: View? = null

    override fun getContext(): Context? = super.getContext()?.safe()

    /**
     * Updates bottom sheet layout parameters to keep it within the bounds of the current active activity.
     */
    private fun updateBottomSheetSize() {
        val bottomSheet = bottomSheetView
        // A new DisplayMetrics holds zeros, so if there is no current activity the sheet gets zero
        // height.
        val displayMetrics = DisplayMetrics()
        DebugMenu.implementation.currentActivity?.windowManager?.apply {
            defaultDisplay?.getMetrics(displayMetrics)
        }

        val layoutParams = bottomSheet.layoutParams.apply {
            height = displayMetrics.heightPixels
            // Width is capped at the max_width dimension, e.g. a 1440 px display with a 1000 px
            // cap gives 1000.
            width = min(displayMetrics.widthPixels, bottomSheet.resources.getDimensionPixelSize(R.dimen.max_width))
        }

        // The sheet peeks at half its height, e.g. 2000 px tall peeks at 1000.
        behavior.peekHeight = layoutParams.height / 2

        bottomSheet.post { adjustBottomMargin() }

        // rootWindowInsets needs API 23, so older devices skip the inset padding.
        if (Build.VERSION.SDK_INT >= 23) {
            ActivityTracker.currentActivity()?.window?.decorView?.apply {
                rootWindowInsets?.let { rootInsets ->
                    val originalInsets = WindowInsetsCompat.toWindowInsetsCompat(rootInsets, this)

                    val customizedInsets = resolveInsets(originalInsets, WindowInsetsCompat.Type.systemBars())
                    val updatedInsets = DebugMenu.implementation.UIImplementation.insetsHandler?.invoke(customizedInsets) ?: customizedInsets
                    // Top is passed as 0 and bottom adds the extra amount, after the optional
                    // insetsHandler has had a chance to rewrite the system-bar insets.
                    if (this is RefreshableLayout) this.setInsets(
                        updatedInsets.left,
                        0,
                        updatedInsets.right,
                        updatedInsets.bottom + updatedInsets.extra)
                }
            }
        }
        // Reassigning the mutated params is what makes the view request a new layout with the new
        // size.
        bottomSheet.layoutParams = layoutParams
    }

    override fun onPause() {
        super.onPause()
        // Removed here and added again in onResume, so repeated resumes never stack duplicate
        // callbacks.
        behavior.removeBottomSheetCallback(bottomSheetCallback)
    }

    override fun onResume() {
        super.onResume()

        dialog?.findViewById<View>(R.id.design_bottom_sheet)?.also { bottomSheet ->
            bottomSheetView = bottomSheet
            behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.addBottomSheetCallback(bottomSheetCallback)
            // Lets the dialog window draw behind the system bars; the insets are then applied
            // through the layout's own padding instead.
            dialog?.window?.apply { WindowCompat.setDecorFitsSystemWindows(this, false) }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putFloat("slideOffset", slideOffset)
    }

    override fun onStart() {
        super.onStart()

        DebugMenu.implementation.register(this)
    }

    override fun onStop() {
        DebugMenu.implementation.unregister(this)
        super.onStop()
    }

    /**
     * Monitors changes to the [slideOffset] and readjusts the bottom margin as necessary.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        // Any state change recomputes the margin from the stored offset.
        override fun onStateChanged(bottomSheet: View, newState: Int) = adjustBottomMargin()

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            this@DebugMenuBottomSheet.slideOffset = slideOffset
            adjustBottomMargin()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Keeps the current value when there is no saved state or the key is absent.
        slideOffset = savedInstanceState?.getFloat("slideOffset", slideOffset) ?: slideOffset

        dialog.setOnShowListener { updateBottomSheetSize() }

        // Reported only on fresh creation, not when the sheet is rebuilt from saved state.
        if (savedInstanceState == null) {
            DebugMenu.implementation.onSheetCreated()
        }
        return dialog
    }

    /**
     * Adjusts the bottom margin of the layout relative to the rendered offset of the sheet.
     */
    private fun adjustBottomMargin() {
        view?.apply {
            (this as ViewGroup).getChildAt(1).apply {
                post {
                    layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                        // Margin shrinks as the sheet rises: peek 1000 at offset 0 gives 1000, at
                        // 0.5 gives 500, and fully expanded at 1 gives 0.
                        bottomMargin = (behavior.peekHeight * (1 - slideOffset)).roundToInt()
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): RefreshableLayout {
        val layout = RefreshableLayout(requireContext())
        if (Build.VERSION.SDK_INT >= 23) {
            ActivityTracker.currentActivity()?.window
                ?.decorView?.apply {
                    insetsDecorView = this
                    // Calls the view's own onApplyWindowInsets so default handling still happens,
                    // then resizes the sheet for the new insets.
                    setOnApplyWindowInsetsListener { _, insets: WindowInsets ->
                        val result = onApplyWindowInsets(insets)
                        updateBottomSheetSize()
                        result
                    }
                    // Forces a first insets pass so the sheet is sized without waiting for the
                    // next change.
                    requestApplyInsets()
                }
        }
        return layout
    }

    override fun onDestroyView() {
        insetsDecorView?.setOnApplyWindowInsetsListener(null)
        insetsDecorView = null
        super.onDestroyView()
    }

    override fun onLayoutChanged() = adjustBottomMargin()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Skips the dismissal report while state is saved, pairing with onSheetCreated firing only
        // on fresh creation.
        if (!isStateSaved) {
            DebugMenu.implementation.onSheetDismissed()
        }
    }

    companion object DebugMenuBottomSheetFactory {
        fun show(fragmentManager: FragmentManager) {
            DebugMenuBottomSheet().show(fragmentManager, "debugMenuBottomSheet")
        }
    }
}

/*
 * Stacks a RefreshRecyclerView under a bottom bar of two buttons whose labels, visibility and
 * clicks come from ListController.implementation. While the view is attached it is registered with
 * the controller, and updateState animates the bar in or out. Window insets arrive through
 * setInsets and are applied on a later UI-thread turn, which sets the list padding and the bar's
 * bottom padding. While the bar shows, the list's bottom padding becomes the bar height plus the
 * default padding.
 */
package app.core

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import java.util.ConcurrentModificationException

class RefreshableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(
    context.themed(),
    attrs,
    defStyleAttr,
),
    Refreshable {

    private val defaultPadding = context.dimenPx(Dimens.contentPadding)

    /**
     * These shadow View's padding names and hold the list padding built from the insets;
     * applyPadding reads them explicitly through this@RefreshableLayout.
     */
    private var paddingLeft = 0
    private var paddingTop = defaultPadding
    private var paddingRight = 0
    private var paddingBottom = defaultPadding
    private val buttonPadding = context.dimenPx(Dimens.buttonPadding)
    private val primaryButton: MaterialButton
    private val secondaryButton: MaterialButton
    private val buttonLayout: LinearLayout
    val recyclerView: RefreshRecyclerView

    init {
        primaryButton = MaterialButton(
            context.themed(),
            attrs,
            AttrIds.buttonStyle,
        ).apply {
            isAllCaps = false
            setTextFromResource(ListController.implementation.configuration().buttonLabels().primary())
            setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding)
            setOnClickListener(::onPrimaryClick)
        }

        secondaryButton = MaterialButton(
            context.themed(),
            attrs,
            AttrIds.buttonStyle,
        ).apply {
            isAllCaps = false
            setTextFromResource(ListController.implementation.configuration().buttonLabels().secondary())
            setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding)
            setOnClickListener(::onSecondaryClick)
        }

        buttonLayout = LinearLayout(context.themed(), attrs, defStyleAttr).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            clipChildren = false
            // INVISIBLE rather than GONE, so the bar is still measured and its height is usable
            // for padding and slide distance before it first shows.
            visibility = View.INVISIBLE

            addView(
                primaryButton,
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                ).apply {
                    leftMargin = buttonPadding
                    // Half margins on the inner sides make the gap between the buttons one full
                    // buttonPadding; both left/right and start/end margins are set.
                    rightMargin = buttonPadding / 2
                    marginStart = buttonPadding
                    marginEnd = buttonPadding / 2
                },
            )

            addView(
                secondaryButton,
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                ).apply {
                    leftMargin = buttonPadding / 2
                    rightMargin = buttonPadding
                    marginStart = buttonPadding / 2
                    marginEnd = buttonPadding
                },
            )

            val baseColor = context.themed().resolveColor(android.R.attr.textColorPrimary)

            // Fades from transparent at the top to the theme's primary text colour at the bottom,
            // behind the buttons.
            background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    0,
                    baseColor,
                ),
            )
        }

        recyclerView = RefreshRecyclerView(context.themed(), attrs, defStyleAttr).apply {
            // With clipToPadding off, items draw through the padded areas, including under the
            // button bar.
            clipToPadding = false
            minimumWidth = context.dimenPx(Dimens.minimumSize)
            minimumHeight = context.dimenPx(Dimens.minimumSize)
        }

        applyWindowBackground()

        // The list is added first so the bar, added second, draws on top of it.
        super.addView(recyclerView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        super.addView(
            buttonLayout,
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT,
            ).apply {
                gravity = Gravity.BOTTOM
            },
        )
        updateState()
        setInsets(0, 0, 0, 0)
    }

    fun setInsets(left: Int, top: Int, right: Int, bottom: Int) {
        // Deferred with post; applyInsets takes top first, and this call passes the values in that
        // order.
        post {
            applyInsets(top, left, right, bottom)
        }
    }

    private fun applyInsets(top: Int, left: Int, right: Int, bottom: Int) {
        // The scroll amount works out to the old paddingTop minus the new one: with default 16, an
        // old top inset of 0 and a new one of 50, pt is -34 and the call is scrollBy(0, -50).
        val pt = paddingTop - top

        paddingLeft = left
        paddingTop = top + defaultPadding
        paddingRight = right
        paddingBottom = bottom + defaultPadding
        // The bar's own bottom padding takes the bottom inset plus buttonPadding, so its height
        // already covers the inset.
        buttonLayout.setPadding(left, 0, right, bottom + buttonPadding)
        recyclerView.applyPadding(ListController.implementation.isButtonBarVisible())
        recyclerView.scrollBy(0, pt - defaultPadding)
    }

    private fun refresh() {
        recyclerView.applyPadding(ListController.implementation.isButtonBarVisible())
    }

    private fun animateButtons(showButtons: Boolean) {
        recyclerView.applyPadding(showButtons)

        buttonLayout.apply {
            if (showButtons) {
                visibility = View.VISIBLE
            }
            // Runs after the visibility change so height is the measured bar height; hiding fades
            // the bar and slides both buttons down by that height, and showing brings them back to
            // 0.
            post {
                animate().alpha(if (showButtons) 1f else 0f).start()
                primaryButton.animate().translationY(if (showButtons) 0f else height.toFloat()).start()
                secondaryButton.animate().translationY(if (!showButtons) height.toFloat() else 0f).start()
            }
        }
    }

    private fun onPrimaryClick(view: View) {
        ListController.implementation.onPrimaryButtonClick()
    }

    private fun onSecondaryClick(view: View) {
        ListController.implementation.onSecondaryButtonClick()
    }

    override fun updateState() {
        val showButtons = try {
            ListController.implementation.isButtonBarVisible()
        } catch (e: ConcurrentModificationException) {
            false
        }

        post {
            animateButtons(showButtons)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This registration is undone in onDetachedFromWindow, which also clears the adapter so
        // the list lets go of it.
        ListController.implementation.register(this)
        ListController.implementation.attach(recyclerView)
        // Posted so refresh runs on a later UI-thread turn, after attachment completes.
        post(::refresh)
    }

    override fun onDetachedFromWindow() {
        ListController.implementation.unregister(this)
        recyclerView.adapter = null
        super.onDetachedFromWindow()
    }

    private fun applyWindowBackground() {
        val typedValue = TypedValue()
        val theme: Resources.Theme = context.theme
        theme.resolveAttribute(android.R.attr.windowBackground, typedValue, true)
        // A colour-valued windowBackground becomes a plain colour; anything else is loaded as a
        // drawable by resource id.
        if (typedValue.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) {
            setBackgroundColor(typedValue.data)
        } else {
            background = context.drawable(typedValue.resourceId)
        }
    }

    /**
     * Bottom padding is defaultPadding plus the bar height while the bar shows, e.g. 16 + 120 =
     * 136; otherwise it is the inset-based paddingBottom, since the bar height already includes
     * the bottom inset.
     */
    private fun RecyclerView.applyPadding(showButtons: Boolean) {
        setPadding(
            this@RefreshableLayout.paddingLeft,
            this@RefreshableLayout.paddingTop,
            this@RefreshableLayout.paddingRight,
            if (showButtons) defaultPadding + buttonLayout.height else this@RefreshableLayout.paddingBottom,
        )
    }
}

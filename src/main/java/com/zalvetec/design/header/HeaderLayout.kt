/*
 * Hosts a collapsing header above scrollable content: the constructor inflates a fixed header
 * layout into this view, applies text and a backdrop/highlight variant from XML attributes, then
 * attaches an app bar offset listener. setHeaderType shifts margins, paddings and guideline
 * constraints for the chosen variant, while setSolidStatusBar tints the navigation icon and status
 * bar icons depending on whether the bar sits over a backdrop. addView keeps the app bar and
 * scroll view as direct children and moves other view groups into an inner ConstraintLayout below
 * a barrier. The first measure trims the app bar by the status bar inset, and the offset listener
 * shows the title in the toolbar only while collapsed.
 */
package com.zalvetec.design.header

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import com.zalvetec.design.ContextExtensions.getThemeAttrColor
import com.zalvetec.design.ContextExtensions.getThemeAttrDimen
import com.zalvetec.design.R
import com.zalvetec.design.ViewExtensions.updateMargins
import com.zalvetec.design.icon.Icon
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textview.MaterialTextView

class HeaderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.coordinatorLayoutStyle,
) : CoordinatorLayout(context, attrs, defStyleAttr) {

    /**
     * Last state seen by the offset listener; it starts EXPANDED to match the non-solid status bar
     * set in setupHeader, and work is done only when this state changes.
     */
    private var currentState = HeaderLayoutState.EXPANDED
    /**
     * Read by setSolidStatusBar, so it must be set before setupHeader runs; without XML attributes
     * it keeps this default and setHeaderType is never called.
     */
    private var currentType: HeaderLayoutType = HeaderLayoutType.NoBackdropNoHighlight
    /**
     * Cleared after the first onMeasure so the app bar is shortened only once.
     */
    private var requiresHeightCalculation = true
    /**
     * Number of view groups moved into bodyLayout, counted together with childCount against
     * MAX_CHILD_COUNT.
     */
    private var bodyContentCount = 0

    /**
     * Lookups are lazy, so they resolve on first use; init touches them only after inflate has
     * added the header views.
     */
    private val bodyLayout by lazy { findViewById<ConstraintLayout>(R.id.bodyLayout) }
    private val barrier by lazy { findViewById<Barrier>(R.id.barrier) }
    private val imageGradient by lazy { findViewById<FrameLayout>(R.id.imageGradient) }
    private val statusBarShade by lazy { findViewById<View>(R.id.statusBarShade) }
    private val guideline by lazy { findViewById<Guideline>(R.id.guideline) }
    private val guidelineShortWidth by lazy { findViewById<Guideline>(R.id.guidelineShortWidth) }
    private val guidelineFullWidth by lazy { findViewById<Guideline>(R.id.guidelineFullWidth) }

    val appBarLayout by lazy { findViewById<AppBarLayout>(R.id.appBarLayout) }
    val scrollView by lazy { findViewById<NestedScrollView>(R.id.scrollView) }
    val collapsingToolbarLayout by lazy { findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout) }
    val toolbar by lazy { findViewById<MaterialToolbar>(R.id.toolbar) }
    val icon by lazy { findViewById<Icon>(R.id.icon) }
    val backdrop by lazy { findViewById<AppCompatImageView>(R.id.backdrop) }
    val highlight by lazy { findViewById<MaterialTextView>(R.id.highlight) }
    val title by lazy { findViewById<MaterialTextView>(R.id.title) }
    val description by lazy { findViewById<MaterialTextView>(R.id.description) }

    /**
     * Uses the display cutout's safe top inset whenever a cutout is reported, even if it differs
     * from the status bar inset, and otherwise the status bar inset; it reads the root window
     * insets, which are available once the view is attached.
     */
    private fun statusBarHeight(): Int {
        val insets = WindowInsetsCompat.toWindowInsetsCompat(rootWindowInsets)
        val defaultInsetTop = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        val cutoutInsetTop = insets.displayCutout?.safeInsetTop
        return cutoutInsetTop ?: defaultInsetTop
    }

    private fun setHeaderType(layoutType: HeaderLayoutType) {
        this.currentType = layoutType

        // Hide / show
        highlight.isVisible = layoutType.hasHighlight
        // The backdrop is removed from layout when absent, while the gradient only becomes
        // invisible and keeps its space.
        backdrop.isVisible = layoutType.hasBackdrop
        imageGradient.isInvisible = !layoutType.hasBackdrop

        // Align elements to guidelines
        val guidelineLayoutParams = guideline.layoutParams as ConstraintLayout.LayoutParams
        // With a backdrop, elements aligned to the guideline start spaceX9 from the top; without
        // one they start at zero.
        guidelineLayoutParams.guideBegin = if (!layoutType.hasBackdrop) 0
        else context.getThemeAttrDimen(R.attr.spaceX9)

        val titleLayoutParams = title.layoutParams as ConstraintLayout.LayoutParams
        val descriptionLayoutParams = description.layoutParams as ConstraintLayout.LayoutParams

        // Each branch sets the title top margin, scroll view top margin, gradient bottom padding,
        // body top padding and both end constraints, so switching types overwrites every value the
        // previous type set. Backdrop types overlap the scroll view by header_backdrop_overlap and
        // pad the gradient by spaceX4; types without a backdrop use a one-pixel gradient padding
        // and move spaceX1 into the body's top padding.
        when (currentType) {

            HeaderLayoutType.BackdropHighlight -> {
                title.updateMargins(
                    top = context.getThemeAttrDimen(R.attr.spaceX0_5)
                )
                scrollView.updateMargins(
                    top = resources.getDimensionPixelSize(R.dimen.header_backdrop_overlap)
                )
                imageGradient.setPadding(
                    imageGradient.paddingLeft,
                    imageGradient.paddingTop,
                    imageGradient.paddingRight,
                    context.getThemeAttrDimen(R.attr.spaceX4)
                )
                bodyLayout.setPadding(
                    bodyLayout.paddingLeft,
                    0,
                    bodyLayout.paddingRight,
                    bodyLayout.paddingBottom
                )
                // Only this type lets the title reach the full-width guideline; the other three
                // stop it at the short-width guideline.
                titleLayoutParams.endToStart = guidelineFullWidth.id
                // Assigning the params back, instead of only mutating them, makes the view request
                // a new layout.
                title.layoutParams = titleLayoutParams
                descriptionLayoutParams.endToStart = guidelineFullWidth.id
                description.layoutParams = descriptionLayoutParams
            }

            HeaderLayoutType.BackdropNoHighlight -> {
                // Unlike the other three types, the title gets no top margin here.
                title.updateMargins(
                    top = 0
                )
                scrollView.updateMargins(
                    top = resources.getDimensionPixelSize(R.dimen.header_backdrop_overlap)
                )
                imageGradient.setPadding(
                    imageGradient.paddingLeft,
                    imageGradient.paddingTop,
                    imageGradient.paddingRight,
                    context.getThemeAttrDimen(R.attr.spaceX4)
                )
                bodyLayout.setPadding(
                    bodyLayout.paddingLeft,
                    0,
                    bodyLayout.paddingRight,
                    bodyLayout.paddingBottom
                )
                titleLayoutParams.endToStart = guidelineShortWidth.id
                title.layoutParams = titleLayoutParams
                descriptionLayoutParams.endToStart = guidelineFullWidth.id
                description.layoutParams = descriptionLayoutParams
            }

            HeaderLayoutType.NoBackdropHighlight -> {
                title.updateMargins(
                    top = context.getThemeAttrDimen(R.attr.spaceX0_5)
                )
                scrollView.updateMargins(
                    top = 0
                )
                imageGradient.setPadding(
                    imageGradient.paddingLeft,
                    imageGradient.paddingTop,
                    imageGradient.paddingRight,
                    1
                )
                bodyLayout.setPadding(
                    bodyLayout.paddingLeft,
                    context.getThemeAttrDimen(R.attr.spaceX1),
                    bodyLayout.paddingRight,
                    bodyLayout.paddingBottom
                )
                titleLayoutParams.endToStart = guidelineShortWidth.id
                title.layoutParams = titleLayoutParams
                descriptionLayoutParams.endToStart = guidelineFullWidth.id
                description.layoutParams = descriptionLayoutParams
            }

            HeaderLayoutType.NoBackdropNoHighlight -> {
                title.updateMargins(
                    top = context.getThemeAttrDimen(R.attr.spaceX1)
                )
                scrollView.updateMargins(
                    top = 0
                )
                imageGradient.setPadding(
                    imageGradient.paddingLeft,
                    imageGradient.paddingTop,
                    imageGradient.paddingRight,
                    1
                )
                bodyLayout.setPadding(
                    bodyLayout.paddingLeft,
                    context.getThemeAttrDimen(R.attr.spaceX1),
                    bodyLayout.paddingRight,
                    bodyLayout.paddingBottom
                )
                titleLayoutParams.endToStart = guidelineShortWidth.id
                title.layoutParams = titleLayoutParams
                // Only this type also narrows the description to the short-width guideline.
                descriptionLayoutParams.endToStart = guidelineShortWidth.id
                description.layoutParams = descriptionLayoutParams
            }
        }
        // The guideline params were edited before the when; this assignment applies them.
        guideline.layoutParams = guidelineLayoutParams
    }

    /**
     * Tints with crvColorPrimary when the bar is solid or there is no backdrop, and with
     * crvColorOnPrimary only for a non-solid bar over a backdrop.
     */
    private fun setSolidStatusBar(solidStatusBar: Boolean) {
        if (solidStatusBar || !currentType.hasBackdrop) {
            toolbar.navigationIcon?.setTint(
                context.getThemeAttrColor(R.attr.crvColorPrimary)
            )
        } else {
            toolbar.navigationIcon?.setTint(
                context.getThemeAttrColor(R.attr.crvColorOnPrimary)
            )
        }

        // Keep the status bar icon appearance in line with the navigation icon tint
        val activity = context
        // Only a context that is itself an Activity passes; a wrapped context leaves the status
        // bar icon appearance unchanged.
        if (activity is Activity) {
            val insetsController =
                ViewCompat.getWindowInsetsController(activity.window.decorView)
            // Over a backdrop in the non-solid state the light status bar appearance is turned
            // off; otherwise the lightStatusBar resource decides.
            if (!solidStatusBar && currentType.hasBackdrop) {
                insetsController?.isAppearanceLightStatusBars =
                    false
            } else {
                insetsController?.isAppearanceLightStatusBars =
                    resources.getBoolean(R.bool.lightStatusBar)
            }
        }
    }

    /**
     * Called from init after setHeaderType, so the first tint already knows whether a backdrop is
     * present.
     */
    private fun setupHeader() {
        // set the status bar icons tint
        setSolidStatusBar(false)

        // verticalOffset is zero when fully expanded and grows negative while collapsing; with
        // totalScrollRange 400, an offset of 0 is EXPANDED, -150 is IDLE and -400 is COLLAPSED.
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            when {
                verticalOffset == 0 -> {
                    if (currentState != HeaderLayoutState.EXPANDED) {
                        // restore the status bar colors
                        setSolidStatusBar(false)
                        collapsingToolbarLayout.title = ""
                    }
                    currentState = HeaderLayoutState.EXPANDED
                }
                Math.abs(verticalOffset) >= appBarLayout.totalScrollRange -> {
                    if (currentState != HeaderLayoutState.COLLAPSED) {
                        // set solid status bar colors
                        setSolidStatusBar(true)
                        collapsingToolbarLayout.isTitleEnabled = true
                        // The text is copied on entering the collapsed state, so later title
                        // changes appear in the toolbar only on the next collapse.
                        collapsingToolbarLayout.title = title.text // show the title
                    }
                    currentState = HeaderLayoutState.COLLAPSED
                }
                else -> {
                    // Going from COLLAPSED to IDLE clears the toolbar title but keeps the solid
                    // status bar styling until the header is fully expanded again.
                    if (currentState != HeaderLayoutState.IDLE) {
                        collapsingToolbarLayout.title = ""
                    }
                    currentState = HeaderLayoutState.IDLE
                }
            }
        })
    }

    /**
     * Null children, the app bar and the scroll view go to the coordinator itself; other view
     * groups move into bodyLayout while the limit allows, and anything else throws.
     */
    @Suppress("MoveVariableDeclarationIntoWhen")
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        val isMainViewGroup = child is NestedScrollView || child is AppBarLayout
        when {
            child == null -> {
                super.addView(child, index, params)
            }

            isMainViewGroup -> {
                super.addView(child, index, params)
            }

            // The limit counts direct children plus groups already moved. With two direct
            // children, the first body group passes 2 + 0 < 3, and a second fails 2 + 1 < 3 and
            // reaches the exception.
            child is ViewGroup && childCount + bodyContentCount < MAX_CHILD_COUNT -> {
                // The conversion keeps only width and height, so CoordinatorLayout margins are
                // copied explicitly below.
                val bodyLayoutParams = ConstraintLayout.LayoutParams(params)
                bodyLayoutParams.topToBottom = barrier.id
                if (params is CoordinatorLayout.LayoutParams) {
                    bodyLayoutParams.setMargins(
                        params.leftMargin,
                        params.topMargin,
                        params.rightMargin,
                        params.bottomMargin
                    )
                }
                bodyLayout.addView(child, index, bodyLayoutParams)
                bodyContentCount++
            }

            else -> {
                // Non-ViewGroup children and view groups beyond the limit end here.
                throw IllegalStateException("HeaderLayout can only host one view group")
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Sizes the status bar shade to the inset available at attach time.
        statusBarShade.layoutParams.height = statusBarHeight()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (requiresHeightCalculation) {
            // Once, after the first measure, shrink the appBarLayout
            // by the status bar height.
            val statusBarHeight = statusBarHeight()
            // For example, a measured app bar of 600 px with a 72 px inset gets a fixed height of
            // 528 px, applied from the next layout pass.
            val statusBarAdjustedHeight = appBarLayout.measuredHeight - statusBarHeight
            appBarLayout.layoutParams.height = statusBarAdjustedHeight
            // Stopping after one pass keeps later measures from trimming a height that was already
            // reduced.
            requiresHeightCalculation = false
        }
    }

    init {
        fitsSystemWindows = true
        // Inflating into this view sends the header's own children through the overridden addView.
        inflate(context, R.layout.header_layout, this)

        attrs?.let {
            // Attributes are read only when the view comes from XML, and the TypedArray is
            // recycled after the header type is applied.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HeaderLayout)
            typedArray.getString(R.styleable.HeaderLayout_highlight)?.let { highlight.text = it }
            typedArray.getString(R.styleable.HeaderLayout_title)?.let { title.text = it }
            typedArray.getString(R.styleable.HeaderLayout_description)
                ?.let { description.text = it }
            val hasBackdrop = typedArray.getBoolean(R.styleable.HeaderLayout_hasBackdrop, false)
            val hasHighlight = typedArray.getBoolean(R.styleable.HeaderLayout_hasHighlight, false)
            setHeaderType(HeaderLayoutType.headerLayoutType(hasBackdrop, hasHighlight))
            typedArray.recycle()
        }

        setupHeader()
    }

    companion object {
        /**
         * Upper bound on direct children plus moved body groups, checked in addView.
         */
        private const val MAX_CHILD_COUNT = 3
    }
}

/*
 * Provides a compound view holding a shaped image and an optional title, sized and styled from a
 * type/size pair. The XML attributes flow into setImageType, which looks up IconConstraints for
 * that pair and applies the dimensions, visibility, text size, shape and stroke. After that it
 * calls the onIconTypeSet hook. setColor reads the same constraints again, so it has to run after
 * the type is set to tint the right parts. The child views come from the inflated icon layout and
 * are fetched lazily on first use.
 */
package com.zalvetec.design.icon

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DimenRes
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.R
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.google.android.material.shape.ShapeAppearanceModel
import kotlin.math.min

open class Icon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Resolved on first access, which happens after the inflate call in init, so the child view
     * exists by then.
     */
    val image: ShapeableImageView by lazy {
        findViewById(R.id.imgShaped)
    }

    val title: MaterialTextView by lazy {
        findViewById(R.id.txtImgTitle)
    }

    /**
     * Both defaults are used when the matching XML attribute is absent, and both are read again by
     * setColor.
     */
    private var iconType: IconType = IconType.NONE
    private var iconSize: IconSize = IconSize.MEDIUM

    init {
        inflate(context, R.layout.icon, this)
        attrs?.let {
            // The type and size attributes are stored as enum ordinals; a value outside either
            // enum's range throws when indexing values().
            val attr = context.obtainStyledAttributes(it, R.styleable.Icon)
            setImageType(
                IconType.values()[attr.getInt(R.styleable.Icon_imgType, iconType.ordinal)],
                IconSize.values()[attr.getInt(R.styleable.Icon_imgSize, iconSize.ordinal)]
            )
            attr.getDrawable(R.styleable.Icon_img)?.let { drawable ->
                image.setImageDrawable(drawable)
            }
            attr.getString(R.styleable.Icon_title)?.let { txt ->
                title.text = txt
            }
            // A missing tint attribute gives 0, which setColor treats as a request for the theme
            // colour.
            setColor(attr.getColor(R.styleable.Icon_imgTint, 0))
            attr.recycle()
        }
    }

    fun setColor(color: Int) {
        // The constraints come from the current type and size, so calling setColor before
        // setImageType applies the defaults' rules.
        val constraints = IconConstraints.map(iconType, iconSize, ::getDimenOrZero)
        if (constraints.supportsText) {
            title.setTextColor(color)
            // The background keeps the colour's RGB but caps its alpha at 25 (about 10%); for
            // example, opaque red 0xFFFF0000 becomes 0x19FF0000.
            image.setBackgroundColor(
                Color.argb(
                    min(25, Color.alpha(color)),
                    Color.red(color),
                    Color.green(color),
                    Color.blue(color)
                )
            )
        }
        if (constraints.isSymbol) {
            // A colour of 0 falls back to the theme's on-background colour, so an untinted symbol
            // stays visible.
            image.imageTintList = if (color == 0) {
                ColorStateList.valueOf(ContextExtensions.getThemeAttrColor(context, R.attr.crvColorOnBackground))
            } else {
                ColorStateList.valueOf(color)
            }
        }
    }

    /**
     * Subclasses can override this to react after setImageType has applied all constraints.
     */
    open fun onIconTypeSet() {

    }

    fun setImageType(iconType: IconType, iconSize: IconSize) {
        this.iconSize = iconSize
        this.iconType = iconType
        val constraints = IconConstraints.map(iconType, iconSize, ::getDimenOrZero)
        // The padding is added to both the view's minimum size and the image size, so the content
        // area keeps its nominal dimensions.
        val padding = getDimenOrZero(constraints.padding).toInt()
        if (iconType != IconType.NONE) {
            visibility = View.VISIBLE
            minimumWidth =
                getDimenOrZero(constraints.width).toInt() + padding
            minimumHeight =
                getDimenOrZero(constraints.height).toInt() + padding
            image.layoutParams.width =
                getDimenOrZero(constraints.imageWidth).toInt() + padding
            image.layoutParams.height =
                getDimenOrZero(constraints.imageHeight).toInt() + padding
        } else {
            // NONE hides the whole view, but text visibility, shape and stroke are still applied
            // below.
            visibility = View.GONE
        }
        if (constraints.supportsText) {
            title.visibility = View.VISIBLE
            // getDimension returns pixels, so the text size is set in pixel units to avoid scaling
            // it twice.
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(constraints.textSize))
        } else {
            title.visibility = View.GONE
        }

        image.setContentPadding(padding, padding, padding, padding)

        setShapeAppearanceModel(constraints.shapeAppearanceModel)
        // The stroke uses setPadding, which is separate from the content padding set above.
        enabledStroke(constraints.hasStroke)
        onIconTypeSet()
    }

    fun enabledStroke(enabled: Boolean) {
        if (enabled) {
            image.strokeColor = ColorStateList.valueOf(
               ContextExtensions.getThemeAttrColor(context, R.attr.crvColorSecondary, ContextExtensions.AlphaType.FILL_PRIMARY)
            )
            image.setStrokeWidthResource(R.dimen.icon_image_stroke)
            // The image is inset by the stroke width in pixels on every side.
            getDimenOrZero(R.dimen.icon_image_stroke).toInt().let { padding ->
                image.setPadding(padding, padding, padding, padding)
            }
        } else {
            image.strokeWidth = 0f
            image.setPadding(0, 0, 0, 0)
        }
    }

    fun setShapeAppearanceModel(shapeAppearanceModel: ShapeAppearanceModel) {
        image.shapeAppearanceModel = shapeAppearanceModel
    }

    /**
     * A zero resource id gives 0f, so constraints can leave a dimension unset without a resource
     * lookup.
     */
    private fun getDimenOrZero(@DimenRes value: Int) = if (value != 0) resources.getDimension(value) else 0f


    companion object {
        private const val ALPHA_10_PERCENT = 25.5
    }
}

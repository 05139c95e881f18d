/*
 * Builds a list row as a ConstraintLayout that inflates its own layout and finds the title,
 * subtitle, icons, divider and two side containers by id on first use. Construction copies XML
 * attributes into those views: text, colors, alpha levels, icons, tints, text order and divider
 * visibility. Children that implement ListItemChild are moved from the row into the start or end
 * container, and all other children are added normally. The alpha setters map enum levels to float
 * dimension resources and can be called again at any time.
 */
package com.zalvetec.design.listItem

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.R
import com.google.android.material.textview.MaterialTextView
import androidx.core.content.res.ResourcesCompat

class ListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.listItemStyle
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Marks children that ListItem routes into a side container; position is read only once, when
     * the child is added, so changing it later does not move the child.
     */
    interface ListItemChild {
        var position: ListItemChildPosition
    }

    enum class ListItemChildPosition {
        START,
        END
    }

    /**
     * Each lookup runs on first access and its result is cached, so none of these may be read
     * before the inflate call in init; an earlier read would cache null.
     */
    val iconStart by lazy { findViewById<AppCompatImageView>(R.id.imgIconStart) }
    val title by lazy { findViewById<MaterialTextView>(R.id.txtTitle) }
    val subtitle by lazy { findViewById<MaterialTextView>(R.id.txtSubtitle) }
    val iconEnd by lazy { findViewById<AppCompatImageView>(R.id.imgIconEnd) }
    val divider by lazy { findViewById<View>(R.id.viewDivider) }
    private val layStart by lazy { findViewById<LinearLayout>(R.id.layStart) }
    private val layEnd by lazy { findViewById<LinearLayout>(R.id.layEnd) }

    init {
        // Inflating with this as the root attaches the layout's views to the row, and they pass
        // through the addView override below.
        inflate(context, R.layout.list_item, this)
        subtitle.hideWhenEmpty()

        // Attributes, including defaults from the listItemStyle theme style, are applied only when
        // attrs is non-null, so a row built in code without attrs keeps the inflated layout's
        // values and gets no alpha set here.
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.ListItem, defStyleAttr, 0).run {
                getString(R.styleable.ListItem_title)?.let {
                    title.text = it
                }
                getString(R.styleable.ListItem_subtitle)?.let {
                    subtitle.text = it
                }
                getColorStateList(R.styleable.ListItem_titleColor)?.let {
                    title.setTextColor(it)
                }
                getColorStateList(R.styleable.ListItem_subtitleColor)?.let {
                    subtitle.setTextColor(it)
                }
                // The integer attribute is used as an index into values(), so it must follow the
                // enum's declaration order, and a value outside that range throws
                // ArrayIndexOutOfBoundsException. The default is SOLID for the title and LIGHT for
                // the subtitle.
                getInt(
                    R.styleable.ListItem_titleAlpha,
                    ListItemTextAlphaType.SOLID.ordinal
                ).let {
                    setTitleAlpha(ListItemTextAlphaType.values()[it])
                }
                getInt(
                    R.styleable.ListItem_subtitleAlpha,
                    ListItemTextAlphaType.LIGHT.ordinal
                ).let {
                    setSubtitleAlpha(ListItemTextAlphaType.values()[it])
                }
                getBoolean(R.styleable.ListItem_flippedText, false).let {
                    if (it) {
                        flipText()
                    }
                }
                // An icon is shown only when a drawable is supplied; without one, its visibility
                // stays as the inflated layout sets it.
                getDrawable(R.styleable.ListItem_iconStart)?.let {
                    iconStart.setImageDrawable(it)
                    iconStart.isVisible = true
                }
                getDrawable(R.styleable.ListItem_iconEnd)?.let {
                    iconEnd.setImageDrawable(it)
                    iconEnd.isVisible = true
                }
                getInt(
                    R.styleable.ListItem_iconStartAlpha,
                    ListItemIconAlphaType.SOLID.ordinal
                ).let {
                    setIconStartAlpha(ListItemIconAlphaType.values()[it])
                }
                getInt(
                    R.styleable.ListItem_iconEndAlpha,
                    ListItemIconAlphaType.SOLID.ordinal
                ).let {
                    setIconEndAlpha(ListItemIconAlphaType.values()[it])
                }
                getColorStateList(R.styleable.ListItem_iconStartTint)?.let {
                    iconStart.imageTintList = it
                }
                getColorStateList(R.styleable.ListItem_iconEndTint)?.let {
                    iconEnd.imageTintList = it
                }
                getBoolean(R.styleable.ListItem_hideDivider, false).let {
                    if (it) divider.visibility = GONE
                }
                // The TypedArray is recycled once, after every read above.
                recycle()
            }
        }
    }

    /**
     * A ListItemChild gets LinearLayout params copied from the given ones plus a spaceX4 theme
     * margin on its outer side. It then goes into layStart or layEnd at the same index, which
     * counts positions within that container.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (child is ListItemChild) {
            LinearLayout.LayoutParams(params).apply {
                val space = ContextExtensions.getThemeAttrDimen(context, R.attr.spaceX4)
                when (child.position) {
                    ListItemChildPosition.START -> {
                        // The inner apply has the same LayoutParams as its receiver, so it sets
                        // the margin on that object and returns it.
                        layStart.addView(child, index, apply {
                            marginStart = space
                        })
                    }
                    ListItemChildPosition.END -> {
                        layEnd.addView(child, index, apply {
                            marginEnd = space
                        })
                    }
                }
            }
        } else {
            super.addView(child, index, params)
        }
    }

    fun setTitleAlpha(textAlphaType: ListItemTextAlphaType) {
        title.alpha = when (textAlphaType) {
            ListItemTextAlphaType.SOLID -> {
                ResourcesCompat.getFloat(resources, R.dimen.alpha_text_solid)
            }
            ListItemTextAlphaType.LIGHT -> {
                ResourcesCompat.getFloat(resources, R.dimen.alpha_text_light)
            }
        }
    }

    fun setSubtitleAlpha(textAlphaType: ListItemTextAlphaType) {
        subtitle.alpha = when (textAlphaType) {
            ListItemTextAlphaType.SOLID -> {
                ResourcesCompat.getFloat(resources, R.dimen.alpha_text_solid)
            }
            ListItemTextAlphaType.LIGHT -> {
                ResourcesCompat.getFloat(resources, R.dimen.alpha_text_light)
            }
        }
    }

    /**
     * Icons use the same alpha dimensions as the title and subtitle, so SOLID or LIGHT here
     * matches the text's alpha; LIGHTEST is a level only icons have.
     */
    fun setIconStartAlpha(iconAlphaType: ListItemIconAlphaType) {
        iconStart.alpha = when (iconAlphaType) {
            ListItemIconAlphaType.SOLID -> {
                ResourcesCompat.getFloat(resources, R.dimen.alpha_text_solid)
            }
            ListItemIconAlphaType.LIGHT -> {
                ResourcesCompat.getFloat(resources, R.dimen.alpha_text_light)
            }
            ListItemIconAlphaType.LIGHTEST -> {
                ResourcesCompat.getFloat(resources, R.dimen.alpha_text_lightest)
            }
        }
    }

    fun setIconEndAlpha(iconAlphaType: ListItemIconAlphaType) {
        iconEnd.alpha = when (iconAlphaType) {
            ListItemIconAlphaType.SOLID -> {
                ResourcesCompat.getFloat(resources, R.dimen.alpha_text_solid)
            }
            ListItemIconAlphaType.LIGHT -> {
                ResourcesCompat.getFloat(resources, R.dimen.alpha_text_light)
            }
            ListItemIconAlphaType.LIGHTEST -> {
                ResourcesCompat.getFloat(resources, R.dimen.alpha_text_lightest)
            }
        }
    }

    // Re-adds the title and subtitle in reverse order.
    fun flipText() {
        // The list is always title then subtitle, so every call ends with the subtitle before the
        // title, and a second call does not restore the original order.
        val textViews = listOf(title, subtitle)
        findViewById<LinearLayoutCompat>(R.id.layText).run {
            // Any other view in layText is removed and not added back; the two text views keep
            // their existing layout params when they are re-added.
            removeAllViews()
            textViews.reversed().forEach {
                addView(it)
            }
        }
    }
}

/*
 * Card view that inflates a layout with a title, a subtitle, a call-to-action text and optional
 * start and end icons, then fills them from XML attributes. The child views are looked up lazily
 * by id, so they resolve only after init has inflated the layout into this card. The badge type
 * chooses the title color, the subtitle alpha and the card background. setBadgeType, setIconStart
 * and setEndIcon can be called again later to change the same views.
 */
package com.zalvetec.design.infoBadge

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.R
import com.zalvetec.design.listItem.hideWhenEmpty
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils

class InfoBadge @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.infoBadgeStyle
) :
    MaterialCardView(context, attrs, defStyleAttr) {
    /**
     * The lazy lookups delay findViewById until first use; reading these before the inflate call
     * in init would find no view.
     */
    val title: MaterialTextView by lazy { findViewById<MaterialTextView>(R.id.txtTitle) }
    val subtitle: MaterialTextView by lazy { findViewById<MaterialTextView>(R.id.txtSubtitle) }
    val cta: MaterialTextView by lazy { findViewById<MaterialTextView>(R.id.txtCta) }
    val iconStart: AppCompatImageView by lazy { findViewById<AppCompatImageView>(R.id.imgIconStart) }
    val iconEnd: AppCompatImageView by lazy { findViewById<AppCompatImageView>(R.id.imgIconEnd) }

    init {
        inflate(context, R.layout.info_badge, this)

        run {
            context.obtainStyledAttributes(attrs, R.styleable.InfoBadge, defStyleAttr, 0).apply {

                subtitle.hideWhenEmpty()
                title.hideWhenEmpty()
                cta.hideWhenEmpty()

                // Each text is replaced only when its attribute is set; otherwise the view keeps
                // whatever text the inflated layout gave it.
                getString(R.styleable.InfoBadge_title)?.let { title.text = it }

                getString(R.styleable.InfoBadge_subtitle)?.let { subtitle.text = it }

                getString(R.styleable.InfoBadge_cta)?.let { cta.text = it }

                // getDrawable returns null for an unset attribute, and the setters turn that into
                // a hidden icon.
                setIconStart(getDrawable(R.styleable.InfoBadge_iconStart))
                setEndIcon(getDrawable(R.styleable.InfoBadge_iconEnd))

                getColorStateList(R.styleable.InfoBadge_iconStartTint)?.let {
                    iconStart.imageTintList = it
                }
                getColorStateList(R.styleable.InfoBadge_iconEndTint)?.let {
                    iconEnd.imageTintList = it
                }

                // The enum attribute is read as an int and used as an index into
                // InfoBadgeType.values(), so it must be 0 (REGULAR, the default) or 1 (WARNING);
                // any other value throws an index error.
                val i = getInt(R.styleable.InfoBadge_infoBadgeType, InfoBadgeType.REGULAR.ordinal)

                setBadgeType(InfoBadgeType.values()[i])

                recycle()
            }
        }
    }

    /**
     * Each branch sets the title color, the subtitle alpha and the card background, so switching
     * types overwrites all three.
     */
    fun setBadgeType(infoBadgeType: InfoBadgeType) {
        when (infoBadgeType) {
            InfoBadgeType.REGULAR -> {
                val titleColorStateList = ColorStateList.valueOf(
                    ContextExtensions.getThemeAttrColor(context, R.attr.crvColorSecondary)
                )

                title.setTextColor(titleColorStateList)
                subtitle.alpha = ResourcesCompat.getFloat(resources, R.dimen.alpha_text_light)

                val infoBadgeBackgroundColor = ColorStateList.valueOf(
                    ContextExtensions.getThemeAttrColor(context, R.attr.crvColorSurface)
                )

                setCardBackgroundColor(infoBadgeBackgroundColor)
            }
            InfoBadgeType.WARNING -> {
                title.setTextColor(
                    ColorStateList.valueOf(
                        ContextExtensions.getThemeAttrColor(
                            context, R.attr.crvColorError
                        )
                    )
                )

                subtitle.alpha = ResourcesCompat.getFloat(resources, R.dimen.alpha_text_solid)

                // compositeColors draws the first color over the surface color and gives one
                // blended card color; for example, red at alpha 0x80 over opaque white gives about
                // 0xFFFF7F7F.
                val infoBadgeBackgroundColor = ColorUtils.compositeColors(
                    ContextExtensions.getThemeAttrColor(
                        context,
                        R.attr.crvColorError,
                        ContextExtensions.AlphaType.FILL_PRIMARY
                    ),
                    ContextExtensions.getThemeAttrColor(context, R.attr.crvColorSurface)
                )

                setCardBackgroundColor(
                    ColorStateList.valueOf(
                        infoBadgeBackgroundColor
                    )
                )
            }
        }
    }

    fun setEndIcon(drawable: Drawable?) {
        iconEnd.apply {
            // A null drawable makes the icon GONE, so it takes no space; a non-null one makes it
            // visible.
            visibility = if (drawable != null) VISIBLE else View.GONE
            setImageDrawable(drawable)
        }
    }

    fun setIconStart(drawable: Drawable?) {
        iconStart.apply {
            visibility = if (drawable != null) VISIBLE else View.GONE
            setImageDrawable(drawable)
        }
    }
}

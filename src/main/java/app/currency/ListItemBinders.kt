/*
 * Data-binding adapters that push bound layout values into list-item, section-header and toggle
 * views. Most adapters copy a value into a child view, or switch a child's visibility when given a
 * zero resource id or null. The image adapters send URLs and drawable ids through the image
 * loader, with a drawable shown if loading fails. The toggle adapters pair a setter with an
 * inverse getter and a change listener, so binding can read the checked state back.
 */
package app.currency

import android.graphics.drawable.LayerDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadDrawable
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.common.ui.imageloader.LoadImageRequest
import com.zalvetec.design.icon.DotDrawable
import com.zalvetec.design.listItem.ListItem
import com.zalvetec.design.listItem.ListItemCurrency
import com.zalvetec.design.listItem.ListItemIcon
import com.zalvetec.design.listItem.ListItemToggle
import com.zalvetec.design.text.SectionHeader
import com.zalvetec.drawables.CurrencyFlag
import com.zalvetec.drawables.currencyFlags
import app.currency.ViewBindings.ImageSpec

object ListItemBinders {
    /** Sets the subtitle text with a suffix, and the title text **/
    @JvmStatic
    @BindingAdapter(value = ["subtitle", "subtitleSuffix", "subtitleIcon"])
    fun ListItem.setTitleAndSubtitle(title: String?, titleSuffix: String?, titleIcon: String?) {
        // The subtitle attribute's value goes into the subtitle view, followed by a space and then
        // the suffix if it is non-empty. The space is added either way, so "Card" with no suffix
        // gives "Card ". The subtitleIcon value goes into the title view.
        val subtitleBuilder = StringBuilder()
        subtitleBuilder.append(title ?: "")
        subtitleBuilder.append(" ")
        if (!TextUtils.isEmpty(titleSuffix)) {
            subtitleBuilder.append(titleSuffix)
        }

        this.title.text = titleIcon
        subtitle.text = subtitleBuilder.toString()
    }

    @BindingAdapter("subtitle")
    @JvmStatic
    fun ListItem.setSubtitleText(text: String?) {
        subtitle.text = text
    }

    @BindingAdapter("title")
    @JvmStatic
    fun ListItem.setTitleText(text: String?) {
        title.text = text
    }

    /**
     * Shares the title attribute with setTitleText; binding picks between them by whether the
     * bound value is an Int or a String. The Int must be a valid string resource id.
     */
    @BindingAdapter("title")
    @JvmStatic
    fun ListItem.setTitleRes(resId: Int) {
        val resString = context.getString(resId)
        title.text = resString
    }

    @JvmStatic
    fun SectionHeader.setSectionTitle(text: CharSequence?) {
        title.text = text
    }

    @BindingAdapter("titleText")
    @JvmStatic
    fun SectionHeader.setSectionTitleText(text: String?) {
        title.text = text
    }

    @BindingAdapter("iconResource")
    @JvmStatic
    fun ListItemIcon.setIconResource(@DrawableRes resId: Int) {
        // A zero id hides only the image and leaves the item's own visibility as it was, whereas
        // setIconDot hides the whole item.
        if (resId != 0) {
            image.visibility = View.VISIBLE
            visibility = View.VISIBLE
            image.setImageResource(resId)
        } else {
            image.visibility = View.GONE
        }
    }

    @BindingAdapter("iconEnd")
    @JvmStatic
    fun ListItem.setIconEndResource(@DrawableRes resId: Int) {
        if (resId != 0) {
            iconEnd.visibility = View.VISIBLE
            iconEnd.setImageResource(resId)
        } else {
            iconEnd.visibility = View.GONE
        }
    }

    @BindingAdapter("iconResource", "isDotVisible")
    @JvmStatic
    fun ListItemIcon.setIconDot(@DrawableRes resId: Int, isDotVisible: Boolean) {
        // Applies only when both attributes are bound, because requireAll defaults to true.
        if (resId != 0) {
            val drawable: LayerDrawable =
                DotDrawable.createIcon(context, resId, isDotVisible, false, true)
            visibility = View.VISIBLE
            image.setImageDrawable(drawable)
        } else {
            visibility = View.GONE
        }
    }

    @BindingAdapter("disableAlpha")
    @JvmStatic
    fun ListItem.setDimmed(disabled: Boolean) {
        // Disabled items are drawn at 60% opacity; this only dims them and does not change whether
        // they are enabled.
        alpha = if (disabled) 0.60f else 1.0f
    }

    @BindingAdapter("hideDivider")
    @JvmStatic
    fun ListItem.setDividerHidden(hidden: Boolean) {
        if (hidden) {
            divider.visibility = View.GONE
        } else {
            divider.visibility = View.VISIBLE
        }
    }

    @BindingAdapter("currency")
    @JvmStatic
    fun ListItemCurrency.setCurrencyText(currency: CharSequence?) {
        // A null value clears the text rather than leaving the previous value in place.
        if (currency != null) {
            this.currency.text = currency
        } else {
            this.currency.text = ""
        }
    }

    @BindingAdapter("subCurrency")
    @JvmStatic
    fun ListItemCurrency.setSubCurrencyText(subCurrency: CharSequence?) {
        if (subCurrency != null) {
            this.subCurrency.text = subCurrency
        } else {
            this.subCurrency.text = ""
        }
    }


    @BindingAdapter("currencyFlag")
    @JvmStatic
    fun ListItemIcon.setCurrencyFlag(currency: String?) {
        // Codes match case-insensitively; with no match, or a null code, the flag is -1 and the
        // image is cleared.
        val currencyFlag: CurrencyFlag? =
            currencyFlags.firstOrNull { it.threeLetterISOCurrencyCode.equals(currency, true) }
        val flag = currencyFlag?.flag ?: -1
        if (-1 != flag) {
            image.setImageResource(flag)
        } else {
            image.setImageDrawable(null)
        }
    }

    @BindingAdapter("resUrl", "customResUrl", "defaultImageResource")
    @JvmStatic
    fun ListItemIcon.setIconFromUrl(
        resUrl: String?, customResUrl: String?,
        defaultImageResource: String?
    ) {
        loadImage(image, resUrl, customResUrl, defaultImageResource)
    }


    @BindingAdapter("loadImageUrlResId")
    @JvmStatic
    fun ListItemIcon.setImage(imageSpec: ImageSpec?) {
        val imageView = image
        // Precedence: a URL with the resource id as error image, then a URL alone, then a resource
        // id alone. A spec with an empty URL and an id of 0 or less leaves the image as it was.
        if (imageSpec == null) {
            imageView.setImageDrawable(null)
        } else if (!TextUtils.isEmpty(imageSpec.url) && imageSpec.resourceId > 0) {
            // Load url with error resource id
            imageView.loadFromUrl(url = imageSpec.url) {
                error = LoadImageRequest.Source.Drawable(imageSpec.resourceId)
                animation = LoadImageRequest.Animation.None
            }
        } else if (!TextUtils.isEmpty(imageSpec.url)) {
            // Load url without animation
            imageView.loadFromUrl(url = imageSpec.url) {
                animation = LoadImageRequest.Animation.None
            }
        } else if (imageSpec.resourceId > 0) {
            // Load drawable resource with error resource id
            imageView.loadDrawable(drawable = imageSpec.resourceId) {
                error = LoadImageRequest.Source.Drawable(imageSpec.resourceId)
                animation = LoadImageRequest.Animation.None
            }
        }
    }

    @BindingAdapter("isToggleChecked")
    @JvmStatic
    fun ListItemToggle.setToggleChecked(isChecked: Boolean) {
        toggle.isChecked = isChecked
    }

    /**
     * Binding calls this to read the checked state back after the toggle listener reports a
     * change.
     */
    @InverseBindingAdapter(attribute = "isToggleChecked")
    @JvmStatic
    fun ListItemToggle.getIsToggleChecked(): Boolean = toggle.isChecked

    @BindingAdapter("toggleListener")
    @JvmStatic
    fun ListItemToggle.setToggleListener(
        listener: InverseBindingListener?
    ) {
        // A null listener installs nothing, so any listener set earlier stays attached.
        if (listener != null) {
            toggle.setOnCheckedChangeListener { _, _ ->
                listener.onChange()
            }
        }
    }

    /**
     * Loads the custom URL when there is one, else the resource URL; the drawable named defaultImageResource shows
     * when loading fails.
     */
    private fun loadImage(image: ImageView, resUrl: String?, customResUrl: String?, defaultImageResource: String?) {
        // getIdentifier returns 0 for an unknown name, and a value of 0 means no error image is
        // set.
        val defaultResId = defaultImageResource?.let {
            image.resources.getIdentifier(it, "drawable", image.context.packageName)
        } ?: 0
        // An empty or null custom URL falls back to resUrl; for example, a customResUrl of "" with
        // resUrl set loads resUrl.
        image.loadFromUrl(url = if (TextUtils.isEmpty(customResUrl)) resUrl else customResUrl) {
            if (defaultResId != 0) error = LoadImageRequest.Source.Drawable(defaultResId)
        }
    }
}

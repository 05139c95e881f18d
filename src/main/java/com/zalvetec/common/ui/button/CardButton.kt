/*
 * A compound button that inflates two inner buttons and shows one of them according to its
 * variant, primary or secondary. Enabled state, click listener and content description go to both
 * inner buttons, so they stay in step whichever one is visible. Only the secondary button gets a
 * ProgressIconDrawable wrapping the icon, and setProgress drives that drawable. XML attributes are
 * applied once in init through the same public setters.
 */
package com.zalvetec.common.ui.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalvetec.common.ui.R
import com.zalvetec.common.ui.databinding.CardButtonBinding
import androidx.appcompat.content.res.AppCompatResources

class CardButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflated with attachToParent true, so the layout becomes this FrameLayout's child.
     */
    private val binding = CardButtonBinding.inflate(LayoutInflater.from(context), this, true)

    private var variant: Variant? = null
    private var progressIconDrawable: ProgressIconDrawable? = null

    init {
        attrs?.let {
            val attrsArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CardButton, 0, 0)

            attrsArray?.let { array ->
                val cardText = array.getString(R.styleable.CardButton_android_text)
                val cardBtnIconRes = array.getResourceId(R.styleable.CardButton_android_icon, 0)
                val cardContentDescription = array.getString(R.styleable.CardButton_android_contentDescription)
                val variantResId = array.getInt(R.styleable.CardButton_variant, 0)

                setText(cardText)
                if (cardBtnIconRes != 0) setIconResource(cardBtnIconRes)
                setContentDescription(cardContentDescription)
                // A missing variant attribute reads as 0 and gives PRIMARY; any non-zero value
                // gives SECONDARY.
                setVariant(if (variantResId == 0) Variant.PRIMARY else Variant.SECONDARY)

                // The typed array must be recycled once read; every value is copied out above.
                array.recycle()
            }
        }
    }
    fun setContentDescription(contentDescription: String?) {
        binding.button.contentDescription = contentDescription
        binding.buttonSecondary.contentDescription = contentDescription
    }

    fun setText(text: String?) {
        binding.text.text = text
    }

    fun setText(@StringRes textRes: Int) {
        binding.text.setText(textRes)
    }

    fun setContentDescription(@StringRes textRes: Int) {
        binding.button.contentDescription = context.getString(textRes)
        binding.buttonSecondary.contentDescription = context.getString(textRes)
    }

    override fun isEnabled(): Boolean {
        return binding.button.isEnabled && binding.buttonSecondary.isEnabled
    }

    override fun setEnabled(enabled: Boolean) {
        binding.button.isEnabled = enabled
        binding.buttonSecondary.isEnabled = enabled
    }

    fun setIconResource(@DrawableRes iconRes: Int) {
        binding.button.setIconResource(iconRes)

        // The double-bang throws if the resource cannot be loaded. The primary button keeps the
        // plain icon, while the secondary gets it layered under the progress ring.
        val icon = AppCompatResources.getDrawable(context, iconRes)!!
        val drawable = ProgressIconDrawable(context, icon)

        progressIconDrawable = drawable
        binding.buttonSecondary.setIcon(drawable)
    }

    override fun setOnClickListener(listener: View.OnClickListener?) {
        binding.button.setOnClickListener(listener)
        binding.buttonSecondary.setOnClickListener(listener)
    }

    /**
     * Progress is a fraction: 0.5 sets the ring level to 5000 of 10000. Zero hides the ring, and
     * before any icon is set the call does nothing.
     */
    fun setProgress(progress: Float) {
        progressIconDrawable?.setProgress(progress)
        if (progress == 0f) progressIconDrawable?.hideProgress()
    }

    fun setVariant(newVariant: Variant) {
        variant = newVariant

        when (newVariant) {
            Variant.PRIMARY -> {
                binding.button.visibility = VISIBLE
                binding.buttonSecondary.visibility = GONE
            }
            Variant.SECONDARY -> {
                binding.button.visibility = GONE
                binding.buttonSecondary.visibility = VISIBLE
            }
        }
    }

    enum class Variant {
        PRIMARY,
        SECONDARY
    }
}

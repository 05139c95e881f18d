/*
 * Reads colors, style resource IDs and dimensions from the context's current theme, and gets the
 * device vibrator in a way that works across API levels. Each theme helper asks for a single
 * attribute, reads the value at index 0, and recycles the TypedArray in a finally block, so it is
 * released even when reading throws. If the theme does not resolve the attribute, the helpers
 * return 0 (or 0f). The functions without a receiver let Java code call the same logic statically.
 */
package com.zalvetec.design

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat

object ContextExtensions {
    /**
     * On API 31 (S) and above the vibrator comes from VibratorManager's defaultVibrator; older
     * releases use the deprecated VIBRATOR_SERVICE. Either path yields null when the service is
     * absent.
     */
    @Suppress("DEPRECATION")
    fun Context.getVibrator(): Vibrator? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager?)?.defaultVibrator
        } else {
            getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        }

    fun Context.getThemeAttrColor(@AttrRes colorAttr: Int): Int {
        // With a null AttributeSet, the values come only from the context's theme, so index 0 is
        // the single requested attribute.
        val typedArray = obtainStyledAttributes(null, intArrayOf(colorAttr))
        return try {
            // An unresolved attribute yields 0, which is a fully transparent color.
            typedArray.getColor(0, 0)
        } finally {
            typedArray.recycle()
        }
    }

    @SuppressLint("ResourceType")
    fun Context.getThemeAttrStyle(@AttrRes themeAttr: Int): Int {
        val typedArray = obtainStyledAttributes(null, intArrayOf(themeAttr))
        return try {
            // Returns 0 when the attribute is not set, so callers must treat 0 as "no style".
            typedArray.getResourceId(0, 0)
        } finally {
            typedArray.recycle()
        }
    }

    fun Context.getThemeAttrDimen(@AttrRes themeAttr: Int): Int {
        val typedArray = obtainStyledAttributes(null, intArrayOf(themeAttr))
        // TypedArray.getDimensionPixelSize throws when the attribute holds something other than a
        // dimension; the catch turns that into 0.
        return try {
            typedArray.getDimensionPixelSize(0, 0)
        } catch (e: Exception) {
            0
        } finally {
            typedArray.recycle()
        }
    }

    fun Context.getThemeAttrDimenFloat(@AttrRes themeAttr: Int): Float {
        val typedArray = obtainStyledAttributes(null, intArrayOf(themeAttr))
        return try {
            typedArray.getDimension(0, 0f)
        } catch (t: Throwable) {
            0f
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Scales the color's alpha by the alpha dimen that matches [alphaType].
     */
    @ColorInt
    fun Context.getThemeAttrColor(
        @AttrRes colorAttr: Int,
        alphaType: AlphaType = AlphaType.SOLID
    ): Int {
        // Example: an opaque color (alpha 255) with a factor of 0.6 gets alpha 153, because the
        // result is truncated by toInt. The red, green and blue values are kept.
        val typedArray = obtainStyledAttributes(null, intArrayOf(colorAttr))
        val color: Int

        try {
            color = typedArray.getColor(0, 0)

            // This when is exhaustive over AlphaType, so adding an enum constant needs a matching
            // dimen branch here.
            val alphaFactor = when(alphaType) {
                AlphaType.FILL_PRIMARY -> ResourcesCompat.getFloat(resources, R.dimen.alpha_fill_primary)
                AlphaType.FILL_SECONDARY -> ResourcesCompat.getFloat(resources, R.dimen.alpha_fill_secondary)
                AlphaType.FILL_TERTIARY -> ResourcesCompat.getFloat(resources, R.dimen.alpha_fill_tertiary)
                AlphaType.FILL_QUATERNARY -> ResourcesCompat.getFloat(resources, R.dimen.alpha_fill_quaternary)
                AlphaType.TEXT_LIGHT -> ResourcesCompat.getFloat(resources, R.dimen.alpha_text_light)
                AlphaType.TEXT_LIGHTEST -> ResourcesCompat.getFloat(resources, R.dimen.alpha_text_lightest)
                AlphaType.SOLID -> ResourcesCompat.getFloat(resources, R.dimen.alpha_text_solid)
            }

            return Color.argb(
                (Color.alpha(color) * alphaFactor).toInt(),
                Color.red(color),
                Color.green(color),
                Color.blue(color)
            )
        } finally {
            typedArray.recycle()
        }
    }

    // Callers also use the static form ContextExtensions.getThemeAttrColor(context, attr).
    @JvmName("getThemeAttrColorOf")
    fun getThemeAttrColor(context: Context, @AttrRes colorAttr: Int): Int = context.getThemeAttrColor(colorAttr)

    /**
     * Kotlin prefers the overload that needs no default arguments, so the two-argument static form
     * above reaches the unscaled getThemeAttrColor, while this one reaches the alpha-scaled
     * version.
     */
    @JvmName("getThemeAttrColorOf")
    fun getThemeAttrColor(context: Context, @AttrRes colorAttr: Int, alphaType: AlphaType): Int =
        context.getThemeAttrColor(colorAttr, alphaType)

    @JvmName("getThemeAttrStyleOf")
    fun getThemeAttrStyle(context: Context, @AttrRes themeAttr: Int): Int = context.getThemeAttrStyle(themeAttr)

    @JvmName("getThemeAttrDimenOf")
    fun getThemeAttrDimen(context: Context, @AttrRes themeAttr: Int): Int = context.getThemeAttrDimen(themeAttr)

    @JvmName("getVibratorOf")
    fun getVibrator(context: Context): Vibrator? = context.getVibrator()

    /**
     * Each constant selects one alpha dimen in the when above; SOLID is the default when no type
     * is given.
     */
    enum class AlphaType {
        FILL_PRIMARY,
        FILL_SECONDARY,
        FILL_TERTIARY,
        FILL_QUATERNARY,
        TEXT_LIGHT,
        TEXT_LIGHTEST,
        SOLID
    }
}

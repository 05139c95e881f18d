/*
 * Builds list rows for offers, each with a two-part styled subtitle: the merchant name in light
 * alpha and, for activated or expiring offers, a remaining-time line in the solid accent colour.
 * createListItem and createListItems both pass each offer through createSubtitle. That method
 * calls getRemainingDays to turn the expiry timestamp into a localized phrase, measured against
 * the injected clock, and then setSpan to style each substring. The phrase is computed when the
 * row is mapped, so it shows the count as of that moment.
 */
package com.zalvetec.rewards.ui.shared.renderer.mappers

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.CharacterStyle
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.zalvetec.rewards.R
import com.zalvetec.rewards.models.Offer
import com.zalvetec.rewards.ui.pending.business.RewardsClockProvider
import com.zalvetec.rewards.ui.shared.models.ListItemDataType
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.Duration

internal class ListMapper(private val pendingClockProvider: RewardsClockProvider) {
    companion object {
        const val DURATION_ZERO = 0L
    }

    private fun createSubtitle(context: Context, offer: Offer): SpannableString {
        if (!offer.isActivated && !offer.isExpiring) {
            val subtitle = offer.merchantName
            return SpannableString(subtitle).apply {
                setSpan(context, this, subtitle, R.dimen.alpha_text_light)
            }
        }

        val expiryDate = offer.expiresAt
        val merchantName: String = offer.merchantName
        val remainingDays = getRemainingDays(context, expiryDate)
        // An empty phrase, from a missing, expired or unparseable date, leaves the subtitle as the
        // merchant name alone.
        val subtitle = if (!remainingDays.isNullOrBlank()) merchantName.plus("\n").plus(remainingDays) else merchantName

        return SpannableString(subtitle).apply {
            setSpan(context, this, merchantName, R.dimen.alpha_text_light)
            setSpan(
                context = context,
                spannableString = this,
                message = remainingDays,
                alpha = R.dimen.alpha_text_solid,
                color = ContextCompat.getColor(context, R.color.accent),
            )
        }
    }

    private fun setSpan(
        context: Context,
        spannableString: SpannableString,
        message: String,
        alpha: Int,
        color: Int? = null,
    ) {
        // Only the first occurrence of message in the built text gets the style.
        val startIndex = spannableString.toString().indexOf(message)
        val endIndex = startIndex + message.length
        // Applies the given alpha and, if set, the colour to the matched text
        spannableString.setSpan(
            object : CharacterStyle() {
                override fun updateDrawState(textPaint: TextPaint) {
                    color?.let { textPaint.color = it }
                    // The alpha resource is read as a float fraction and scaled to 0–255, so 0.6
                    // becomes 153. This runs on each draw.
                    textPaint.alpha = (ResourcesCompat.getFloat(context.resources, alpha) * 255).toInt()
                }
            },
            startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }

    fun createListItem(context: Context, offers: Offer) = ListItemDataType.ListItem(
        id = offers.id,
        title = offers.shortTitle,
        subtitle = createSubtitle(context, offers),
        iconStart = offers.merchantLogoURL,
        isExpiring = offers.isExpiring,
        isActivated = offers.isActivated,
        expiresAt = offers.expiresAt,
    )

    fun createListItems(context: Context, offers: List<Offer>): List<ListItemDataType> {
        return offers.map {
            ListItemDataType.ListItem(
                id = it.id,
                title = it.shortTitle,
                subtitle = createSubtitle(context, it),
                iconStart = it.merchantLogoURL,
                isExpiring = it.isExpiring,
                isActivated = it.isActivated,
                expiresAt = it.expiresAt,
            )
        }
    }

    fun getRemainingDays(context: Context, expireDate: String?): String {
        return try {
            expireDate?.let { ZonedDateTime.parse(it) }?.let { endTime ->
                val remaining = Duration.between(pendingClockProvider.instant, endTime)
                // Negative remaining time is forced to -1 before matching. toDays truncates, so 36
                // hours left gives 1 and 20 hours gives 0.
                when (val duration = if (remaining.isNegative) -1L else remaining.toDays()) {
                    // Zero means less than one full day is left, which shows the today text. The
                    // range branch below catches only negatives, because zero has already matched
                    // here.
                    DURATION_ZERO -> context.getString(R.string.rewards_active_expiry_today)
                    in Long.MIN_VALUE..DURATION_ZERO -> ""
                    else -> context.getString(R.string.rewards_active_expiry_days, duration)
                }
            }.orEmpty()
        } catch (exception: Exception) {
            ""
        }
    }
}

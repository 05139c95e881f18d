/*
 * Supplies default text and illustration resource ids for the business screen as a ViewState. Each
 * field is a plain Int with a default, so a caller can use the defaults as they are or override
 * single fields through the constructor or copy.
 */
package com.zalvetec.commercial.ui.business

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import com.zalvetec.commercial_card.R
import com.zalvetec.presenter.ViewState

@SuppressLint("ResourceType")
data class BusinessScreenState(
    @IdRes
    val title: Int = R.string.commercial_cards_we_mean_business_title,
    @IdRes
    val description: Int = R.string.commercial_cards_we_mean_business_description,
    @DrawableRes
    val image: Int = R.drawable.illustration_set_up,
    @IdRes
    val footerDescription: Int = R.string.commercial_cards_we_mean_business_footer,
    @IdRes
    val getBusinessCard: Int = R.string.commercial_cards_we_mean_business_get_business_card,
    @IdRes
    val otherOptions: Int = R.string.commercial_cards_we_mean_business_other_options
) : ViewState()

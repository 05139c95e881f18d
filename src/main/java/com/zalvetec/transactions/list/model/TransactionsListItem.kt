/*
 * Models the rows of the transactions list: plain-text headers and transaction rows with a name,
 * time, two amount lines and an image. Texts and images hold either literal values or Android
 * resource ids, which the view resolves itself.
 */
package com.zalvetec.transactions.list.model

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalvetec.transactions.api.model.Transaction
import com.zalvetec.transactions.list.R

sealed interface TransactionsListItem {
    data class HeaderItem(
        val text: String,
    ) : TransactionsListItem

    /**
     * Keeps the source transaction, of any payload type, next to its formatted fields.
     */
    data class TransactionItem(
        val name: String,
        val time: String,
        val amountTitle: Amount,
        val amountSubtitle: Amount,
        val image: Image,
        val transaction: Transaction<*>,
    ) : TransactionsListItem {

        /**
         * By default an amount is unsigned and regular weight, in the theme's on-background
         * colour; alpha is a dimension resource id, not a raw value.
         */
        data class Amount(
            val text: Text,
            val isPlus: Boolean = false,
            val isBold: Boolean = false,
            @AttrRes val colorAttr: Int = R.attr.crvColorOnBackground,
            @DimenRes val alpha: Int = R.dimen.alpha_text_solid
        )

        sealed interface Text {
            data class Simple(val value: String) : Text
            data class Resource(
                @StringRes val id: Int,
                val args: List<Any> = listOf()
            ) : Text
        }

        sealed interface Image {
            data class Category(@DrawableRes val imageId: Int) : Image

            data class ColorText(
                @ColorRes val colorId: Int,
                val text: String
            ) : Image

            data class ColorResource(
                @ColorRes val colorId: Int,
                @DrawableRes val imageId: Int
            ) : Image
        }
    }
}

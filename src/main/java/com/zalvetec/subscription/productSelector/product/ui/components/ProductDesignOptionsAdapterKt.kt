/*
 * Diff rules for the design options list. Items count as the same when their ids match, and their
 * contents count as the same only when equals holds, so a changed selection on one design rebinds
 * that row. JvmName sets the Java facade class name.
 */
@file:JvmName("ProductDesignOptionsAdapterKt")

package com.zalvetec.subscription.productSelector.product.ui.components

import androidx.recyclerview.widget.DiffUtil
import com.zalvetec.subscription.productSelector.product.ui.ProductDesignWithSelection

internal val productDesignOptionsDiffUtilCallback =
    object : DiffUtil.ItemCallback<ProductDesignWithSelection>() {

        override fun areItemsTheSame(
            oldItem: ProductDesignWithSelection,
            newItem: ProductDesignWithSelection
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ProductDesignWithSelection,
            newItem: ProductDesignWithSelection
        ): Boolean {
            return oldItem == newItem
        }
    }

/*
 * Sealed base for product component holders, so its subclasses must share this package and module.
 */
package com.zalvetec.subscription.productSelector.product.ui.components

import android.view.View
import androidx.recyclerview.widget.RecyclerView

sealed class ProductComponentViewHolder(val view: View) : RecyclerView.ViewHolder(view)

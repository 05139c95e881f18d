/*
 * Renders a string as a barcode bitmap of format T, optionally at a given size.
 */
package com.zalvetec.loyalty_cards.presentation.model.barcode

import android.graphics.Bitmap

interface BarcodeGenerator<T> {

    fun generateBarcode(
        data: String,
        type: T,
        width: Int? = null,
        height: Int? = null
    ): Bitmap?
}

package com.zalvetec.loyalty_cards.presentation.model.barcode

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.Writer

/**
 * Encodes [data] as a [barcodeType] barcode of the given size and draws it black on white. Throws
 * WriterException when the data can't be encoded in that format.
 */
internal fun Writer.encode(data: String, barcodeType: BarcodeFormat, width: Int, height: Int): Bitmap {
    val matrix = encode(data, barcodeType, width, height)
    val pixels = IntArray(matrix.width * matrix.height) { i ->
        if (matrix.get(i % matrix.width, i / matrix.width)) Color.BLACK else Color.WHITE
    }
    return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
}

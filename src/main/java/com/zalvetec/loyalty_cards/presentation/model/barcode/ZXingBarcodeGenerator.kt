/*
 * Draws barcodes through a ZXing Writer. The app's type is mapped to a ZXing format, and a missing
 * width or height falls back to the type's shape size. Encoding errors are logged and become a
 * null bitmap.
 */
package com.zalvetec.loyalty_cards.presentation.model.barcode

import com.google.zxing.Writer
import android.graphics.Bitmap
import com.zalvetec.core.logs.LOG
import com.zalvetec.loyalty_cards.presentation.model.BarcodeType
import com.google.zxing.WriterException

class ZXingBarcodeGenerator(
    private val barcodeEngine: Writer,
    private val mapper: BarcodeMapper
) : BarcodeGenerator<BarcodeType> {

    override fun generateBarcode(
        data: String,
        type: BarcodeType,
        width: Int?,
        height: Int?
    ): Bitmap? {
        // Only WriterException is caught here; any other exception reaches the caller.
        return try {
            barcodeEngine.encode(
                data = data,
                barcodeType = mapper.map(type),
                width = width ?: type.shape.size.x,
                height = height ?: type.shape.size.y
            )
        } catch (e: WriterException) {
            LOG.e("Failed generating QR code of type ${type.name}", e)
            null
        }
    }
}

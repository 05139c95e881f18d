package com.zalvetec.referral.ui.v2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/**
 * Draws a link as a QR code with the app's logo over its centre. The code is written with the highest error
 * correction, so the modules the logo covers (a fifth of the side) can still be read.
 */
internal class CurveQRCodeGenerator(private val context: Context) {

    /** The QR code of [text] in black on white, or null when it can't be encoded. */
    fun generateQrCodeWithLogoInCenter(text: String, @DrawableRes logo: Int): Bitmap? {
        val hints = mapOf(EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H, EncodeHintType.MARGIN to 1)
        val matrix = try {
            QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, SIZE, SIZE, hints)
        } catch (e: WriterException) {
            return null
        }
        val pixels = IntArray(matrix.width * matrix.height) { i ->
            if (matrix.get(i % matrix.width, i / matrix.width)) Color.BLACK else Color.WHITE
        }
        val bitmap = Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
            .copy(Bitmap.Config.ARGB_8888, true)
        ContextCompat.getDrawable(context, logo)?.apply {
            val side = matrix.width / 5
            val start = (matrix.width - side) / 2
            setBounds(start, start, start + side, start + side)
            draw(Canvas(bitmap))
        }
        return bitmap
    }

    private companion object {
        const val SIZE = 512
    }
}

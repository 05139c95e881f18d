/*
 * Lists the barcode formats and maps each to a shape.
 */
package com.zalvetec.loyalty_cards.presentation.model

enum class BarcodeType {
    CODE_128,
    EAN_13,
    CODE_39,
    ITF,
    QR_CODE,
    EAN_8,
    GS1_128,
    UPC_A,
    PDF_417,
    DATA_MATRIX,
    CODA_BAR,
    AZTEC,
    RSS_DATABAR_EXPANDED;

    val shape: BarcodeShape
        get() =
            when (this) {
                // Only these three map to SQUARE; every other format, PDF_417 included, is
                // RECTANGULAR.
                QR_CODE, DATA_MATRIX, AZTEC -> BarcodeShape.SQUARE
                else -> BarcodeShape.RECTANGULAR
            }
}

/*
 * Gives each barcode shape a fixed pixel size, built from the private constants below.
 */
package com.zalvetec.loyalty_cards.presentation.model

private const val RECTANGULAR_CODE_WIDTH_PX = 1700
private const val RECTANGULAR_CODE_HEIGHT_PX = 550
private const val SQUARE_CODE_SIDE_PX = 800

enum class BarcodeShape {
    SQUARE,
    RECTANGULAR;

    /**
     * Built anew on each read; RECTANGULAR gives x 1700, y 550.
     */
    val size: BarcodeSize
        get() =
            when (this) {
                SQUARE -> BarcodeSize(SQUARE_CODE_SIDE_PX, SQUARE_CODE_SIDE_PX)
                RECTANGULAR -> BarcodeSize(RECTANGULAR_CODE_WIDTH_PX, RECTANGULAR_CODE_HEIGHT_PX)
            }
}

/*
 * Holds a barcode's pixel size, with x as width and y as height.
 */
package com.zalvetec.loyalty_cards.presentation.model

data class BarcodeSize(val x: Int, val y: Int)

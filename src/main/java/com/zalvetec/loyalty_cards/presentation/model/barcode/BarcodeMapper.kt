/*
 * Translates barcode formats between the app's BarcodeType, ZXing's BarcodeFormat and the GraphQL
 * LoyaltyCardType. The mapping into ZXing covers every BarcodeType, while the mappings into
 * BarcodeType return null for formats the app does not handle. toLoyaltyCardType reverses the
 * LoyaltyCardType overload of map and sends null to UNKNOWN, so a nullable BarcodeType comes back
 * unchanged after a round trip through LoyaltyCardType.
 */
package com.zalvetec.loyalty_cards.presentation.model.barcode

import com.google.zxing.BarcodeFormat
import com.zalvetec.graphql.clientOrchestrator.type.LoyaltyCardType
import com.zalvetec.loyalty_cards.presentation.model.BarcodeType

class BarcodeMapper {

    /**
     * Picks the encoder format used when drawing a barcode. The when has no else branch, so a new
     * BarcodeType value will not compile until it is given a ZXing format here.
     */
    fun map(type: BarcodeType): BarcodeFormat {
        return when (type) {
            BarcodeType.AZTEC -> BarcodeFormat.AZTEC
            BarcodeType.CODA_BAR -> BarcodeFormat.CODABAR
            BarcodeType.CODE_39 -> BarcodeFormat.CODE_39
            BarcodeType.CODE_128 -> BarcodeFormat.CODE_128
            BarcodeType.DATA_MATRIX -> BarcodeFormat.DATA_MATRIX
            BarcodeType.EAN_8 -> BarcodeFormat.EAN_8
            BarcodeType.EAN_13 -> BarcodeFormat.EAN_13
            BarcodeType.ITF -> BarcodeFormat.ITF
            BarcodeType.PDF_417 -> BarcodeFormat.PDF_417
            BarcodeType.QR_CODE -> BarcodeFormat.QR_CODE
            BarcodeType.RSS_DATABAR_EXPANDED -> BarcodeFormat.RSS_EXPANDED
            BarcodeType.UPC_A -> BarcodeFormat.UPC_A
            // GS1_128 is drawn as ZXing CODE_128, so passing the result back through the
            // BarcodeFormat overload yields CODE_128, not GS1_128; the GS1 distinction exists only
            // in BarcodeType and LoyaltyCardType.
            BarcodeType.GS1_128 -> BarcodeFormat.CODE_128
        }
    }

    /**
     * Returns null for the ZXing formats that have no BarcodeType, marked below as not supported,
     * so callers must treat null as a format they cannot use.
     */
    fun map(type: BarcodeFormat): BarcodeType? {
        return when (type) {
            BarcodeFormat.AZTEC -> BarcodeType.AZTEC
            BarcodeFormat.DATA_MATRIX -> BarcodeType.DATA_MATRIX
            BarcodeFormat.PDF_417 -> BarcodeType.PDF_417
            BarcodeFormat.QR_CODE -> BarcodeType.QR_CODE
            BarcodeFormat.MAXICODE -> null // Not supported.
            BarcodeFormat.UPC_A -> BarcodeType.UPC_A
            BarcodeFormat.EAN_8 -> BarcodeType.EAN_8
            BarcodeFormat.EAN_13 -> BarcodeType.EAN_13
            BarcodeFormat.UPC_E -> null // Not supported.
            BarcodeFormat.CODE_39 -> BarcodeType.CODE_39
            BarcodeFormat.CODE_93 -> null // Not supported.
            BarcodeFormat.CODE_128 -> BarcodeType.CODE_128
            BarcodeFormat.ITF -> BarcodeType.ITF
            BarcodeFormat.CODABAR -> BarcodeType.CODA_BAR
            BarcodeFormat.RSS_14 -> null // Not supported.
            BarcodeFormat.RSS_EXPANDED -> BarcodeType.RSS_DATABAR_EXPANDED
            BarcodeFormat.UPC_EAN_EXTENSION -> null // Not supported.
        }
    }

    /**
     * The else branch returns null for any other LoyaltyCardType constant, including UNKNOWN,
     * which toLoyaltyCardType produces for a null input.
     */
    fun map(input: LoyaltyCardType): BarcodeType? {
        return when (input) {
            LoyaltyCardType.AZTEC -> BarcodeType.AZTEC
            LoyaltyCardType.CODA_BAR -> BarcodeType.CODA_BAR
            LoyaltyCardType.CODE_39 -> BarcodeType.CODE_39
            LoyaltyCardType.CODE_128 -> BarcodeType.CODE_128
            LoyaltyCardType.DATA_MATRIX -> BarcodeType.DATA_MATRIX
            LoyaltyCardType.EAN_8 -> BarcodeType.EAN_8
            LoyaltyCardType.EAN_13 -> BarcodeType.EAN_13
            LoyaltyCardType.ITF -> BarcodeType.ITF
            LoyaltyCardType.PDF_417 -> BarcodeType.PDF_417
            LoyaltyCardType.QR_CODE -> BarcodeType.QR_CODE
            LoyaltyCardType.RSS_DATABAR_EXPANDED -> BarcodeType.RSS_DATABAR_EXPANDED
            LoyaltyCardType.UPC_A -> BarcodeType.UPC_A
            LoyaltyCardType.GS1_128 -> BarcodeType.GS1_128
            else -> null
        }
    }

    fun toLoyaltyCardType(input: BarcodeType?): LoyaltyCardType {
        return when (input) {
            BarcodeType.AZTEC -> LoyaltyCardType.AZTEC
            BarcodeType.CODA_BAR -> LoyaltyCardType.CODA_BAR
            BarcodeType.CODE_39 -> LoyaltyCardType.CODE_39
            BarcodeType.CODE_128 -> LoyaltyCardType.CODE_128
            BarcodeType.DATA_MATRIX -> LoyaltyCardType.DATA_MATRIX
            BarcodeType.EAN_8 -> LoyaltyCardType.EAN_8
            BarcodeType.EAN_13 -> LoyaltyCardType.EAN_13
            BarcodeType.ITF -> LoyaltyCardType.ITF
            BarcodeType.PDF_417 -> LoyaltyCardType.PDF_417
            BarcodeType.QR_CODE -> LoyaltyCardType.QR_CODE
            BarcodeType.RSS_DATABAR_EXPANDED -> LoyaltyCardType.RSS_DATABAR_EXPANDED
            BarcodeType.UPC_A -> LoyaltyCardType.UPC_A
            BarcodeType.GS1_128 -> LoyaltyCardType.GS1_128
            // A missing type is sent as UNKNOWN instead of failing, and map turns UNKNOWN back
            // into null.
            null -> LoyaltyCardType.UNKNOWN
        }
    }
}

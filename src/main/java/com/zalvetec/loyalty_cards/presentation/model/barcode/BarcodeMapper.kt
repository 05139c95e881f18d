package com.zalvetec.loyalty_cards.presentation.model.barcode

import barcodeformat.BarcodeSymbology
import com.zalvetec.graphql.clientOrchestrator.type.LoyaltyCardType
import com.zalvetec.loyalty_cards.presentation.model.BarcodeType

class BarcodeMapper {

    /**
     * There is no else branch, so a new BarcodeType will not compile until it is mapped here.
     */
    fun map(type: BarcodeType): BarcodeSymbology {
        return when (type) {
            BarcodeType.AZTEC -> BarcodeSymbology.AZTEC
            BarcodeType.CODA_BAR -> BarcodeSymbology.CODABAR
            BarcodeType.CODE_39 -> BarcodeSymbology.CODE_39
            BarcodeType.CODE_128 -> BarcodeSymbology.CODE_128
            BarcodeType.DATA_MATRIX -> BarcodeSymbology.DATA_MATRIX
            BarcodeType.EAN_8 -> BarcodeSymbology.EAN_8
            BarcodeType.EAN_13 -> BarcodeSymbology.EAN_13
            BarcodeType.ITF -> BarcodeSymbology.ITF
            BarcodeType.PDF_417 -> BarcodeSymbology.PDF_417
            BarcodeType.QR_CODE -> BarcodeSymbology.QR_CODE
            BarcodeType.RSS_DATABAR_EXPANDED -> BarcodeSymbology.RSS_EXPANDED
            BarcodeType.UPC_A -> BarcodeSymbology.UPC_A
            // GS1_128 has no symbology of its own and is drawn as CODE_128, so mapping the result
            // back yields CODE_128, not GS1_128.
            BarcodeType.GS1_128 -> BarcodeSymbology.CODE_128
        }
    }

    /**
     * Returns null for symbologies with no BarcodeType. There is no else branch, so a new
     * symbology must be listed here before this compiles.
     */
    fun map(type: BarcodeSymbology): BarcodeType? {
        return when (type) {
            BarcodeSymbology.AZTEC -> BarcodeType.AZTEC
            BarcodeSymbology.DATA_MATRIX -> BarcodeType.DATA_MATRIX
            BarcodeSymbology.PDF_417 -> BarcodeType.PDF_417
            BarcodeSymbology.QR_CODE -> BarcodeType.QR_CODE
            BarcodeSymbology.MAXICODE -> null // Not supported.
            BarcodeSymbology.UPC_A -> BarcodeType.UPC_A
            BarcodeSymbology.EAN_8 -> BarcodeType.EAN_8
            BarcodeSymbology.EAN_13 -> BarcodeType.EAN_13
            BarcodeSymbology.UPC_E -> null // Not supported.
            BarcodeSymbology.CODE_39 -> BarcodeType.CODE_39
            BarcodeSymbology.CODE_93 -> null // Not supported.
            BarcodeSymbology.CODE_128 -> BarcodeType.CODE_128
            BarcodeSymbology.ITF -> BarcodeType.ITF
            BarcodeSymbology.CODABAR -> BarcodeType.CODA_BAR
            BarcodeSymbology.RSS_14 -> null // Not supported.
            BarcodeSymbology.RSS_EXPANDED -> BarcodeType.RSS_DATABAR_EXPANDED
            BarcodeSymbology.UPC_EAN_EXTENSION -> null // Not supported.
        }
    }

    /**
     * The else branch sends UNKNOWN and every other unlisted card type to null, so new card type
     * values never fail here.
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

    /**
     * Null becomes UNKNOWN, which map(LoyaltyCardType) turns back into null, so a missing type
     * survives a round trip.
     */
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
            null -> LoyaltyCardType.UNKNOWN
        }
    }
}

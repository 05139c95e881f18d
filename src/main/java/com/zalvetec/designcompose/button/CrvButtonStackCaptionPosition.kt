/*
 * Caption sits at Top or Bottom; being sealed, a when over it needs no else branch.
 */
package com.zalvetec.designcompose.button

sealed class CrvButtonStackCaptionPosition {
    data object Top : CrvButtonStackCaptionPosition()

    data object Bottom : CrvButtonStackCaptionPosition()
}

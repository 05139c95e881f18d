/*
 * Sealed set of button styles: three standard types plus a nested Pill group repeating Primary,
 * Secondary and Tertiary.
 */
package com.zalvetec.designcompose.button

sealed class CrvButtonType {

    data object Primary : CrvButtonType()

    data object Secondary : CrvButtonType()

    data object Tertiary : CrvButtonType()

    sealed class Pill: CrvButtonType() {

        data object Primary : Pill()

        data object Secondary : Pill()

        data object Tertiary : Pill()
    }
}

/*
 * Closed yes-or-no answer, so a when over it needs no else.
 */
package com.zalvetec.credit.debittocredit.businessconfirmation.ui

sealed class BusinessConfirmationOption {
    data object Yes : BusinessConfirmationOption()
    data object No : BusinessConfirmationOption()
}

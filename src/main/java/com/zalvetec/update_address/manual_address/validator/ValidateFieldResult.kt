package com.zalvetec.update_address.manual_address.validator

/**
 * The three possible outcomes for one field are accepted, blank, or containing a rejected
 * character.
 */
sealed class ValidateFieldResult {
    object Valid : ValidateFieldResult()
    object Missing : ValidateFieldResult()
    object Invalid : ValidateFieldResult()
}

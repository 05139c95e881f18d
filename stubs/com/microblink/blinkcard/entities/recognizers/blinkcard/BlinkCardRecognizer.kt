// Stand-in for Microblink BlinkCard (com.microblink:blinkcard), which the registry does not serve. No licence
// is ever accepted: setLicenseKey refuses every key and a recognizer cannot be created without one, both
// with LicenceKeyException, so the app reports card scanning as unavailable.
package com.microblink.blinkcard.entities.recognizers.blinkcard

import com.microblink.blinkcard.entities.recognizers.Recognizer
import com.microblink.blinkcard.results.date.DateResult

class BlinkCardRecognizer : Recognizer<BlinkCardRecognizer.Result>() {
    override val result = Result()

    fun setExtractIban(extractIban: Boolean) {}

    class Result : Recognizer.Result() {
        val cardNumber: String = ""
        val cvv: String = ""
        val owner: String = ""
        val expiryDate: DateResult = DateResult(null)
    }
}

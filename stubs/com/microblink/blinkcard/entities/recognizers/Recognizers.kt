// Stand-in for Microblink BlinkCard (com.microblink:blinkcard), which the registry does not serve. No licence
// is ever accepted: setLicenseKey refuses every key and a recognizer cannot be created without one, both
// with LicenceKeyException, so the app reports card scanning as unavailable.
package com.microblink.blinkcard.entities.recognizers

import android.content.Intent
import com.microblink.blinkcard.entities.Entity
import com.microblink.blinkcard.licence.exception.LicenceKeyException

abstract class Recognizer<R : Recognizer.Result> protected constructor() : Entity<R>() {
    init {
        throw LicenceKeyException("No valid licence key is set")
    }

    abstract class Result : Entity.Result()
}

class RecognizerBundle(vararg recognizers: Recognizer<*>?) {
    val recognizers: List<Recognizer<*>> = recognizers.filterNotNull()

    /** Scan results would come back in the intent; without a scan there are none. */
    fun loadFromIntent(intent: Intent) {}
}

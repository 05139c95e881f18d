// Stand-in for Microblink BlinkCard (com.microblink:blinkcard), which the registry does not serve. No licence
// is ever accepted: setLicenseKey refuses every key and a recognizer cannot be created without one, both
// with LicenceKeyException, so the app reports card scanning as unavailable.
package com.microblink.blinkcard.results.date

class Date(val day: Int, val month: Int, val year: Int)

class DateResult(val date: Date?)

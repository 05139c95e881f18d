package com.zalvetec.onboarding_v2.common.utils

//We can pass any number in debug by suffixing it with + followed by anything
//i.e. a number followed by +TEST is cleaned to the number alone
class MobileNumberCleanerDebug : MobileNumberCleaner {

    override fun clean(mobileNumber: String): String {
        var result = mobileNumber

        // Only the first + counts, e.g. "123+TEST" gives "123"; a leading + gives an empty string.
        val index = result.indexOf("+")
        if (index >= 0) {
            result = result.substring(0, index)
        }

        return result
    }
}

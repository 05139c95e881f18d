/*
 * Classifies an expiry typed as month/year by comparing it with the current two-digit year and
 * month from the injected provider.
 */
package com.zalvetec.onboarding_v2.add_funding_source.use_case

class ExpiryValidator(
    private val currentYearMonthProvider: CurrentYearMonthProvider
) {

    @SuppressWarnings("ReturnCount")
    fun validate(expiry: String): ExpiryValidationResult {
        return when {
            expiry.isBlank() -> ExpiryValidationResult.Empty

            // Only the length is checked here, so "1/2" is Incomplete while "12/3" goes on to
            // parsing.
            expiry.length < 4 -> ExpiryValidationResult.Incomplete

            else -> {
                // Only the first two slash-separated parts are read, and input without a slash,
                // such as "1225", has a null year and so is Invalid.
                val (stringMonth, stringYear) = expiry
                    .split("/")
                    .let { split ->
                        split
                            .getOrNull(0) to split.getOrNull(1)
                    }

                val month = stringMonth?.toIntOrNull()
                val year = stringYear?.toIntOrNull()
                when {
                    month == null || year == null -> ExpiryValidationResult.Invalid

                    month !in JANUARY..DECEMBER -> ExpiryValidationResult.Invalid

                    else -> currentYearMonthProvider.getCurrentYearMonth().run {
                        // The year is compared as two digits, so in May 2031 "05/31" is Valid and
                        // "04/31" is Expired; the current month still counts as valid.
                        if (year == this.year && month < this.month ||
                            year < this.year
                        ) {
                            ExpiryValidationResult.Expired
                        } else {
                            ExpiryValidationResult.Valid
                        }
                    }
                }
            }
        }
    }
}

private const val JANUARY = 1

private const val DECEMBER = 12

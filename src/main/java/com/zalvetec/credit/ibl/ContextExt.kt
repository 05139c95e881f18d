package com.zalvetec.credit.ibl

import android.content.Context
import com.zalvetec.credit.R

/**
 * Get the suffix for a given day of the month.
 *
 * @receiver `Context`
 * @param day day of the month
 * @return the ordinal suffix
 * @throws RuntimeException if the day is not between 1 and 31
 */
fun Context.getDayOrdinalSuffix(day: Int): String {
   // Days outside 1..31, including 0 and negative values, throw instead of getting "th".
   if (day !in 1..31) {
      throw RuntimeException("The range of day to get suffix should be between 1 & 31")
   }
   // The teens are not listed, so 11, 12 and 13 get "th", while 21, 22 and 23 get "st", "nd" and
   // "rd".
   val firstRange = listOf(1, 21, 31)
   val secondRange = listOf(2, 22)
   val thirdRange = listOf(3, 23)

   return when {
      firstRange.contains(day) -> getString(R.string.credit_ibl_repayment_day_suffix_st)
      secondRange.contains(day) -> getString(R.string.credit_ibl_repayment_day_suffix_nd)
      thirdRange.contains(day) -> getString(R.string.credit_ibl_repayment_day_suffix_rd)
      else -> getString(R.string.credit_ibl_repayment_day_suffix_th)
   }
}

/*
 * Helpers that reshape spend data for insights: a newest-first list of months from the earliest
 * spend up to now, the distinct currencies across spends, and amounts merged per key across
 * spends, sorted descending.
 */
package com.britenix.curve.main.mymoney.insights

import com.britenix.curve.data.CurrencyAmount
import com.britenix.curve.data.Spend
import java.text.SimpleDateFormat
import java.util.Calendar

abstract class SpendInsights {

    companion object {

        // Every month (yyyy-MM) from the earliest spend date up to the current one
        fun listMonths(spend: Map<String, List<CurrencyAmount>>): List<String> {
            val list = arrayListOf<String>()
            if (spend.isNotEmpty()) {
                // Sorted string keys give the earliest date only because yyyy-MM-dd strings order
                // like dates.
                val key = spend.toSortedMap().firstKey()

                val sdf = SimpleDateFormat("yyyy-MM-dd")
                val sdfMonth = SimpleDateFormat("yyyy-MM")

                val startCal = Calendar.getInstance()
                val endCal = Calendar.getInstance()
                startCal.time = sdf.parse(key)
                // Each month step then lands on a first of the month.
                startCal[Calendar.DAY_OF_MONTH] = 1

                // The do-while always adds the start month; for an earliest key in March with now
                // in May it adds March, April and May, then stops once June 1 is after now.
                do {
                    val month = sdfMonth.format(startCal.time)
                    list.add(month)
                    startCal.add(Calendar.MONTH, 1)
                } while (endCal.after(startCal))
            }
            // Newest month first.
            return list.reversed()
        }

        fun flattenCurrencies(spend: List<Spend>): List<String> {
            val list = arrayListOf<String>()
            for (s in spend) list.addAll(s.currencies)
            // distinct keeps the first occurrence of each currency, in spend order.
            return list.distinct()
        }

        fun groupAmountsByCurrency(spend: List<Spend>): Map<String, List<CurrencyAmount>> {
            val map = mutableMapOf<String, MutableList<CurrencyAmount>>()
            for (s in spend) {
                for ((key, value) in s.amounts) {
                    val list = if (map.containsKey(key)) map[key]!! else arrayListOf()
                    list.addAll(value)
                    map[key] = list
                }
            }
            // Descending key order, e.g. USD, GBP, EUR.
            return map.toSortedMap(reverseOrder())
        }
    }
}

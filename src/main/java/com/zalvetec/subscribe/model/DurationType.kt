/*
 * Lists billing periods. getDurationType matches names ignoring case, so "year" gives YEAR, and it
 * returns null when nothing matches.
 */
package com.zalvetec.subscribe.model

enum class DurationType {
    MONTH,
    YEAR;

    companion object{
        fun getDurationType(duration: String) : DurationType?{
            for(type in values())
                if(type.name.equals(duration, ignoreCase = true))
                    return type
            return null
        }
    }
}

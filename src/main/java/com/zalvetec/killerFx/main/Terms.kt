/*
 * Pairs an integer text value with a list of Link entries.
 */
package com.zalvetec.killerFx.main

data class Terms(
    val text: Int,
    val links: List<Link>
)

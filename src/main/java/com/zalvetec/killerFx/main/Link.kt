/*
 * Pairs an Int text value with a URL string.
 */
package com.zalvetec.killerFx.main

data class Link(val text: Int, val url: String)

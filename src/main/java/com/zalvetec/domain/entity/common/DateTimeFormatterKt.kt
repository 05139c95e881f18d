@file:JvmName("DateTimeFormatterKt")

package com.zalvetec.domain.entity.common

/*
 * Message for format styles that aren't localizable.
 */
private const val NOT_LOCALIZABLE_MESSAGE = "This format isn't localizable."

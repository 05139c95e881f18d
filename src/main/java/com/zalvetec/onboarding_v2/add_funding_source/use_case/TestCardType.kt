/*
 * Sealed set of card kinds, each giving a display name, the leading-digit prefixes that mark it
 * and its total digit count, all as constructor defaults so each can be built with no arguments.
 * Prefixes are typed List<Any> because they mix Int and Long values.
 */
package com.zalvetec.onboarding_v2.add_funding_source.use_case

sealed class TestCardType(open val name: String, open val prefixList: List<Any>, open val length: Int) {
    data class MASTERCARD(
        override val name: String = "MasterCard",
        override val prefixList: List<Any> = listOf(51, 52, 53, 54, 55),
        override val length: Int = 16
    ) : TestCardType(name, prefixList, length)


    data class VISA(
        override val name: String = "Visa",
        override val prefixList: List<Any> = listOf(4),
        override val length: Int = 16
    ) : TestCardType(name, prefixList, length)

    /**
     * The one prefix is itself sixteen digits, equal to length, so it fixes the whole number; it
     * must be Long since it exceeds the Int range.
     */
    data class TEST42(
        override val name: String = "42Test",
        override val prefixList: List<Any> = listOf(4242424242424242L),
        override val length: Int = 16
    ) : TestCardType(name, prefixList, length)

    /**
     * Prefix widths differ: 301 and 302 cover three leading digits, 36 only two.
     */
    data class DINERS(
        override val name: String = "Diners",
        override val prefixList: List<Any> = listOf(301, 302, 36),
        override val length: Int = 16
    ) : TestCardType(name, prefixList, length)

    data class DISCOVER(
        override val name: String = "Discover16",
        override val prefixList: List<Any> = listOf(6011),
        override val length: Int = 16
    ) : TestCardType(name, prefixList, length)

    /**
     * AmEx is the one kind here whose length is 15 rather than 16.
     */
    data class AMEX(
        override val name: String = "AmEx",
        override val prefixList: List<Any> = listOf(37, 34),
        override val length: Int = 15
    ) : TestCardType(name, prefixList, length)
}

package com.zalvetec.drawables

/**
 * An enum to hide R.drawable.* resource ids and be passed around, as well as be
 * converted from API values
 */
enum class CurveIllustrationEnum(val apiValue: String) {
    ALL_IN_ONE("allInOne"),
    BACK_UP_CARDS("backupCards"),
    CARRY_CARDS("carryCards"),
    CHOOSE_YOUR_CURVE_01("chooseYourCurve01"),
    CHOOSE_YOUR_CURVE_02("chooseYourCurve02"),
    CHOOSE_YOUR_CURVE_03("chooseYourCurve03"),
    CURVE_CASH("curveCash"),
    FLOATING("floating"),
    GENERIC_ERROR("genericError"),
    LOCK_AND_UNLOCK("lockAndUnlock"),
    MAGIC_LINK("magicLink"),
    NOTIFICATIONS("notifications"),
    REFER_A_FRIEND("referAFriend"),
    SCAN_CARD("scanCard"),
    SELFIE("selfie"),
    VERIFY_CARD("verifyCard"),
    UNLOCK_OFFERS("unlockOffers"),
    REFER("refer"),
    MEGA_PHONE("megaPhone");

    companion object {
        /**
         * Exact, case-sensitive match on apiValue. Any unrecognised value returns null, which
         * toImageRes turns into the Curve Cash illustration.
         */
        fun fromApiValue(value: String) = values().find { it.apiValue == value }
    }
}

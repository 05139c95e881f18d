package com.britenix.curve.v2.wallet.models

import com.zalvetec.credit.api.faafs.model.FaafsStatus

/**
 * Stores a card's credit (FAAFS) status in the cards table by the name of its state; a name that no state has any
 * more reads back as Unknown.
 */
class FaafsStatusConverter {

    fun fromFaafsStatusConverter(status: FaafsStatus?): String? = status?.let { it::class.simpleName }

    fun toFaafsStatus(value: String?): FaafsStatus? = value?.let { name ->
        FaafsStatus::class.sealedSubclasses.firstOrNull { it.simpleName == name }?.objectInstance ?: FaafsStatus.Unknown
    }
}

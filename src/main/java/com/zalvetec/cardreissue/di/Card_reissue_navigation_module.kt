/*
 * Registers the reissue activity's fully qualified class name as a string singleton under the
 * contract's qualifier, so other modules can resolve it by that name.
 */
package com.zalvetec.cardreissue.di

import com.zalvetec.cardreissue.ui.CardReissueActivity
import com.zalvetec.navigation.cardReissue.CardReissueActivityContract
import org.koin.core.qualifier.named
import org.koin.dsl.module

val card_reissue_navigation_module =
    module {
        single(named(CardReissueActivityContract.ACTIVITY_NAME)) { CardReissueActivity::class.java.name }
    }

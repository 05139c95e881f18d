/*
 * Holds the immutable screen state for a paged credit introduction flow as a uniflow UIState. The
 * outer state carries a PagesType, which picks one of several fixed two-page sets, plus loading,
 * proceed, back-button and selection values. Each page set builds its Page list from Text and
 * resource ids at construction, so changing pages means creating a new PagesType and copying the
 * outer state with it.
 */
package com.zalvetec.modularonboarding.credit.credit_introduction.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalvetec.modularonboarding.credit.R
import io.uniflow.core.flow.data.UIState

/**
 * Every field has a default, so a no-argument instance has the Empty page set, no loading,
 * proceeding allowed, selected 0 and the back button shown. This allowUserToProceed is set
 * independently of pagesType.allowUserToProceed, and only the latter feeds a page's isCtaEnabled.
 */
data class CreditIntroductionUIState(
    val pagesType: PagesType = PagesType.Empty,
    val isLoading: Boolean = false,
    val allowUserToProceed: Boolean = true,
    val selected: Int = 0,
    val showBackButton: Boolean = true
) : UIState() {

    /**
     * Because the class is sealed, a when over Default, Faafs, FlexEurLithuania and Empty can be
     * exhaustive.
     */
    sealed class PagesType {
        abstract val pages: List<Page>
        abstract val allowUserToProceed: Boolean

        /**
         * The default pages are built from the allowUserToProceed argument, so Default(false)
         * disables the second page's CTA while the first stays enabled. The sort by position
         * applies only to this default list, so pages passed in by a caller keep their given
         * order.
         */
        data class Default(
            override val allowUserToProceed: Boolean,
            override val pages: List<Page> = listOf(
                Page(
                    position = 0,
                    title = Text(
                        stringResId = R.string.credit_onboarding_introduction_title
                    ),
                    description = Text(
                        stringResId = R.string.credit_onboarding_introduction_description
                    ),
                    illustration = R.drawable.illustration_credit_intro,
                    bottomCaption = Text(
                        stringResId = R.string.credit_onboarding_introduction_cta_caption,
                        args = listOf(FCA_REFERENCE_NUMBER)
                    ),
                    cta = R.string.credit_onboarding_introduction_cta_main_can_i_flex,
                    isCtaEnabled = true
                ),
                Page(
                    position = 1,
                    title = Text(
                        stringResId = R.string.credit_onboarding_start_set_up_title
                    ),
                    description = Text(
                        stringResId = R.string.credit_onboarding_start_set_up_description
                    ),
                    illustration = R.drawable.illustration_set_up,
                    bottomCaption = Text(
                        stringResId = R.string.credit_onboarding_start_set_up_cta_caption
                    ),
                    cta = R.string.credit_onboarding_start_set_up_cta_main_set_up_flex,
                    isCtaEnabled = allowUserToProceed
                )
            ).sortedWith { currentPage, nextPage -> compareValues(currentPage.position, nextPage.position) }
        ) : PagesType()
        /**
         * This set has the same layout and CTA rule as Default and differs only in the first
         * page's description resource. Its caption still receives FCA_REFERENCE_NUMBER as a format
         * argument.
         */
        data class Faafs(
            override val allowUserToProceed: Boolean,
            override val pages: List<Page> = listOf(
                Page(
                    position = 0,
                    title = Text(
                        stringResId = R.string.credit_onboarding_introduction_title
                    ),
                    description = Text(
                        stringResId = R.string.credit_onboarding_introduction_description_faafs_uk
                    ),
                    illustration = R.drawable.illustration_credit_intro,
                    bottomCaption = Text(
                        stringResId = R.string.credit_onboarding_introduction_cta_caption,
                        args = listOf(FCA_REFERENCE_NUMBER)
                    ),
                    cta = R.string.credit_onboarding_introduction_cta_main_can_i_flex,
                    isCtaEnabled = true
                ),
                Page(
                    position = 1,
                    title = Text(
                        stringResId = R.string.credit_onboarding_start_set_up_title
                    ),
                    description = Text(
                        stringResId = R.string.credit_onboarding_start_set_up_description
                    ),
                    illustration = R.drawable.illustration_set_up,
                    bottomCaption = Text(
                        stringResId = R.string.credit_onboarding_start_set_up_cta_caption
                    ),
                    cta = R.string.credit_onboarding_start_set_up_cta_main_set_up_flex,
                    isCtaEnabled = allowUserToProceed
                )
            ).sortedWith { currentPage, nextPage -> compareValues(currentPage.position, nextPage.position) }
        ) : PagesType()

        /**
         * Both pages use their own description and caption resources here, and neither caption
         * passes format arguments.
         */
        data class FlexEurLithuania(
            override val allowUserToProceed: Boolean,
            override val pages: List<Page> = listOf(
                Page(
                    position = 0,
                    title = Text(
                        stringResId = R.string.credit_onboarding_introduction_title
                    ),
                    description = Text(
                        stringResId = R.string.credit_onboarding_introduction_description_flex_eur_lt
                    ),
                    illustration = R.drawable.illustration_credit_intro,
                    bottomCaption = Text(
                        stringResId = R.string.credit_onboarding_introduction_cta_caption_flex_eur_lt
                    ),
                    cta = R.string.credit_onboarding_introduction_cta_main_can_i_flex,
                    isCtaEnabled = true
                ),
                Page(
                    position = 1,
                    title = Text(
                        stringResId = R.string.credit_onboarding_start_set_up_title
                    ),
                    description = Text(
                        stringResId = R.string.credit_onboarding_start_set_up_description_flex_eur_lt
                    ),
                    illustration = R.drawable.illustration_set_up,
                    bottomCaption = Text(
                        stringResId = R.string.credit_onboarding_start_set_up_cta_caption_flex_eur_lt
                    ),
                    cta = R.string.credit_onboarding_start_set_up_cta_main_set_up_flex,
                    isCtaEnabled = allowUserToProceed
                )
            ).sortedWith { currentPage, nextPage -> compareValues(currentPage.position, nextPage.position) }
        ) : PagesType()

        /**
         * As a single object, it is the same instance every time the outer state uses its default.
         * It has no pages and reports allowUserToProceed as true.
         */
        object Empty : PagesType() {
            override val pages: List<Page> = emptyList()
            override val allowUserToProceed: Boolean = true
        }
    }

    /**
     * Sorting on position orders the default lists, so pages declared at positions 1 then 0 come
     * out as 0 then 1. None of the built-in page sets set secondaryCta or pageInfoCard, so they
     * stay null.
     */
    data class Page(
        val position: Int,
        val title: Text,
        val description: Text,
        val illustration: Int,
        val bottomCaption: Text,
        val cta: Int,
        val secondaryCta: Int? = null,
        val pageInfoCard: PageInfoCard? = null,
        val isCtaEnabled: Boolean
    )

    /**
     * With the default empty args, the resource is used without formatting. Default and Faafs pass
     * one argument to their first caption.
     */
    data class Text(
        @StringRes val stringResId: Int,
        val args: List<Any> = emptyList(),
    )

    /**
     * The annotations let lint check that title is a string resource and icon is a drawable.
     */
    data class PageInfoCard(
        @StringRes val title: Int,
        @DrawableRes val icon: Int
    )

    /**
     * FCA_REFERENCE_NUMBER is a compile-time constant used as a caption argument by both Default
     * and Faafs.
     */
    companion object {
        @Deprecated("Refactor to be resourced in separate moudles. See FlexFeature - FlexOnboardingIntroductionViewModel")
        const val FCA_REFERENCE_NUMBER = "FRN:925447"
    }
}

package com.zalvetec.cardlimits.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.zalvetec.cardlimits.R
import com.zalvetec.cardlimits.databinding.ActivityCardLimitsBinding
import com.zalvetec.cardlimits.model.Amount
import com.zalvetec.cardlimits.model.CardLimits
import com.zalvetec.cardlimits.model.IdentityVerification
import com.zalvetec.customersupport.launchers.CustomerSupportLauncher
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import java.math.BigDecimal
import java.text.NumberFormat
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The card's spending limits (CardLimitsActivityContract): today's limit, the largest single purchase and the
 * daily/monthly/yearly POS and ATM limits, loaded by CardLimitsViewModel.
 */
class CardLimitsActivity : AppCompatActivity() {

    private val viewModel: CardLimitsViewModel by viewModel()
    private lateinit var binding: ActivityCardLimitsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCardLimitsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.cardLimitsToolbar.setNavigationOnClickListener { finish() }
        binding.retry.setOnClickListener { viewModel.load() }
        binding.infoFees.setOnClickListener { viewModel.informationOnFeesClick() }
        binding.fairUsePolicy.setOnClickListener { viewModel.fairUsePolicyClick() }
        binding.beginIdentityVerification.setOnClickListener { viewModel.beginIdentityVerificationClick() }
        onStates(viewModel) { state -> if (state is CardLimitsState) show(state) }
        onEvents(viewModel) { event ->
            when (event) {
                is CardLimitsEvent.NavigateToFeesFAQ -> CustomerSupportLauncher.openDranebexArticle(event.articleId)
                is CardLimitsEvent.NavigateToUpgradeLimitsFAQ -> CustomerSupportLauncher.openDranebexArticle(event.articleId)
                is CardLimitsEvent.NavigateToFairUsePolicy -> Unit
            }
        }
        if (savedInstanceState == null) viewModel.trackScreenView()
        viewModel.load()
    }

    private fun show(state: CardLimitsState) = with(binding) {
        cardLimitsLoading.isVisible = state == CardLimitsState.Loading
        cardLimitsError.isVisible = state == CardLimitsState.NoInternet || state == CardLimitsState.ServerError
        cardLimitsLayout.isVisible = state is CardLimitsState.Success
        if (state !is CardLimitsState.Success) return@with
        cardLimitToday.text = state.cardLimits.todayLimit?.format().orEmpty()
        maxSinglePurchase.text = state.cardLimits.perTransactionAmount?.format().orEmpty()
        show(limitsPos, state.cardLimits.pos)
        show(limitsAtm, state.cardLimits.atm)
        identityVerification.isVisible = state.identityVerification != IdentityVerification.NotNeeded
        identityVerificationDescription.text = when (val verification = state.identityVerification) {
            is IdentityVerification.InReview -> verification.description
            is IdentityVerification.Failed -> verification.description
            IdentityVerification.Retry -> getString(R.string.card_limits_identity_verification_subtitle_retry)
            else -> getString(R.string.card_limits_identity_verification_subtitle_needed)
        }
    }

    private fun show(group: CardLimitsGroupView, amounts: CardLimits.CardLimitsAmounts) {
        listOf(
            group.getDailyLimits() to amounts.daily,
            group.getMonthlyLimits() to amounts.monthly,
            group.getYearlyLimits() to amounts.yearly,
        ).forEach { (view, limit) ->
            view.isVisible = limit != null
            if (limit != null) {
                view.setSpentAmount(limit.spentAmount.format())
                view.setMaxAmount(limit.maxAmount.format())
                view.setProgress(if (limit.maxAmount.amount > 0) (limit.spentAmount.amount * 100 / limit.maxAmount.amount).toInt() else 0)
            }
        }
    }

    private fun Amount.format(): String = NumberFormat.getCurrencyInstance().also {
        it.currency = currency
        it.minimumFractionDigits = exponent
        it.maximumFractionDigits = exponent
    }.format(BigDecimal.valueOf(amount, exponent))
}

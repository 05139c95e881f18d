/*
 * Displays the wallet screen for the card in focus. A horizontal carousel snaps one card to the
 * centre, above a header with that card's name and info icon and a balance row. Below them sit
 * either the recent transactions list, an empty state, a bottom drawer layout or a credit fragment
 * container, plus an info banner and a card-state badge. The snapped index is kept in
 * snapPosition; bindTo observes it and uses cardList, which updateCardsList keeps equal to the
 * carousel's list, to update the header and notify the WalletCardViewListener. updateEmptyView and
 * updateTransactionAndBalanceView take a card id and stop when a different card is visible.
 * setupAdapter must run before bindTo and updateCardsList, and bindTo before any call that uses
 * the listener.
 */
package com.britenix.curve.v2.wallet.views.wallet

import com.zalvetec.domain.entity.card.Verification
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.domain.entity.common.Currencies
import com.zalvetec.domain.entity.common.CurrencyData
import com.zalvetec.domain.entity.common.CurrencyType
import com.zalvetec.wallet.api.model.WalletCard
import com.britenix.curve.v2.wallet.models.FormattedCurrency

import java.util.Currency
import java.util.Locale
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.AnimationDrawable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.zalvetec.common.ui.ext.color
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.credit.faafs.wallet.ui.CreditWalletFaafsFragment
import com.zalvetec.design.ContextExtensions.getThemeAttrColor
import com.zalvetec.design.icon.DotDrawable
import com.zalvetec.design.infoBadge.InfoBadgeType
import com.zalvetec.design.text.Callout
import com.zalvetec.transactions.list.utils.TransactionSwipeUtils
import com.zalvetec.wallet.payment.banner.usecase.InfoBanner
import com.zalvetec.wallet.payment.header.ui.WalletAmountItemView
import com.zalvetec.wallet.payment.sheet.addFundingSource.ui.FundingSourceLogosAdapter
import com.zalvetec.wallet.payment.sheet.addFundingSource.ui.FundingSourceLogosDrawingOrderCallback
import com.zalvetec.wallet.payment.sheet.addFundingSource.ui.FundingSourceLogosItemDecoration
import com.britenix.curve.prd.R
import com.britenix.curve.v2.wallet.emptyTransactions.EmptyTransactionsType
import com.britenix.curve.v2.wallet.models.CardList
import com.britenix.curve.v2.wallet.models.CardModel
import com.britenix.curve.v2.wallet.models.DirectCreditState
import com.britenix.curve.v2.wallet.models.RewardCard
import com.britenix.curve.v2.wallet.models.TransactionList
import com.britenix.curve.v2.wallet.viewmodels.CardStateBadge
import com.britenix.curve.v2.wallet.viewmodels.WalletCardAispBalanceState
import com.britenix.curve.v2.wallet.viewmodels.WalletTransactionsState
import com.britenix.curve.v2.wallet.views.transactions.CardTransactionListViewAdapter
import com.britenix.curve.v2.wallet.views.wallet.adaptors.CardsRecyclerViewAdapter
import com.britenix.curve.v2.wallet.views.wallet.adaptors.WalletUiUtil
import com.britenix.curve.v2.wallet.views.wallet.listener.CardSensorListener
import com.britenix.curve.v2.wallet.views.wallet.listener.OnSnapPositionChangeListener
import com.britenix.curve.v2.wallet.views.wallet.listener.WalletCardViewListener
import com.britenix.curve.v2.wallet.views.wallet.listener.attachSnapHelperWithListener
import app.ui.binding.WalletCardViewBinding
import androidx.core.content.ContextCompat

/**
 * Maps each verification status and method to a fixed upper-case string; for example,
 * RequiresToken and ThreeDS give "REQUIRES_TOKEN" and "THREE_DS". Both when expressions list every
 * case, so a new enum value stops compilation until it is mapped here.
 */
internal fun WalletCard.Verification.toCardModelVerification(): Verification =
    Verification(
        when (status) {
            WalletCard.Verification.Status.Unverified -> "UNVERIFIED"
            WalletCard.Verification.Status.Verified -> "VERIFIED"
            WalletCard.Verification.Status.Pending -> "PENDING"
            WalletCard.Verification.Status.RequiresToken -> "REQUIRES_TOKEN"
            WalletCard.Verification.Status.Failed -> "FAILED"
        },
        when (method) {
            WalletCard.Verification.Method.Unspecified -> "UNSPECIFIED"
            WalletCard.Verification.Method.ThreeDS -> "THREE_DS"
            WalletCard.Verification.Method.MicroCharge -> "MICRO_CHARGE"
            WalletCard.Verification.Method.Auto -> "AUTO"
        },
    )

/**
 * Value in milliseconds; it is equal to the 200 ms enter and exit fades set on the logo animation
 * in updateEmptyView.
 */
private const val CARD_LOGOS_ANIMATION_DURATION_MS = 200

/**
 * Builds AmountData and picks a currency code and a default exponent when exponent is null. The
 * checks run in order, so the Curve points code is handled before the general non-blank case.
 */
internal fun FormattedCurrency.toAmountData() =
    when {
        // Curve points code: a null exponent becomes 0, so the minor units are whole points.
        currencyCode == Currencies.CURVE_POINTS.code -> {
            AmountData(
                minorUnits = amount,
                currency = CurrencyData(currencyCode),
                exponent = exponent ?: 0,
                currencyType = currencyType ?: CurrencyType.UNKNOWN,
            )
        }
        // Any other non-blank code: a null exponent comes from java.util.Currency, for example
        // "EUR" gives 2 and "JPY" gives 0. In that case the code must be a valid ISO 4217 code, as
        // Currency.getInstance throws IllegalArgumentException otherwise.
        currencyCode.isNotBlank() -> {
            AmountData(
                minorUnits = amount,
                currency = CurrencyData(currencyCode),
                exponent = exponent ?: Currency.getInstance(currencyCode).defaultFractionDigits,
                currencyType = currencyType ?: CurrencyType.UNKNOWN,
            )
        }
        // Blank code with POINT type keeps the blank code and defaults the exponent to 0; the !!
        // cannot fail because this branch requires currencyType to equal POINT.
        currencyType == CurrencyType.POINT -> {
            AmountData(
                minorUnits = amount,
                currency = CurrencyData(currencyCode),
                exponent = exponent ?: 0,
                currencyType = currencyType!!,
            )
        }
        else -> {
            // Blank code without POINT type falls back to the UK locale's currency, GBP. Its
            // default of 2 fraction digits means amount 1234 with a null exponent stands for
            // 12.34.
            val gbpCurrency = Currency.getInstance(Locale.UK)
            AmountData(
                minorUnits = amount,
                currency = CurrencyData(gbpCurrency.currencyCode),
                exponent = exponent ?: gbpCurrency.defaultFractionDigits,
                currencyType = currencyType ?: CurrencyType.UNKNOWN,
            )
        }
    }

class WalletCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Created only by setupAdapter; bindTo and updateCardsList throw
     * UninitializedPropertyAccessException if they run first.
     */
    private lateinit var cardsRecyclerViewAdapter: CardsRecyclerViewAdapter
    /**
     * Created in init, so it exists before any public call; each CreditSwipeDecorator built in
     * updateTransactionAndBalanceView reads the same instance.
     */
    lateinit var cardTransactionListViewAdapter: CardTransactionListViewAdapter
    /**
     * One logo adapter reused by every FixedList drawer; each freshly inflated list is pointed at
     * it.
     */
    private val fundingSourceLogosAdapter = FundingSourceLogosAdapter()
    private val binding = WalletCardViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Index of the centred card, or null before the first snap and the first card list. The snap
     * listener sets it directly and updateCardsList posts it.
     */
    private val snapPosition = MutableLiveData<Int>()
    /**
     * Set in bindTo. Click handlers, banner setup, updateEmptyView and
     * updateTransactionAndBalanceView read it, so they need bindTo to have run.
     */
    private lateinit var listener: WalletCardViewListener
    /**
     * The helper currently attached to the transactions list for credit swipes, kept so the next
     * update can detach it before attaching a new one.
     */
    private var itemTouchHelper: ItemTouchHelper? = null
    /**
     * Copy of the list last given to the carousel adapter; its indexes match snap positions, and
     * every card lookup by id searches it.
     */
    private val cardList: MutableList<CardModel> = mutableListOf()

    init {

        val horizontalInset = WalletUiUtil.getCarouselPadding(context)
        // ZoomCenterCardLayoutManager scales each card down by up to 15% as its centre moves away
        // from the carousel's centre, so the snapped card is drawn full size.
        val zoomCenterCardLayoutManager = ZoomCenterCardLayoutManager(context, HORIZONTAL, false)

        binding.walletCardView.run {
            // Both sides get the same inset from WalletUiUtil, keeping the centred card symmetric
            // within the carousel.
            setPadding(horizontalInset, 0, horizontalInset, 0)
            layoutManager = zoomCenterCardLayoutManager
            setHasFixedSize(true)
            // The carousel dispatches no nested scroll events to its parents.
            isNestedScrollingEnabled = false
        }

        binding.infoIcon.setImageResource(R.drawable.ic_card_info)

        // PagerSnapHelper settles one card at a time, with that card's centre on the
        // RecyclerView's centre.
        val snapHelper = PagerSnapHelper().apply {
            attachToRecyclerView(binding.walletCardView)
        }

        attachSnapHelperWithListener(
            binding.walletCardView,
            snapHelper,
            object : OnSnapPositionChangeListener {
                override fun onSnapPositionChange(position: Int) {
                    // Written with setValue, so an active observer from bindTo runs at once; that
                    // observer ignores -1 and out-of-range values.
                    snapPosition.value = position
                }
            },
        )

        // Runs in init, so the transactions adapter exists before setupAdapter, bindTo or any
        // update call.
        setupTransactionsRecyclerView()
    }

    private fun setupTransactionsRecyclerView() {
        cardTransactionListViewAdapter = CardTransactionListViewAdapter(context, com.zalvetec.R.attr.crvColorSurface)

        binding.cardTransactionsRecyclerview.apply {
            // Vertical list, the LinearLayoutManager default.
            layoutManager = LinearLayoutManager(this@WalletCardView.context)
            adapter = cardTransactionListViewAdapter
            // The list's own size does not depend on its content, so item changes do not
            // re-measure the list's bounds.
            setHasFixedSize(true)
        }
    }

    /**
     * Must run before bindTo and updateCardsList. Calling it again replaces the carousel adapter,
     * and the new adapter gets the listener only on the next bindTo.
     */
    fun setupAdapter(cardSensorListener: CardSensorListener? = null) {
        cardsRecyclerViewAdapter = CardsRecyclerViewAdapter(cardSensorListener)
        binding.walletCardView.adapter = cardsRecyclerViewAdapter
    }

    fun bindTo(
        lifecycleOwner: LifecycleOwner,
        listener: WalletCardViewListener,
    ) {
        // Passes the same listener to both adapters. Each call also adds another snapPosition
        // observer, which stays registered for the lifetime of lifecycleOwner.
        this.listener = listener
        cardsRecyclerViewAdapter.also {
            it.setListener(listener)
        }
        cardTransactionListViewAdapter.also {
            it.setListener(listener)
        }
        // Skips null, -1 and indexes at or beyond the adapter's item count. A valid index is read
        // from cardList, which updateCardsList fills alongside the adapter, and then the header
        // text, click targets, dot and badges are refreshed for that card.
        snapPosition.observe(lifecycleOwner) { pos ->
            if (pos != null && pos != -1 && pos < cardsRecyclerViewAdapter.itemCount) {
                val card = cardList[pos]
                listener.onCardChanged(card)
                binding.infoIcon.setOnClickListener { listener.onCardInfoClick(card) }
                binding.walletCardNickname.setOnClickListener { listener.onCardInfoClick(card) }
                binding.walletCardNickname.text = getFormattedCardName(card)

                // The info icon carries a dot only for a reward card while rewards are not
                // connected.
                val showDot = !listener.rewardsConnected() && card.isRewardCard()
                binding.infoIcon.setImageDrawable(DotDrawable.createIcon(context, R.drawable.ic_card_info, showDot))

                // The info icon is hidden for add cards, FAAFS cards without available details,
                // and removed cards. The nickname is hidden only for add cards that have no
                // nickname to show.
                toggleCardInfo(
                    hideNickname = hideNickname(card),
                    hideInfoIcon = card.isAddCard || (card.isFaafs() && !card.areFaafsDetailsAvailable()) || card.removed,
                )

                // Reported after the header is updated, with both the card and its index.
                listener.onWalletCardScroll(card, pos)
            }
        }
    }

    private fun hideNickname(card: CardModel): Boolean {
        return card.isAddCard && !card.isShowNickname()
    }

    /**
     * Returns null before the first snap, or when the stored index no longer fits cardList, for
     * example index 3 after the list shrinks to two cards.
     */
    private fun getVisibleCard() = snapPosition.value?.takeIf { it in 0..cardList.lastIndex }?.let { cardList[it] }

    fun setRefiButtonVisibility(isVisible: Boolean) {
        binding.refiButton.visibility = if (isVisible) VISIBLE else GONE
    }

    /**
     * Submits the list to the carousel and replaces cardList with the same items. On the first
     * list only (no snap yet), it picks the first card marked selected, or index 0 if none is; for
     * example, a selected card at index 2 posts 2.
     */
    fun updateCardsList(cardsList: CardList) {
        cardsRecyclerViewAdapter.submitList(cardsList.cardList)
        cardList.clear()
        cardList.addAll(cardsList.cardList)
        if (snapPosition.value == null) {
            val initialCardIndex = cardList.indexOfFirst { it.selected }.coerceAtLeast(0)
            // postValue delivers the index later on the main thread, so the bindTo observer runs
            // after this call returns. With an empty list, 0 is posted and the observer's bounds
            // check skips it.
            snapPosition.postValue(initialCardIndex)
        }
    }

    fun onCardScrollChange(
        position: Int,
        rewardsConnected: Boolean,
    ) {
        // Out-of-range positions are ignored. Otherwise the carousel scrolls on the next animation
        // frame, and the header and listener are updated at once, without waiting for the snap.
        if (position in 0..cardList.lastIndex) {
            binding.walletCardView.postOnAnimation { binding.walletCardView.smoothScrollToPosition(position) }

            // These handlers read cardList at tap time, so they use whatever card is at this
            // position when tapped.
            binding.infoIcon.setOnClickListener { listener.onCardInfoClick(cardList[position]) }
            binding.walletCardNickname.setOnClickListener { listener.onCardInfoClick(cardList[position]) }
            binding.walletCardNickname.text = getFormattedCardName(cardList[position])
            listener.onCardChanged(cardList[position])

            val showDot = !rewardsConnected && cardList[position].isRewardCard()
            binding.infoIcon.setImageDrawable(DotDrawable.createIcon(context, R.drawable.ic_card_info, showDot))
        }
    }

    /**
     * Rewires only the header click targets; the nickname text and the info dot are left
     * unchanged.
     */
    fun onSelectedCardChange(position: Int) {
        if (position in 0..cardList.lastIndex) {
            binding.infoIcon.setOnClickListener { listener.onCardInfoClick(cardList[position]) }
            binding.walletCardNickname.setOnClickListener { listener.onCardInfoClick(cardList[position]) }
        }
    }

    fun updateIconBadgeVisibility(
        rewardsConnected: Boolean,
    ) {
        if (cardList.isNotEmpty()) {
            // Clamps the stored index into the list: null becomes 0, and 5 with three cards
            // becomes 2.
            val card = cardList[(snapPosition.value ?: 0).coerceIn(0, cardList.lastIndex)]

            val showDot = !rewardsConnected && card.isRewardCard()
            binding.infoIcon.setImageDrawable(DotDrawable.createIcon(context, R.drawable.ic_card_info, showDot))
        }
    }

    fun updateEmptyView(
        cardId: String,
        emptyTransactionsType: EmptyTransactionsType?,
        fragment: Fragment,
    ) {
        // Updates for a card other than the visible one are dropped; when no card is visible yet,
        // the update goes ahead.
        getVisibleCard()?.let { currentVisibleCard ->
            if (currentVisibleCard.id != cardId) return
        }
        listener.onCurrentCardChanged()
        // onCurrentCardChanged fires before this lookup, so it is reported even when cardId is not
        // in cardList.
        val currentCard = cardList.find { it.id == cardId } ?: return

        toggleCardInfo(
            hideNickname = hideNickname(currentCard),
            hideInfoIcon = currentCard.isAddCard || (currentCard.isFaafs() && !currentCard.areFaafsDetailsAvailable()) || currentCard.removed,
        )
        // Everything under the header is hidden and the bottom drawer emptied before a choice is
        // made, so earlier content never stays beside the new one.
        binding.layoutBalance.visibility = GONE
        binding.divider.visibility = GONE
        binding.cardTransactionsRecyclerview.visibility = GONE
        binding.bottomDrawerContainer.removeAllViews()
        binding.transactionEmptyState.isNestedScrollingEnabled = true
        binding.transactionEmptyState.visibility = GONE

        // FAAFS cards get a child fragment instead of a drawer, whether or not an empty type was
        // given.
        if (currentCard.isFaafs()) {
            binding.faafsWalletContainer.visibility = VISIBLE
            binding.bottomDrawerContainer.visibility = GONE

            // The tag is the simple class name of the FAAFS status, or empty when the status is
            // null. A fragment already present under that tag is kept, so the same status creates
            // no second fragment, while a new status replaces what the container holds.
            val tag = currentCard.faafsStatus?.javaClass?.simpleName.orEmpty()
            if (fragment.childFragmentManager.findFragmentByTag(tag) == null) {
                val faafsFragment = CreditWalletFaafsFragment.newInstance(currentCard.faafsStatus, currentCard.id)
                fragment.childFragmentManager.beginTransaction()
                    .replace(binding.faafsWalletContainer.id, faafsFragment, tag)
                    .commit()
            }
        } else if (emptyTransactionsType != null) {
            // Other cards with an empty type show that type's drawer layout; with neither, the
            // area below the header stays cleared.
            binding.faafsWalletContainer.visibility = GONE
            binding.bottomDrawerContainer.visibility = VISIBLE

            // The layout is attached to the container, and each case below finds its views inside
            // it, so every drawer layout must contain the ids its case looks up.
            LayoutInflater.from(context)
                .inflate(emptyTransactionsType.bottomDrawerLayout, binding.bottomDrawerContainer)

            when (emptyTransactionsType) {
                is EmptyTransactionsType.AddAnotherCard -> {
                    val fundingSourcesList = binding.bottomDrawerContainer.findViewById<RecyclerView>(R.id.funding_sources_list)
                    val fundingSourceLogoContainer = binding.bottomDrawerContainer.findViewById<FrameLayout>(R.id.funding_source_logo_container)
                    // Shows either an animated logo or a fixed row of logos, never both.
                    when (val cardsLogos = emptyTransactionsType.cardsLogos) {
                        is EmptyTransactionsType.AddAnotherCard.CardsLogos.Animation -> {
                            val fundingSourceLogo = binding.bottomDrawerContainer.findViewById<ImageView>(R.id.funding_source_logo)
                            // The resource must yield an AnimationDrawable for the cast below; 200
                            // ms enter and exit fades blend one frame into the next.
                            fundingSourceLogo.setBackgroundResource(emptyTransactionsType.cardsLogos.anim)
                            val animation = fundingSourceLogo.background as AnimationDrawable
                            animation.setEnterFadeDuration(200)
                            animation.setExitFadeDuration(200)
                            animation.start()
                            fundingSourcesList.visibility = GONE
                            fundingSourceLogoContainer.visibility = VISIBLE
                        }

                        is EmptyTransactionsType.AddAnotherCard.CardsLogos.FixedList -> {
                            // The list comes from the layout just inflated, so its drawing order,
                            // layout manager and single item decoration are set on a new view each
                            // time.
                            fundingSourcesList.setChildDrawingOrderCallback(FundingSourceLogosDrawingOrderCallback())
                            fundingSourcesList.layoutManager = LinearLayoutManager(fundingSourcesList.context, RecyclerView.HORIZONTAL, false)
                            fundingSourcesList.addItemDecoration(FundingSourceLogosItemDecoration())
                            fundingSourcesList.adapter = fundingSourceLogosAdapter
                            fundingSourceLogosAdapter.submitList(emptyTransactionsType.cardsLogos.values)
                            fundingSourcesList.visibility = VISIBLE
                            fundingSourceLogoContainer.visibility = GONE
                        }
                    }
                    // Both logo variants use the title and description carried by the empty type.
                    val emptyStateCallout = binding.bottomDrawerContainer.findViewById<Callout>(com.zalvetec.debug.R.id.callout)
                    emptyStateCallout.title.setText(emptyTransactionsType.title)
                    emptyStateCallout.description.setText(emptyTransactionsType.description)
                }

                is EmptyTransactionsType.VerifyCard -> {
                    // The verify button passes the card's underlying id and the enum names of its
                    // verification status and method.
                    val button = binding.bottomDrawerContainer.findViewById<View>(R.id.btn_verify_card)
                    button.setOnClickListener {
                        listener.onVerifyCard(
                            currentCard.underlyingCardId,
                            Verification(currentCard.verificationStatus.name, currentCard.verificationMethod.name),
                        )
                    }
                }

                is EmptyTransactionsType.NoCurveCashBalance -> {
                    // displayBalances sets the balance row's visibility by card type, so it may
                    // show that row again after the reset above hid it.
                    displayBalances(currentCard, false)
                    val description = binding.bottomDrawerContainer.findViewById<Callout>(com.zalvetec.debug.R.id.callout).description
                    description.setText(emptyTransactionsType.description)
                    val icon = binding.bottomDrawerContainer.findViewById<ImageView>(R.id.empty_state_icon)
                    // Without an icon resource the icon view is hidden instead of keeping the
                    // layout's image.
                    emptyTransactionsType.icon?.let {
                        icon.setImageResource(it)
                    } ?: run {
                        icon.visibility = GONE
                    }
                }

                is EmptyTransactionsType.VirtualCardPrompt, is EmptyTransactionsType.VirtualCardPromptUSCredit -> {
                }

                is EmptyTransactionsType.CurveCreditReady, is EmptyTransactionsType.AddDebitCard -> {
                    // Balance row plus the credit pay buttons chosen from the card's direct credit
                    // state.
                    displayBalances(currentCard, false)
                    setPayButtonVisibility(currentCard.directCreditFundingSourceState)
                }

                is EmptyTransactionsType.PayPal -> {
                    // Uses the callout with id empty_state_callout in this layout.
                    val emptyStateCallout = binding.bottomDrawerContainer.findViewById<Callout>(R.id.empty_state_callout)
                    emptyStateCallout.title.setText(emptyTransactionsType.title)
                    emptyStateCallout.description.setText(emptyTransactionsType.description)
                }
            }
        }
    }

    /**
     * Rebuilds the credit swipe helper. Then, when cardId is the visible card or no card is
     * visible yet, it refreshes the header, balances, transactions and the optional swipe hint for
     * that card.
     */
    fun updateTransactionAndBalanceView(
        cardId: String,
        transactionList: TransactionList,
        isCreditEnabled: Boolean,
        eMoneyReady: Boolean,
        swipeHint: WalletTransactionsState.Transactions.SwipeHint?,
    ) {
        val currentVisibleCard = getVisibleCard()

        // The previous helper is detached on every call, even for another card, so at most one
        // swipe helper is attached. A new one, with a fresh STARTED flag, is built only when
        // credit is enabled.
        itemTouchHelper?.attachToRecyclerView(null)
        if (isCreditEnabled) {
            itemTouchHelper =
                ItemTouchHelper(
                    CreditSwipeDecorator({ transaction, state ->
                        listener.onPayLaterSwipe(transaction, state)
                    }) { transaction ->
                        listener.onSwipeTransaction(transaction)
                    }.getDecorator(context, cardTransactionListViewAdapter),
                )
            itemTouchHelper?.attachToRecyclerView(binding.cardTransactionsRecyclerview)
        }
        // Hidden before the card check, so this happens for every call.
        binding.faafsWalletContainer.visibility = GONE

        // Only a different visible card stops here; with no visible card the update continues.
        if (currentVisibleCard != null && currentVisibleCard.id != cardId) return
        listener.onCurrentCardChanged()
        // Compared with true, so only an explicit true enables the activation path.
        val canActivateCard = listener.canActivateCard() == true

        cardList.find { it.id == cardId }?.let { card ->
            toggleCardInfo(
                hideNickname = hideNickname(card),
                hideInfoIcon = card.isAddCard || (card.isFaafs() && !card.areFaafsDetailsAvailable()) || card.removed,
            )
            // Balances are set before transactions because displayTransactions hides the balance
            // row for reward cards in the empty state, overriding what displayBalances showed.
            displayBalances(card, eMoneyReady)
            displayTransactions(card, transactionList, canActivateCard)
            // The hint swipes the row whose transaction id matches. If the list still has a layout
            // pending, a one-shot layout listener waits for the new rows; otherwise the swipe
            // happens at once.
            swipeHint?.let { hint ->
                hint.animate {
                    with(binding.cardTransactionsRecyclerview) {
                        if (!isLaidOut || isLayoutRequested) {
                            addOnLayoutChangeListener(
                                object : OnLayoutChangeListener {
                                    override fun onLayoutChange(
                                        v: View,
                                        left: Int,
                                        top: Int,
                                        right: Int,
                                        bottom: Int,
                                        oldLeft: Int,
                                        oldTop: Int,
                                        oldRight: Int,
                                        oldBottom: Int,
                                    ) {
                                        // Removed first, so the swipe runs on this layout pass
                                        // only.
                                        v.removeOnLayoutChangeListener(this)
                                        // indexOfFirst gives -1 when no row has the hinted
                                        // transaction id, and that value is passed on unchanged.
                                        val index =
                                            cardTransactionListViewAdapter.transactions.indexOfFirst {
                                                it.transaction?.transactionId == hint.transactionId
                                            }
                                        TransactionSwipeUtils.swipeItem(binding.cardTransactionsRecyclerview, index)
                                    }
                                },
                            )
                        } else {
                            val index = cardTransactionListViewAdapter.transactions.indexOfFirst { it.transaction?.transactionId == hint.transactionId }
                            TransactionSwipeUtils.swipeItem(binding.cardTransactionsRecyclerview, index)
                        }
                    }
                }
            }
        }
    }

    private fun displayBalances(
        card: CardModel,
        eMoneyReady: Boolean,
    ) {
        // Click handlers and both pay buttons are cleared first, so each branch enables only what
        // its card needs. The refiButton handler is set for every card.
        binding.spentBalance.setOnClickListener(null)
        binding.topupBalance.setOnClickListener(null)
        binding.layoutBalance.setOnClickListener(null)
        binding.refiButton.setOnClickListener { listener.onRefiButtonClicked(card.id, card.nickName) }
        binding.creditPayButtonMuted.visibility = GONE
        binding.creditPayButton.visibility = GONE

        // Checked in order: add card, reward card, unverified non-direct-credit card, PayPal,
        // direct credit card, then all others.
        when {
            card.isAddCard -> {
                binding.layoutBalance.visibility = GONE
                binding.divider.visibility = GONE
                binding.topupBalance.visibility = GONE
                binding.spentBalance.visibility = GONE
            }

            // Reward cards show spend this month at the end and the reward balance in
            // topupBalance.
            card.isRewardCard() -> {
                binding.divider.visibility = GONE
                binding.layoutBalance.visibility = VISIBLE
                binding.divider.visibility = VISIBLE

                binding.topupBalance.apply {
                    // The card id is kept in the view's tag so changeCurrencyForRewards can find
                    // the card.
                    tag = card.id
                    setOnClickListener {
                        // eMoneyReady is captured at bind time: when true, a tap opens the balance
                        // breakdown; otherwise it starts the currency change.
                        if (eMoneyReady) {
                            listener.navigateToCurveCashBalanceBreakdown()
                        } else {
                            changeCurrencyForRewards(it)
                        }
                    }
                }

                binding.spentBalance.visibility = VISIBLE
                binding.topupBalance.visibility = VISIBLE

                binding.spentBalance.showSpentThisMonth(
                    card.monthlySpend.toAmountData(),
                    alignment = WalletAmountItemView.Alignment.End,
                )

                // Reward cards must carry a RewardCard in cardByType; any other type throws
                // ClassCastException here.
                val rewardCard = card.cardByType as RewardCard
                binding.topupBalance.showBalance(
                    rewardCard.balance.toAmountData(),
                    com.zalvetec.gbit.R.string.wallet_amount_item_rewards_wallet_balance,
                    eMoneyReady,
                )
            }

            // Unverified cards that are not direct credit cards show only the spend figure,
            // centred.
            !card.isCardVerified() && !card.isDirectCreditCard() -> {
                binding.layoutBalance.visibility = GONE
                binding.divider.visibility = GONE
                binding.spentBalance.visibility = VISIBLE
                binding.topupBalance.visibility = GONE

                binding.spentBalance.showSpentThisMonth(
                    card.monthlySpend.toAmountData(),
                    alignment = WalletAmountItemView.Alignment.Center,
                )
            }

            card.isPayPal() -> {
                binding.layoutBalance.visibility = VISIBLE
                binding.divider.visibility = GONE
                binding.spentBalance.visibility = VISIBLE
                binding.topupBalance.visibility = GONE

                binding.spentBalance.showSpentThisMonth(
                    card.monthlySpend.toAmountData(),
                    alignment = WalletAmountItemView.Alignment.Center,
                )
            }

            // Direct credit cards show current and available balances. Taps on the balance or on
            // either pay button pass the card's direct credit state to the listener.
            card.isDirectCreditCard() -> {
                binding.layoutBalance.visibility = VISIBLE
                binding.spentBalance.showDirectCreditBalance(
                    card.currentBalance.toAmountData(),
                    card.availableBalance.toAmountData(),
                )
                binding.spentBalance.visibility = VISIBLE
                binding.topupBalance.visibility = GONE
                binding.divider.visibility = GONE

                setPayButtonVisibility(card.directCreditFundingSourceState)
                binding.creditPayButton.setOnClickListener { listener.onPayCreditClick(card.directCreditFundingSourceState) }
                binding.creditPayButtonMuted.setOnClickListener { listener.onPayCreditClick(card.directCreditFundingSourceState) }
                binding.spentBalance.setOnClickListener {
                    listener.navigateToCurveCreditBalanceDetails(card.directCreditFundingSourceState)
                }
            }

            else -> {
                // Other cards show the balance row, divider and spend view, with no click
                // handlers.
                binding.layoutBalance.visibility = VISIBLE
                binding.divider.visibility = VISIBLE
                binding.spentBalance.visibility = VISIBLE
            }
        }
    }

    /**
     * Does nothing when the view has no String tag. Otherwise it asks the listener to set the
     * rewards currency and sends onCardChanged for the tagged card, so the listener reloads it.
     */
    private fun changeCurrencyForRewards(view: View) {
        (view.tag as String?)?.let { cardId ->
            listener.onSetRewardsCardCurrency()
            cardList.find { it.id == cardId }?.let { listener.onCardChanged(it) }
        }
    }

    private fun displayTransactions(
        card: CardModel,
        transactionList: TransactionList,
        canActivateCard: Boolean,
    ) {
        // Empties the drawer, so only the transactions list or the empty state is left below the
        // header.
        binding.bottomDrawerContainer.removeAllViews()

        // The empty state is used when the card is unverified, has no recent transactions, or can
        // be activated; a verified card with recent transactions and nothing to activate shows the
        // list.
        if (!card.isCardVerified() ||
            transactionList.recentTransactions.isEmpty() ||
            canActivateCard
        ) {
            binding.transactionEmptyState.bindTo(
                card,
                transactionList.hasTransactions,
                canActivateCard,
                { listener.onAddNewCard() },
                { listener.onActivateCurveCard() },
                { cardId, verification -> listener.onVerifyCard(cardId, verification) },
            )
            binding.cardTransactionsRecyclerview.visibility = GONE
            binding.transactionEmptyState.visibility = VISIBLE

            // Only whichever of the list and the empty state is showing takes part in nested
            // scrolling; the list branch turns it off for the empty state.
            binding.transactionEmptyState.isNestedScrollingEnabled = true
            // Reward cards hide the balance row in the empty state, undoing what displayBalances
            // showed just before.
            if (card.isRewardCard()) {
                binding.layoutBalance.visibility = GONE
                binding.divider.visibility = GONE
            }
        } else {
            // Scrolling to the top before new values are set makes each card's list start at its
            // first row.
            binding.cardTransactionsRecyclerview.scrollToPosition(0)
            cardTransactionListViewAdapter.setValues(transactionList.recentTransactions)
            binding.transactionEmptyState.visibility = GONE
            binding.transactionEmptyState.isNestedScrollingEnabled = false
            binding.cardTransactionsRecyclerview.visibility = VISIBLE
        }
    }

    private fun setPayButtonVisibility(directCreditFundingSourceState: DirectCreditState?) {
        // Maps each state to (pay button shown, muted button shown, muted button enabled). Due,
        // past due and delinquent states show only the pay button; NoPaymentDue shows an enabled
        // muted button; CardReady, NoDebitCardAdded and null show a disabled one. The when lists
        // every case, so a new state must be placed here.
        val (payButtonVisibility, muteButtonVisibility, muteButtonEnable) = when (directCreditFundingSourceState) {
            DirectCreditState.PaymentPastDue,
            is DirectCreditState.PaymentDue,
            is DirectCreditState.Delinquent,
            -> Triple(true, false, false)
            DirectCreditState.NoPaymentDue -> Triple(false, true, true)
            DirectCreditState.CardReady,
            DirectCreditState.NoDebitCardAdded,
            null,
            -> Triple(false, true, false)
        }

        binding.creditPayButton.visibility = if (payButtonVisibility) VISIBLE else GONE
        binding.creditPayButtonMuted.visibility = if (muteButtonVisibility) VISIBLE else GONE
        binding.creditPayButtonMuted.isEnabled = muteButtonEnable
    }

    /**
     * An expired standard card gets the separator and an expired label, and an unverified card
     * that is neither FAAFS nor an add card gets the separator and an unverified label. The expiry
     * check runs first, so an expired, unverified card shows expired.
     */
    private fun getFormattedCardName(card: CardModel): SpannableStringBuilder {
        var formattedCardName = card.nickName
        var addText = ""
        if (card.isStandardCard() && card.isExpired()) {
            formattedCardName =
                "$formattedCardName ${context.getString(com.zalvetec.gbit.R.string.wallet_card_name_separator)} "
            addText = context.getString(com.zalvetec.gbit.R.string.wallet_card_expired)
        } else if (!card.isCardVerified() && !card.isFaafs() && !card.isAddCard) {
            formattedCardName =
                "$formattedCardName ${context.getString(com.zalvetec.gbit.R.string.wallet_card_name_separator)} "
            addText = context.getString(com.zalvetec.gbit.R.string.wallet_card_unverified)
        } else if (card.isAddCard && card.isShowNickname()) {
            // An add card that shows its nickname gets the add-cards text appended with no
            // separator; addText stays empty, so no coloured part follows.
            formattedCardName += context.getString(com.zalvetec.gbit.R.string.wallet_add_cards_accounts)
        }

        // The label is appended as its own span in the theme error colour; with an empty addText
        // the result is only the name.
        return SpannableStringBuilder(formattedCardName).append(SpannableStringBuilder(addText).color(color = context.getThemeAttrColor(com.zalvetec.R.attr.crvColorError)))
    }

    private fun toggleCardInfo(
        hideNickname: Boolean,
        hideInfoIcon: Boolean,
    ) {
        binding.apply {
            walletCardNickname.run {
                // The nickname turns INVISIBLE, keeping its space, while the info icon turns GONE;
                // each is clickable only when neither is hidden.
                visibility = if (hideNickname) INVISIBLE else VISIBLE
                isClickable = !hideInfoIcon && !hideNickname
            }
            infoIcon.run {
                visibility = if (hideInfoIcon) GONE else VISIBLE
                isClickable = !hideInfoIcon && !hideNickname
            }
        }
    }

    // region Open Banking

    fun setOpenBankingState(
        state: WalletCardAispBalanceState?,
        transactionsState: WalletTransactionsState?,
    ) {
        // Returns early for a known card that is not a standard card; an unknown or missing card
        // id carries on, with transactionsCard null.
        val transactionCardId = transactionsState?.transactionsCardId
        val transactionsCard = cardList.find { it.id == transactionCardId }

        if (transactionsCard != null && !transactionsCard.isStandardCard()) return

        // The balance row, divider and spend view show only when the transactions state names a
        // non-blank card id and is not Empty.
        val isShown = !transactionCardId.isNullOrBlank() &&
            transactionsState !is WalletTransactionsState.Empty

        binding.layoutBalance.isVisible = isShown
        binding.divider.isVisible = isShown
        binding.spentBalance.isVisible = isShown

        when (state) {
            is WalletCardAispBalanceState.Loaded -> {
                // Spend this month is shown end-aligned, with topupBalance filled by one of the
                // two branches below.
                transactionsCard?.let {
                    binding.spentBalance.showSpentThisMonth(
                        amountData = it.monthlySpend.toAmountData(),
                        alignment = WalletAmountItemView.Alignment.End,
                    )
                }

                // When connecting is allowed for this card id, topupBalance becomes a connect
                // prompt. Otherwise it shows the fetched balance, and a missing balanceAmount
                // gives 0 minor units, an empty currency code, exponent 0 and UNKNOWN type.
                if (state.shouldAllowToConnect(transactionCardId.orEmpty())) {
                    binding.topupBalance.apply {
                        visibility = VISIBLE
                        setOnClickListener { listener.linkAccountViaOpenBanking() }
                        showOpenBankingConnect()
                    }
                } else {
                    binding.topupBalance.apply {
                        // The spread adds one plural label only when the balance is outdated and
                        // outdatedLabel is set. Its value serves as both the quantity and the
                        // format argument, so value 3 calls getQuantityString(labelRes, 3, 3).
                        showBalance(
                            AmountData(
                                minorUnits = state.balanceAmount?.minorUnits ?: 0L,
                                currency = CurrencyData(state.balanceAmount?.currency?.value.orEmpty()),
                                exponent = state.balanceAmount?.exponent ?: 0,
                                currencyType = state.balanceAmount?.currencyType ?: CurrencyType.UNKNOWN,
                            ),
                            state.balanceLabel,
                            state.isOutdated,
                            state.isRevokedOrExpired,
                            *listOfNotNull(
                                state.outdatedLabel
                                    ?.takeIf { state.isOutdated }
                                    ?.let { resources.getQuantityString(it.labelRes, it.value, it.value) },
                            ).toTypedArray(),
                        )
                        isVisible = true
                        setOnClickListener { listener.onAispBalanceTapped() }
                        hideLoading()
                    }
                }
                // Loading is hidden after either Loaded path.
                binding.topupBalance.hideLoading()
            }

            // Loading only calls showLoading and leaves visibility and content as they were.
            WalletCardAispBalanceState.Loading -> {
                binding.topupBalance.showLoading()
            }

            // With no open banking balance, topupBalance is hidden and the spend figure is
            // centred.
            WalletCardAispBalanceState.None -> {
                binding.topupBalance.visibility = GONE
                transactionsCard?.let {
                    binding.spentBalance.showSpentThisMonth(
                        amountData = it.monthlySpend.toAmountData(),
                        alignment = WalletAmountItemView.Alignment.Center,
                    )
                }
            }

            // A null state only hides topupBalance.
            null -> {
                binding.topupBalance.isVisible = false
            }
        }
    }

    // endregion Open Banking

    // region Wallet Banners

    fun setupInfoBanner(banner: InfoBanner?) {
        // Visibility follows banner.isVisible, and a null banner only hides the badge. Title,
        // subtitle and icons are set only when present, so absent ones keep what an earlier banner
        // set. The CTA is always replaced, with empty text when it is null.
        binding.infoBadge.isVisible = banner?.isVisible == true
        banner ?: return

        // The accent sets the badge type and tints both icons with theme colours; Grey gives the
        // end and start icons different colours.
        when (banner.accentColour) {
            InfoBanner.AccentColour.Default -> {
                binding.infoBadge.setBadgeType(InfoBadgeType.REGULAR)
                binding.infoBadge.iconEnd.imageTintList = context.getThemeAttrColor(com.zalvetec.R.attr.crvColorPrimary).let(ColorStateList::valueOf)
                binding.infoBadge.iconStart.imageTintList = context.getThemeAttrColor(com.zalvetec.R.attr.crvColorPrimary).let(ColorStateList::valueOf)
            }
            InfoBanner.AccentColour.Grey -> {
                binding.infoBadge.setBadgeType(InfoBadgeType.REGULAR)
                binding.infoBadge.iconEnd.imageTintList = context.getThemeAttrColor(com.zalvetec.R.attr.crvColorSecondary).let(ColorStateList::valueOf)
                binding.infoBadge.iconStart.imageTintList = context.getThemeAttrColor(com.zalvetec.R.attr.crvColorOnSurface).let(ColorStateList::valueOf)
            }
            InfoBanner.AccentColour.Warning -> {
                binding.infoBadge.setBadgeType(InfoBadgeType.WARNING)
                binding.infoBadge.iconEnd.imageTintList = context.getThemeAttrColor(com.zalvetec.R.attr.crvColorError).let(ColorStateList::valueOf)
                binding.infoBadge.iconStart.imageTintList =
                    context.getThemeAttrColor(com.zalvetec.R.attr.crvColorError).let(ColorStateList::valueOf)
            }
        }

        banner.title?.run {
            binding.infoBadge.title.text =
                when (this) {
                    is InfoBanner.Text.Resource -> {
                        context.getString(this.textRes)
                    }

                    is InfoBanner.Text.Static -> {
                        this.text
                    }
                }
        }

        banner.subtitle?.run {
            binding.infoBadge.subtitle.text =
                when (this) {
                    is InfoBanner.Text.Resource -> {
                        context.getString(this.textRes)
                    }

                    is InfoBanner.Text.Static -> {
                        this.text
                    }
                }
        }

        banner.iconStart?.run {
            when (this) {
                is InfoBanner.Icon.Drawable -> binding.infoBadge.setIconStart(ContextCompat.getDrawable(context, this.iconRes))
                is InfoBanner.Icon.Url -> binding.infoBadge.iconStart.loadFromUrl(url = this.url)
            }
        }

        banner.iconEnd?.run {
            when (this) {
                is InfoBanner.Icon.Drawable -> binding.infoBadge.setEndIcon(ContextCompat.getDrawable(context, this.iconRes))
                is InfoBanner.Icon.Url -> binding.infoBadge.iconEnd.loadFromUrl(url = this.url)
            }
        }

        binding.infoBadge.cta.text =
            when (val cta = banner.cta) {
                is InfoBanner.Text.Resource -> context.getString(cta.textRes)
                is InfoBanner.Text.Static -> cta.text
                null -> ""
            }

        // Reported on every call with a non-null banner, whether or not the banner is visible.
        listener.onBannerViewed(banner)

        // Click handling depends on the banner kind. Referral, RemoteBanner, Upgrade and CurvePay
        // also hide the badge and report a dismissal when the end icon is tapped.
        when (banner) {
            is InfoBanner.FundingSourceSpecific -> {
                binding.infoBadge.setOnClickListener {
                    listener.onBannerClicked(banner)
                    // Only a DeepLink action opens a link; any other action only reports the
                    // click.
                    if (banner.action is InfoBanner.Action.DeepLink) {
                        listener.onOpenDeeplink(banner.action.deepLink)
                    }
                }
            }
            is InfoBanner.Referral -> {
                binding.infoBadge.setOnClickListener {
                    listener.onBannerClicked(banner)
                    // Referral taps start sharing with the banner's referral journey.
                    listener.onShareCurveClick(banner.referralJourney)
                }
                binding.infoBadge.iconEnd.setOnClickListener {
                    binding.infoBadge.visibility = GONE
                    listener.onBannerDismissed(banner)
                }
            }
            is InfoBanner.RemoteBanner -> {
                // Clears the accent tint set above, so a remote icon keeps its own colours.
                binding.infoBadge.iconStart.imageTintList = null
                binding.infoBadge.setOnClickListener { listener.onBannerClicked(banner) }
                binding.infoBadge.iconEnd.setOnClickListener {
                    binding.infoBadge.visibility = GONE
                    listener.onBannerDismissed(banner)
                }
            }
            is InfoBanner.Tokenize -> {
                binding.infoBadge.setOnClickListener {
                    listener.onBannerClicked(banner)
                    // The banner's wallet verification is converted with toCardModelVerification
                    // before being passed to onVerifyCard.
                    listener.onVerifyCard(banner.cardId, banner.verification.toCardModelVerification())
                }
            }
            InfoBanner.Upgrade -> {
                binding.infoBadge.setOnClickListener {
                    // Upgrade banners hide themselves on tap as well as on dismiss.
                    binding.infoBadge.isVisible = false
                    listener.onBannerClicked(banner)
                    listener.onProductSelectionClick()
                }
                binding.infoBadge.iconEnd.setOnClickListener {
                    binding.infoBadge.isVisible = false
                    listener.onBannerDismissed(banner)
                }
            }
            InfoBanner.CurvePay -> {
                binding.infoBadge.setOnClickListener {
                    listener.onBannerClicked(banner)
                    listener.onCurvePayBannerClicked()
                }
                binding.infoBadge.iconEnd.setOnClickListener {
                    binding.infoBadge.isVisible = false
                    listener.onBannerDismissed(banner)
                }
            }
            is InfoBanner.Faafs -> {
                binding.infoBadge.setOnClickListener {
                    listener.onBannerClicked(banner)
                    // FAAFS banners pass their creditBanner to the listener.
                    listener.onFaafsBannerClicked(banner.creditBanner)
                }
            }
        }
    }

    // endregion Wallet Banners

    // region Card State Badge

    internal fun updateCardStateBadge(state: CardStateBadge) = with(binding.cardStateBadge) {
        // A text field with no resource is set to null, which a TextView shows as empty. The
        // subtitle is formatted with subtitleFormatArgs, and the start icon is always tinted with
        // the error colour.
        isVisible = state.isVisible

        title.text = state.title?.let { context.getString(it) }
        subtitle.text = state.subtitle?.let { context.getString(it, *state.subtitleFormatArgs) }
        setIconStart(state.iconStart?.let { ContextCompat.getDrawable(context, it) })
        iconStart.imageTintList = context.getThemeAttrColor(com.zalvetec.R.attr.crvColorError).let(ColorStateList::valueOf)
        if (state.isWarning) setBadgeType(InfoBadgeType.WARNING) else setBadgeType(InfoBadgeType.REGULAR)

        // setOnClickListener makes a view clickable, so isClickable is set afterwards to match
        // state.clickable; the handler also checks clickable before calling
        // onCardStateBadgeClicked.
        setOnClickListener { if (state.clickable) listener.onCardStateBadgeClicked() }
        isClickable = state.clickable
    }

    // endregion Card State Badge
}

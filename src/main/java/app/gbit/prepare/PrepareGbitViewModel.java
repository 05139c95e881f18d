/*
 * Drives a screen for switching a transaction to another card: onResume starts two cursor loaders
 * keyed by the id from setTransactionCurveId, one for the transaction row and one for its switch
 * options joined with card columns. The option cursor feeds the carousel; each time
 * CenteredScrollHelper reports a centred row, onItemAttached copies its availability, currency,
 * charge amount and fees into fields via updateGbitCard. The transaction cursor fills header,
 * label and the two currency amounts, and both paths may call refreshCardState, so either loader
 * can finish first. Scroll events and a DebounceHandler timeout collapse and expand the carousel,
 * and most setters raise binding ids only when a value changes.
 */
package app.gbit.prepare;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.zalvetec.analytics.domain.TrackCurveEventUseCase;
import com.zalvetec.analytics.events.gbit.GbitEvents;
import com.zalvetec.core.logs.LOG;
import com.zalvetec.data.userFeatures.domain.usecase.GetReferralJourneyUseCase;
import com.zalvetec.domain.entity.referral.ReferralJourney;
import com.britenix.curve.content.CurveContract;
import com.britenix.curve.content.UserSessionStore;
import com.britenix.curve.data.GbitSwitchOptions;
import com.britenix.curve.prd.R;

import app.currency.CurrencyTextFormatter;
import app.currency.DateHelper;
import app.currency.FeeFormatter;
import app.currency.ReceiptUtils;
import app.currency.ScreenUtils;

import app.recycler.CenteredScrollHelper;

import app.transactions.list.TransactionProjection;

import app.wallet.carousel.CardCarouselAdapter;
import app.wallet.carousel.CardSelectListener;
import app.wallet.carousel.DebounceHandler;

public class PrepareGbitViewModel extends BaseObservable implements PrepareGbitBindings, LoaderManager.LoaderCallbacks, CardSelectListener, CenteredScrollHelper.ItemListener, DebounceHandler.DebounceCallback {

    // Carousel columns followed by the switch option columns
    public static final String CARD_PROJECTION[] = new String[CardCarouselAdapter.projection.length + 7];

    /**
     * Each COL_ constant is an index into CARD_PROJECTION, set in the static block after the
     * adapter's columns, so it shifts with the adapter projection's length: with 10 adapter
     * columns COL_CURRENCY_SUPPORTED is 10, COL_AVAILABLE 11 and COL_FEES 16.
     */
    public static final int COL_CURRENCY_SUPPORTED;
    public static final int COL_AVAILABLE;
    public static final int COL_REASON;
    public static final int COL_CARD_CURVE_ID;
    public static final int COL_AMOUNT;
    public static final int COL_CURRENCY;
    public static final int COL_FEES;
    /**
     * The screen, used for context, the loader manager, error display and the navigation
     * callbacks.
     */
    public final PrepareGbitView mView;

    public final UserSessionStore mContentRepository;
    public CardCarouselAdapter mAdapter;
    public LinearLayoutManager mLayoutManager;
    /**
     * Debounce timer restarted on each centred row; its onTimeout may then expand the carousel,
     * and drags, settling and expansion changes cancel it.
     */
    public DebounceHandler mCarouselHelper;
    /**
     * Given this object as its CenteredScrollHelper.ItemListener, whose callback here is
     * onItemAttached; getCardSnapHelper exposes it as a LinearSnapHelper.
     */
    public CenteredScrollHelper mCardPagerController;
    public final GetReferralJourneyUseCase referralJourneyUseCase;


    /**
     * Values copied from the centred carousel row by updateGbitCard; a missing row resets them to
     * null, false and 0.
     */
    public String mGbitCardId;
    public String mGbitCardCurrency;
    public boolean mGbitCardCurrencySupported;
    public boolean mGbitCardAvailable;
    public int mGbitChargeAmount;
    public String mGbitChargeCurrency;
    /**
     * Within this class it changes through setCardState, which refreshCardState calls with 0, 1, 2
     * or 4.
     */
    public int mCardState;
    public String mFeesJSON;
    public boolean mCardSelectorVisible;
    public String mSelectedCardId;
    public RecyclerView.OnScrollListener mScrollListener;
    public boolean mCarouselExpanded;
    public String mUnavailableReason;

    /**
     * True when the secondary and primary currency ids differ; kept up to date by
     * refreshAmountMismatch.
     */
    public boolean mIsAmountMismatch;

    public String mHeaderText;
    public String mCardLabel;
    public boolean mShowCurrencySymbol;
    public String mSecondaryLabel;
    public long mPrimaryAmountValue;  // Only modify these values via the below methods. Publish changes
    public long mSecondaryAmountValue;
    /**
     * These two hold the currency ids passed to updatePrimaryAmount and updateSecondaryAmount; the
     * amounts themselves sit in the matching Value fields.
     */
    public String mPrimaryAmount;
    public String mSecondaryAmount;
    public boolean mIsChargeInProgress;

    /**
     * Key for both loaders' queries and passed on by onContinue, so it needs to be set before
     * onResume creates the loaders.
     */
    public String mTransactionCurveId;
    public ReferralJourney referralJourney;
    public TrackCurveEventUseCase trackEventUseCase;


    static {
        // Copies the adapter's columns first so their indexes stay the same in the combined
        // cursor, then appends the seven switch-option columns, recording each index just before
        // writing it, which fills the array exactly.
        int x = 0;
        String rowIds[] = CardCarouselAdapter.projection;
        for (String row_code : rowIds) {
            CARD_PROJECTION[x++] = row_code;
        }

        COL_CURRENCY_SUPPORTED = x;
        CARD_PROJECTION[x++] = "currency.supported";
        COL_AVAILABLE = x;
        CARD_PROJECTION[x++] = "switch_options.available";
        COL_REASON = x;
        CARD_PROJECTION[x++] = "switch_options.reason";
        COL_CARD_CURVE_ID = x;
        CARD_PROJECTION[x++] = "card_transaction.card_curve_id";
        COL_AMOUNT = x;
        CARD_PROJECTION[x++] = "switch_options.amount";
        COL_CURRENCY = x;
        CARD_PROJECTION[x++] = "switch_options.currency";
        COL_FEES = x;
        CARD_PROJECTION[x++] = "switch_options.fees";
    }

    public PrepareGbitViewModel(PrepareGbitView v, UserSessionStore contentRepository,
                                GetReferralJourneyUseCase referralJourneyUseCase,
                                TrackCurveEventUseCase trackEventUseCase) {
        mView = v;
        mContentRepository = contentRepository;

        // The adapter is told which column of CARD_PROJECTION holds the card curve id.
        mAdapter = new CardCarouselAdapter(this, COL_CARD_CURVE_ID);
        mLayoutManager = new LinearLayoutManager(v.getContext(), LinearLayoutManager.HORIZONTAL, false);
        mCarouselHelper = new DebounceHandler(this);
        mCardPagerController = new CenteredScrollHelper(this);
        this.referralJourneyUseCase = referralJourneyUseCase;
        this.trackEventUseCase = trackEventUseCase;
    }

    /**
     * Like most setters here, it stores and raises its binding property id only when the value
     * changes, so an unchanged row causes no rebinding.
     */
    public final void setCardSelectorVisible(boolean selectable) {
        if (selectable != this.mCardSelectorVisible) {
            this.mCardSelectorVisible = selectable;
            notifyPropertyChanged(33);
        }
    }

    /**
     * getFeeText and hasFees are derived from this JSON, so a change re-raises the fee property.
     */
    public final void setFeesJson(String feesJSON) {
        if (!ReceiptUtils.areEqual(mFeesJSON, feesJSON)) {
            mFeesJSON = feesJSON;
            notifyPropertyChanged(35);
        }

    }

    public final void setAdapterSelection(int position, boolean isSelected) {
        mAdapter.setCardForeground(position, isSelected);
    }

    /**
     * A change raises three binding ids, so every property bound under any of them is re-read.
     */
    public final void setCardState(int cardState) {
        if (cardState != mCardState) {
            mCardState = cardState;
            notifyPropertyChanged(75);
            notifyPropertyChanged(36);
            notifyPropertyChanged(7);
        }
    }

    /**
     * Applies one carousel row. Id, card currency, supported, available, charge amount and charge
     * currency set a flag so refreshCardState runs once at the end even when several change;
     * selected id, reason and fees notify through their own setters and don't trigger a recompute.
     * Example: moving from an available card to a missing row flips available to false, and the
     * single refresh sets state 0.
     */
    public final void updateGbitCard(String gbitCardId, String selectedCardId, String gbitCardCurrency, boolean isGbitCardCurrencySupported,
                                boolean isGbitCardAvailable, String unavailableReason, int gbitChargeAmount,
                                String gbitChargeCurrency, String mGbitFees) {

        boolean cardStateChanged = false;

        if (!ReceiptUtils.areEqual(mGbitCardId, gbitCardId)) {
            mGbitCardId = gbitCardId;
            cardStateChanged = true;
            LOG.i("PrepareGBITActivityViewModel: Selecting mGbitCardId " + mGbitCardId);
        }

        setSelectedCardId(selectedCardId);


        if (!ReceiptUtils.areEqual(mGbitCardCurrency, gbitCardCurrency)) {
            mGbitCardCurrency = gbitCardCurrency;
            cardStateChanged = true;
            LOG.i("PrepareGBITActivityViewModel: Selecting mGbitCardCurrency " + mGbitCardCurrency);
        }

        setUnavailableReason(unavailableReason);

        if (isGbitCardCurrencySupported != mGbitCardCurrencySupported) {
            mGbitCardCurrencySupported = isGbitCardCurrencySupported;
            cardStateChanged = true;
            LOG.i("PrepareGBITActivityViewModel: Selecting mGbitCardCurrencySupported " + mGbitCardCurrencySupported);
        }

        if (isGbitCardAvailable != mGbitCardAvailable) {
            mGbitCardAvailable = isGbitCardAvailable;
            cardStateChanged = true;
            LOG.i("PrepareGBITActivityViewModel: Selecting mGbitCardAvailable " + mGbitCardAvailable);
        }

        if (gbitChargeAmount != mGbitChargeAmount) {
            mGbitChargeAmount = gbitChargeAmount;
            cardStateChanged = true;
            LOG.i("PrepareGBITActivityViewModel: Selecting mGbitChargeAmount " + mGbitChargeAmount);
        }

        if (!ReceiptUtils.areEqual(gbitChargeCurrency, mGbitChargeCurrency)) {
            mGbitChargeCurrency = gbitChargeCurrency;
            cardStateChanged = true;
            LOG.i("PrepareGBITActivityViewModel: Selecting mGbitChargeCurrency " + mGbitChargeCurrency);
        }

        // Fees are applied before the refresh, which does not read them.
        setFeesJson(mGbitFees);
        if (cardStateChanged) {
            this.refreshCardState();
        }
    }

    public final void setUnavailableReason(String reason) {
        if (!ReceiptUtils.areEqual(mUnavailableReason, reason)) {
            mUnavailableReason = reason;
            notifyPropertyChanged(17);
        }
    }

    private void setSelectedCardId(String selectedCardId) {
        if (!ReceiptUtils.areEqual(mSelectedCardId, selectedCardId)) {
            mSelectedCardId = selectedCardId;
            notifyPropertyChanged(16);
        }
    }

    public final void setCarouselExpanded(boolean expanded) {
        this.applyCarouselExpanded(expanded, false);
    }


    /**
     * Checks run in order: unavailable wins over unsupported, which wins over currency matching.
     * Example: available and supported, card currency EUR, secondary EUR, primary GBP gives 1;
     * card GBP gives 2; card USD falls to the last branch and also gives 2. Called from both
     * loader paths because the amounts and the card row arrive separately.
     */
    public final void refreshCardState() {
        if (!mGbitCardAvailable) {
            setCardState(0);
        } else if (!mGbitCardCurrencySupported) {
            setCardState(4);
        } else if (ReceiptUtils.areEqual(mSecondaryAmount, mGbitCardCurrency)) {
            setCardState(1);
        } else if (ReceiptUtils.areEqual(mPrimaryAmount, mGbitCardCurrency)) {
            setCardState(2);
        } else {
            // Card is available and supported but currencies don't match???
            setCardState(2);
        }
    }

    /**
     * Read back by getText.
     */
    private void setHeaderText(String headerText) {
        if (!ReceiptUtils.areEqual(headerText, mHeaderText)) {
            mHeaderText = headerText;
            notifyPropertyChanged(89);
        }
    }

    /**
     * A label change raises two binding ids.
     */
    private void setCardLabel(String cardLabel) {
        if (!ReceiptUtils.areEqual(cardLabel, mCardLabel)) {
            mCardLabel = cardLabel;
            notifyPropertyChanged(94);
            notifyPropertyChanged(23);
        }
    }

    /**
     * Raises the primary amount property when currency or value changed, or when
     * showCurrencySymbol is true, which callers pass to mean the symbol flag just changed, since
     * the formatted text then differs even for the same amount.
     */
    private void updatePrimaryAmount(String currencyId, long amount, boolean showCurrencySymbol) {
        boolean notify = false;

        if (!ReceiptUtils.areEqual(currencyId, mPrimaryAmount)) {
            mPrimaryAmount = currencyId;
            notify = true;
        }
        if (amount != mPrimaryAmountValue) {
            mPrimaryAmountValue = amount;
            notify = true;
        }
        if (notify || showCurrencySymbol) {
            notifyPropertyChanged(11);
        }
    }

    private void setSecondaryLabel(String secondaryLabel) {
        mSecondaryLabel = secondaryLabel;
    }

    /**
     * Same rules as updatePrimaryAmount, for the secondary currency id and value.
     */
    private void updateSecondaryAmount(String currencyId, long amount, boolean showCurrencySymbol) {
        boolean notify = false;

        if (!ReceiptUtils.areEqual(currencyId, mSecondaryAmount)) {
            mSecondaryAmount = currencyId;
            notify = true;
        }
        if (amount != mSecondaryAmountValue) {
            mSecondaryAmountValue = amount;
            notify = true;
        }
        if (notify || showCurrencySymbol) {
            notifyPropertyChanged(95);
        }
    }

    /**
     * Returns whether the flag changed, not its new value: stored false and a row flag of 1
     * returns true; the same row again returns false.
     */
    private boolean updateCurrencySymbol(boolean showCurrencySymbol) {
        boolean changed = false;
        if (showCurrencySymbol != mShowCurrencySymbol) {
            mShowCurrencySymbol = showCurrencySymbol;
            changed = true;
        }
        return changed;
    }

    /**
     * initLoader reuses a loader that already exists for the id, so repeated onResume calls
     * reattach the callbacks rather than start new queries.
     */
    private void initLoaders() {
        mView.getSupportLoaderManager().initLoader(TRANSACTION_LOADER_ID, null, this);
        mView.getSupportLoaderManager().initLoader(CAROUSEL_LOADER_ID, null, this);
    }


    /**
     * Ids telling the two loaders apart in every loader callback; any other id throws
     * IllegalArgumentException.
     */
    private static final int TRANSACTION_LOADER_ID = 21;
    private static final int CAROUSEL_LOADER_ID = 24;

    /**
     * On carousel reset the adapter gets a null cursor so it stops reading the old one; a
     * transaction reset keeps the values already copied into fields.
     */
    @Override
    public void onLoaderReset(Loader c) {
        int loaderId = c.getId();
        switch (loaderId) {
            case TRANSACTION_LOADER_ID:
                break;

            case CAROUSEL_LOADER_ID:
                mAdapter.swapCursor(null);
                break;

            default:
                throw new IllegalArgumentException("Invalid loader ID" + c.getId());
        }
    }

    /**
     * mScrollState is read by onTimeout; both positions are set by onItemAttached and go back to
     * NO_POSITION when the row is missing.
     */
    public int mScrollState = RecyclerView.SCROLL_STATE_IDLE;
    public int mSelectedCardPosition = RecyclerView.NO_POSITION;
    public int mCenteredCardPosition = RecyclerView.NO_POSITION;

    /**
     * Static helpers taking the instance explicitly, called from the anonymous scroll listener.
     */
    public static void setScrollState(final PrepareGbitViewModel vm, final int state) {
        vm.mScrollState = state;
    }

    public static void setCardSelectorVisibleFromScroll(final PrepareGbitViewModel vm, final boolean visible) {
        vm.setCardSelectorVisible(visible);
    }

    public static void setCarouselExpandedFromScroll(final PrepareGbitViewModel vm, final boolean expanded, boolean fireOnDeselectIfChanged) {
        vm.applyCarouselExpanded(expanded, fireOnDeselectIfChanged);
    }

    public static DebounceHandler getCarouselHelper(final PrepareGbitViewModel vm) {
        return vm.mCarouselHelper;
    }

    /**
     * Cancels any pending debounce first so a timeout queued under the old state cannot act.
     * Expanding marks the selected card; collapsing clears the mark only when
     * fireOnDeselectIfChanged is true, which the drag path passes, while setCarouselExpanded
     * passes false so a chosen card keeps its mark.
     */
    public final void applyCarouselExpanded(boolean expanded, boolean fireOnDeselectIfChanged) {
        if (expanded != mCarouselExpanded) {
            mCarouselHelper.cancel();
            mCarouselExpanded = expanded;
            notifyPropertyChanged(88);

            if (mCarouselExpanded) {
                setAdapterSelection(mSelectedCardPosition, true);
            } else if (fireOnDeselectIfChanged) {
                setAdapterSelection(mSelectedCardPosition, false);
            }
        }
    }

    @Override
    public void reloadCards() {
        mView.onCarouselIdle();
    }

    /**
     * Routes a finished cursor by loader id.
     */
    public void handleLoadResult(Loader loader, Cursor cursor) {
        int loaderId = loader.getId();
        int position;

        switch (loaderId) {
            case TRANSACTION_LOADER_ID:
                // An empty transaction cursor leaves every header and amount value unchanged. The
                // indices are positions in TransactionProjection.PROJECTION.
                if (cursor.moveToFirst()) {
                    // Column 3 is formatted as a date and time for the label, column 9 equal to 1
                    // turns the symbol flag on, and columns 7 and 6, then 5 and 4, are the primary
                    // and secondary currency id and value.
                    setCardLabel(DateHelper.formatDateTime(loader.getContext(), cursor.getLong(3)));
                    setHeaderText(cursor.getString(2));
                    boolean showCurrencySymbol = updateCurrencySymbol(cursor.getInt(9) == 1);
                    setSecondaryLabel(cursor.getString(21));

                    this.updatePrimaryAmount(cursor.getString(7), cursor.getLong(6), showCurrencySymbol);
                    this.updateSecondaryAmount(cursor.getString(5), cursor.getLong(4), showCurrencySymbol);

                    // Both refreshes run after the new currency ids are stored, so they compare
                    // the fresh values.
                    refreshAmountMismatch();
                    refreshCardState();

                }
                break;
            case CAROUSEL_LOADER_ID:
                // The count is reported and the cursor swapped in before re-centring on the
                // adapter's selected position, or on 0 when it reports NO_POSITION.
                mView.showCardCount(cursor.getCount());
                mAdapter.swapCursor(cursor);
                position = mAdapter.getSelectedPosition();
                if (RecyclerView.NO_POSITION == position) {
                    position = 0;
                }
                mCardPagerController.centerItem(position);
                break;

            default:
                throw new IllegalArgumentException("Invalid loader ID" + loader.getId());
        }
    }

    /**
     * Compares currency ids only, not amounts: primary USD and secondary USD give false whatever
     * the values.
     */
    private void refreshAmountMismatch() {
        boolean isMismatch = !ReceiptUtils.areEqual(mSecondaryAmount, mPrimaryAmount);
        if (isMismatch != mIsAmountMismatch) {
            mIsAmountMismatch = isMismatch;
            notifyPropertyChanged(96);
        }
    }

    @Override
    public boolean isChargeInProgress() {
        return mIsChargeInProgress;
    }

    @Override
    public int getCardState() {
        return mCardState;
    }

    @Override
    public String getSelectedCardId() {
        return mSelectedCardId;
    }

    @Override
    public void onContinue() {
        // Sends the transaction, the centred row's card id and the referral journey, which stays
        // null until setReferralJourney is called.
        mView.startReferralJourney(mTransactionCurveId, mGbitCardId, referralJourney);
    }

    @Override
    public void onDismiss() {
        mView.closeScreen();
    }

    @Override
    public CharSequence getChargeAmountText() {
        // A zero amount, which onItemAttached also stores when no row is centred, gives null
        // instead of a formatted zero.
        if (mGbitChargeAmount != 0) {
            return CurrencyTextFormatter.formatAmount(mView.getContext(), mContentRepository.findCurrency(mGbitChargeCurrency), mGbitChargeAmount, mShowCurrencySymbol);
        } else {
            return null;
        }
    }

    /**
     * Builds the whole fee text just to test it for null.
     */
    @Override
    public boolean hasFees() {
        // An empty fee list ("[]") has no fee text to show.
        return getFeeText() != null;
    }

    @Override
    public CharSequence getFeeText() {
        // Null or empty JSON returns null without parsing; otherwise the JSON is parsed and
        // formatted on every call.
        if (!TextUtils.isEmpty(mFeesJSON)) {
            return FeeFormatter.buildFeeText(mView.getContext(), GbitSwitchOptions.Fee.fromJSON(mFeesJSON), mContentRepository);
        }
        return null;
    }

    @Override
    public boolean isAmountMismatch() {
        return mIsAmountMismatch;
    }

    @Override
    public SpannableStringBuilder getPrimaryAmountText() {
        // Both amount getters look the currency up by its stored id and format with the shared
        // symbol flag on each call.
        return CurrencyTextFormatter.formatAmount(mView.getContext(), mContentRepository.findCurrency(mPrimaryAmount), mPrimaryAmountValue, mShowCurrencySymbol);
    }

    @Override
    public SpannableStringBuilder getSecondaryAmountText() {
        return CurrencyTextFormatter.formatAmount(mView.getContext(), mContentRepository.findCurrency(mSecondaryAmount), mSecondaryAmountValue, mShowCurrencySymbol);
    }

    //VM Adapter Interface
    @Override
    public CardCarouselAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public LinearSnapHelper getCardSnapHelper() {
        // Returning it as a LinearSnapHelper means CenteredScrollHelper is one.
        return mCardPagerController;
    }

    // VM Carousel Interface
    @Override
    public void onCardSelected(int position, String cardValue, String cardBrand) {
        // A tap acts only when the centred card is available, and position, value and brand are
        // ignored, since the centred row's stored data is what onContinue uses. Collapsing passes
        // false, so the chosen card stays marked.
        if (mGbitCardAvailable) {
            this.setCarouselExpanded(false);
            trackEventUseCase.invoke(GbitEvents.INSTANCE.getGbitSelectCard());
            mView.onCardChosen();
        }
    }

    // DebounceHandler Interface
    @Override
    public void onTimeout() {
        // Fires after the debounce restarted by onItemAttached; expands only if scrolling has
        // stopped, the card is available and no charge is running.
        if (mScrollState == RecyclerView.SCROLL_STATE_IDLE) {
            if (mGbitCardAvailable && !mIsChargeInProgress) {
                this.setCarouselExpanded(true);
            }
        }
    }

    @Override
    public int getCardOffset() {
        // Half the item width, as the adapter gives it.
        return CardCarouselAdapter.getItemWidth(mView.getContext()) / 2;
    }

    // CenteredScrollHelper Interface
    @Override
    public void onItemAttached(int position) {
        // Rebuilds the card fields from the row at position. A null or closed cursor leaves every
        // local at null, false or 0 and clears both positions, so updateGbitCard resets the fields
        // and the card state ends at 0.
        Cursor cur = mAdapter.getItem(position);

        String gbitCardId = null;
        String selectedCardId = null;
        String gbitCardCurrency = null;
        String unavailableReason = null;
        boolean isGbitCardCurrencySupported = false;
        boolean isGbitCardAvailable = false;
        int gbitChargeAmount = 0;
        String gbitChargeCurrency = null;
        String mGbitFees = null;

        if ((cur != null) && !cur.isClosed()) {
            mSelectedCardPosition = position;
            mCenteredCardPosition = position;
            // Columns 0, 2 and 7 are read by fixed index, while the appended switch-option columns
            // use the COL_ constants.
            gbitCardId = cur.getString(2);
            selectedCardId = cur.getString(0);
            gbitCardCurrency = cur.getString(7);

            unavailableReason = cur.getString(PrepareGbitViewModel.COL_REASON);
            isGbitCardCurrencySupported = (1 == cur.getInt(PrepareGbitViewModel.COL_CURRENCY_SUPPORTED));
            isGbitCardAvailable = (1 == cur.getInt(PrepareGbitViewModel.COL_AVAILABLE));
            gbitChargeAmount = cur.getInt(PrepareGbitViewModel.COL_AMOUNT);
            gbitChargeCurrency = cur.getString(PrepareGbitViewModel.COL_CURRENCY);
            mGbitFees = cur.getString(PrepareGbitViewModel.COL_FEES);

            // The view hears the new position before the debounce restarts.
            mView.onCardSelected(mSelectedCardPosition);

            mCarouselHelper.restart();
        } else {
            mSelectedCardPosition = RecyclerView.NO_POSITION;
            mCenteredCardPosition = RecyclerView.NO_POSITION;
        }
        updateGbitCard(gbitCardId, selectedCardId, gbitCardCurrency, isGbitCardCurrencySupported,
                isGbitCardAvailable, unavailableReason, gbitChargeAmount, gbitChargeCurrency, mGbitFees);
    }

    @Override
    public void onLoadFinished(Loader loader, Object o) {
        handleLoadResult(loader, (Cursor) o);
    }

    /**
     * The selector is shown even for an empty message; only a non-empty one reaches the view.
     */
    @Override
    public void showError(String errorMessage) {
        this.setCardSelectorVisible(true);
        if (!TextUtils.isEmpty(errorMessage)) {
            mView.showErrorMessage(errorMessage);
        }
    }

    @Override
    public int getCarouselPadding() {
        Context context = mView.getContext();
        // Item padding plus half the screen width the card leaves free, minus a margin adjustment:
        // screen 1080, item 800, padding 16 and adjustment 24 give 16 + 140 - 24 = 132.
        return CardCarouselAdapter.getItemPadding(context) + ((ScreenUtils.getScreenWidth(context) - CardCarouselAdapter.getItemWidth(context)) / 2) - (int) context.getResources().getDimension(R.dimen.card_info_row_margin_adjust);
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
        // Tracks the options event on each resume, then attaches the loaders.
        trackEventUseCase.invoke(GbitEvents.INSTANCE.getGbitOptions());
        this.initLoaders();
    }

    @Override
    public RecyclerView.OnScrollListener getScrollListener() {
        // Created once and reused on later calls.
        if (null == mScrollListener) {
            mScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    // Scroll state is stored first so onTimeout sees it. Dragging collapses with
                    // deselection and hides the selector; settling cancels any pending debounce;
                    // idle only logs, so expansion comes only from a later timeout.
                    setScrollState(PrepareGbitViewModel.this, newState);
                    switch (newState) {
                        case RecyclerView.SCROLL_STATE_DRAGGING:
                            LOG.i("PrepareGBITActivityViewModel: Carousel scrolling now");
                            setCarouselExpandedFromScroll(PrepareGbitViewModel.this, false, true);
                            setCardSelectorVisibleFromScroll(PrepareGbitViewModel.this, false);
                            break;
                        case RecyclerView.SCROLL_STATE_IDLE:// the RecyclerView is not currently scrolling.
                            LOG.i("PrepareGBITActivityViewModel: The Carousel is not scrolling");
                            break;
                        case RecyclerView.SCROLL_STATE_SETTLING:// the RecyclerView is settling to a final position
                            LOG.i("PrepareGBITActivityViewModel: Carousel scroll Settling");
                            getCarouselHelper(PrepareGbitViewModel.this).cancel();
                            break;
                    }
                }
            };
        }

        return mScrollListener;
    }

    @Override
    public boolean isCarouselExpanded() {
        return mCarouselExpanded;
    }

    @Override
    public void expandCarousel() {
        this.setCarouselExpanded(true);
    }

    @Override
    public void setTransactionCurveId(String transactionCurveId) {
        // Stores the id before asking the view to load the referral journey.
        mTransactionCurveId = transactionCurveId;
        mView.loadReferralJourney(referralJourneyUseCase);
    }

    @Override
    public void setReferralJourney(ReferralJourney referralJourney) {
        this.referralJourney = referralJourney;
    }

    @Override
    public void showInfo() {
        mContentRepository.refreshSession();
    }

    @Override
    public boolean isCardSelectorVisible() {
        return mCardSelectorVisible;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    @Override
    public Loader onCreateLoader(int loaderId, Bundle args) {
        CursorLoader loader;

        switch (loaderId) {
            case TRANSACTION_LOADER_ID:
                // Queries one transaction by its curve id with TransactionProjection.PROJECTION,
                // whose positions handleLoadResult reads.
                loader = new CursorLoader(mView.getContext(),
                        CurveContract.CardTransactionEntry.buildCurveIdUri(mTransactionCurveId),
                        TransactionProjection.PROJECTION,
                        null,
                        null,
                        null);
                break;

            case CAROUSEL_LOADER_ID:
                // Options for this transaction are bound through a selection argument and sorted
                // by card._id ascending, giving the carousel a fixed order.
                loader = new CursorLoader(mView.getContext(),
                        CurveContract.SwitchOptionEntry.CONTENT_URI,
                        CARD_PROJECTION,
                        "switch_options.transaction_curve_id = ?",
                        new String[]{mTransactionCurveId},
                        "card._id ASC");
                break;

            default:
                throw new IllegalArgumentException("Invalid loader ID" + loaderId);
        }
        return loader;
    }

    @Override
    public String getText() {
        return mHeaderText;
    }

    @Override
    public String getUnavailableReason() {
        return mUnavailableReason;
    }

    /**
     * Returns a colour resource id, not a resolved colour value.
     */
    @Override
    public int getTitleColor() {
        // The card's name is shown greyed while the centred card can't take the transaction.
        return mGbitCardAvailable ? R.color.crv_on_surface : R.color.text_light;
    }
}

/*
 * Loads one card transaction and its linked card through two Android loaders and exposes the
 * results as observable properties for data binding. startLoading starts loader 21 for cardId.
 * When it finishes, handleLoadFinished copies the row's columns into fields, and a changed linked
 * id restarts loader 17, whose row fills the back-side fields. Each setter compares old and new
 * values with ReceiptUtils.areEqual and calls notifyPropertyChanged with a numeric id only on a
 * change, so bound views redraw only what moved. The getters build formatted amounts and address
 * specs on demand from the stored fields.
 */
package app.carddetail;

import android.database.Cursor;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.format.DateUtils;

import androidx.databinding.BaseObservable;
import androidx.loader.app.LoaderManager;

import com.zalvetec.support_tracking.SupportTracker;

import com.britenix.curve.content.CurveContract;
import com.britenix.curve.content.UserSessionStore;

import app.currency.Base64Codec;
import app.currency.CurrencyTextFormatter;
import app.currency.DateHelper;
import app.currency.ReceiptUtils;
import app.currency.ViewBindings;

import app.data.store.PaymentMethodStore;

import transactions.TransactionListColumns;

import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

public class CardDetailViewModel extends BaseObservable implements CardDetailView, LoaderManager.LoaderCallbacks {
    public final UserSessionStore resources;
    public final CardNavigator navigator;
    public final SupportTracker tracker;
    public String cardId;
    public String linkedCardId;
    public long cardBalance;
    /**
     * cardType with cardBalance, and cardNumber with cardAmount, are key-and-amount pairs. In each
     * pair the key goes to resources.findCurrency and the amount to CurrencyTextFormatter, in
     * getFrontDescription and getBackDescription respectively.
     */
    public String cardType;
    public long cardAmount;
    public String cardNumber;
    public boolean cardActive;
    public String cardText;
    public String cardExpiry;
    public String cardIssuer;
    public String frontLabel;
    public String frontLine2;
    public String frontLine1;
    public String backLabel;
    public String backLine2;
    public String backLine1;
    public String cardImageId;
    public String cardIssuerName;
    public boolean visible;

    public CardDetailViewModel(CardNavigator navigator, UserSessionStore resources, SupportTracker tracker) {
        this.navigator = navigator;
        this.resources = resources;
        this.tracker = tracker;
    }

    /**
     * Projection for loader 17. handleLoadFinished reads these columns by position, so reordering
     * them changes which field each value lands in: 0 goes to setBackLabel, and 1, 3 and 2 go to
     * setBackLines in that order.
     */
    public static final String[] CARD_COLUMNS = {
            "card_name",
            "type",
            "image_id",
            "first6_digits"
    };

    @Override
    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    @Override
    public void onLoaderReset(Loader loader) {
        // handleLoadFinished copies every value into fields and keeps no cursor, so a reset needs
        // no cleanup; unknown ids fail as in onCreateLoader.
        switch (loader.getId()) {
            case 21:
            case 17:
                return;
            default:
                throw new IllegalArgumentException("Invalid loader ID" + loader.getId());
        }
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        // The raw callback type delivers Object; both loaders are CursorLoaders, so the cast holds
        // for ids 21 and 17.
        handleLoadFinished(loader, (Cursor) data);
    }

    public void handleLoadFinished(Loader loader, Cursor data) {
        int loaderId = loader.getId();
        switch (loaderId) {
            case 21:
                // Only the first row is read; an empty cursor leaves every field unchanged and
                // sends no notification.
                if (data.moveToFirst()) {
                    // Column positions follow TransactionListColumns.PROJECTION. A new linked id
                    // restarts loader 17, whose result later fills the back-side fields.
                    setLinkedCardId(data.getString(16));
                    setFrontLines(data.getString(23), data.getString(24), data.getString(22));
                    setIssuerName(data.getString(26));

                    final String timeFmt = DateHelper.formatDateTime(loader.getContext(), data
                            .getLong(3));
                    setExpiry(timeFmt);

                    setCardText(data.getString(2));

                    // setCardActive runs before the two amount setters because its result forces
                    // both of them to notify. The formatted descriptions depend on cardActive,
                    // which has no notification of its own. If only column 9 flips from 1 to 0,
                    // ids 11 and 95 still fire.
                    final boolean forceUpdate = setCardActive(1 == data.getInt(9));
                    setCardTypeAndBalance(data.getString(7), data.getLong(6), forceUpdate);
                    setCardAmount(data.getString(5), data.getLong(4), forceUpdate);
                    // isNull is checked first, so a missing column 15 becomes a null expiry text
                    // instead of a value read from an empty column.
                    setExpiryDate(data.isNull(15) ? null : data.getLong(15));

                    // Runs last because it compares cardNumber and cardType, which the two setters
                    // above have just updated.
                    updateVisibility();
                }
                break;
            case 17:
                if (data.moveToFirst()) {
                    setBackLines(data.getString(1), data.getString(3), data.getString(2));
                    setBackLabel(data.getString(0));
                }
                break;
            default:
                throw new IllegalArgumentException("Invalid loader ID" + loader.getId());
        }
    }

    private void updateVisibility() {
        // The card shows only when the two currency keys differ by ReceiptUtils.areEqual;
        // notifying on a flip alone avoids redundant rebinding.
        final boolean newVisible = !ReceiptUtils.areEqual(cardNumber, cardType);
        if (newVisible != visible) {
            visible = newVisible;
            notifyPropertyChanged(96);
        }
    }

    public final void setExpiryDate(Long timeMs) {
        // A null input gives null text; otherwise the text is the date with its weekday, formatted
        // with the navigator's context. Id 12 is notified only when the text changes.
        final String formatted = null != timeMs ? DateUtils.formatDateTime(
                navigator.getContext(), timeMs, DateUtils.FORMAT_SHOW_DATE | DateUtils
                        .FORMAT_SHOW_WEEKDAY) : null;
        if (!ReceiptUtils.areEqual(cardExpiry, formatted)) {
            cardExpiry = formatted;
            notifyPropertyChanged(12);
        }
    }

    @Override
    public void onHelpClicked() {
        tracker.trackGoBackInTimeTransactionDetailsHelp();
        navigator.openCard(cardId);
    }

    public final void setLinkedCardId(String linkedCardId) {
        // The field is assigned before restartLoader because onCreateLoader reads linkedCardId
        // when it builds loader 17; comparing first stops an unchanged id from querying again.
        if (!ReceiptUtils.areEqual(this.linkedCardId, linkedCardId)) {
            this.linkedCardId = linkedCardId;
            navigator.getSupportLoaderManager().restartLoader(17, null, this);
        }
    }

    @Override
    public void startLoading() {
        // initLoader reuses an existing loader 21 and redelivers its last result, so calling this
        // again does not start a fresh query.
        navigator.getSupportLoaderManager().initLoader(21, null, this);
    }

    private void setCardTypeAndBalance(String type, long balance, boolean forceUpdate) {
        // Type and balance share id 11, so one notification covers both; forceUpdate notifies even
        // when neither changed.
        boolean changed = false;
        if (!ReceiptUtils.areEqual(type, cardType)) {
            changed = true;
            cardType = type;
        }
        if (balance != cardBalance) {
            changed = true;
            cardBalance = balance;
        }
        if (changed || forceUpdate) {
            notifyPropertyChanged(11);
        }
    }

    /**
     * Same pattern as setCardTypeAndBalance, applied to the back-side pair and notifying id 95;
     * the parameter named type is stored in cardNumber.
     */
    private void setCardAmount(String type, long amount, boolean force) {
        boolean changed = false;
        if (!ReceiptUtils.areEqual(type, cardNumber)) {
            changed = true;
            cardNumber = type;
        }
        if (amount != cardAmount) {
            changed = true;
            cardAmount = amount;
        }
        if (changed || force) {
            notifyPropertyChanged(95);
        }
    }

    private void setExpiry(String cardExpiry) {
        if (!ReceiptUtils.areEqual(cardExpiry, cardIssuer)) {
            cardIssuer = cardExpiry;
            notifyPropertyChanged(23);
        }
    }

    private void setCardText(String cardText) {
        if (!ReceiptUtils.areEqual(cardText, this.cardText)) {
            this.cardText = cardText;
            notifyPropertyChanged(89);
        }
    }

    /**
     * Only reports whether the flag changed and never notifies; handleLoadFinished passes the
     * result on as the force flag of both amount setters.
     */
    private boolean setCardActive(boolean cardActive) {
        boolean changed = false;
        if (cardActive != this.cardActive) {
            changed = true;
            this.cardActive = cardActive;
        }
        return changed;
    }

    private void setFrontLines(String line1, String line2, String label) {
        // All three fields share id 13 because getFrontAddress reads them together, so one
        // notification follows any number of changes.
        boolean changed = false;
        if (!ReceiptUtils.areEqual(line1, frontLine1)) {
            frontLine1 = line1;
            changed = true;
        }
        if (!ReceiptUtils.areEqual(line2, frontLine2)) {
            frontLine2 = line2;
            changed = true;
        }
        if (!ReceiptUtils.areEqual(label, frontLabel)) {
            frontLabel = label;
            changed = true;
        }
        if (changed) {
            notifyPropertyChanged(13);
        }
    }

    private void setIssuerName(String issuerName) {
        if (!ReceiptUtils.areEqual(issuerName, cardIssuerName)) {
            cardIssuerName = issuerName;
            notifyPropertyChanged(16);
        }
    }

    public final void setBackLabel(String cardIssuer) {
        // Stores the value in cardImageId, which getCardImageId returns, and notifies id 67.
        if (!ReceiptUtils.areEqual(cardIssuer, cardImageId)) {
            cardImageId = cardIssuer;
            notifyPropertyChanged(67);
        }
    }

    public final void setBackLines(String line1, String line2, String line3) {
        boolean changed = false;
        if (!ReceiptUtils.areEqual(line1, backLine1)) {
            backLine1 = line1;
            changed = true;
        }
        if (!ReceiptUtils.areEqual(line2, backLine2)) {
            backLine2 = line2;
            changed = true;
        }
        if (!ReceiptUtils.areEqual(line3, backLabel)) {
            backLabel = line3;
            changed = true;
        }
        if (changed) {
            notifyPropertyChanged(66);
        }
    }

    @Override
    public String getIssuerName() {
        return cardIssuerName;
    }

    @Override
    public boolean isCardVisible() {
        return visible;
    }

    @Override
    public SpannableStringBuilder getFrontDescription() {
        // Built anew on every read from the current pair and cardActive, so it reflects the latest
        // load without a cached copy.
        return CurrencyTextFormatter.formatAmount(navigator.getContext(), resources.findCurrency(cardType),
                cardBalance, cardActive);
    }

    @Override
    public SpannableStringBuilder getBackDescription() {
        return CurrencyTextFormatter.formatAmount(navigator.getContext(), resources.findCurrency(cardNumber),
                cardAmount, cardActive);
    }


    @Override
    public String getText() {
        return cardText;
    }

    @Override
    public String getCardType() {
        return cardIssuer;
    }

    @Override
    public String getCardImageId() {
        return cardImageId;
    }

    @Override
    public String getExpiryText() {
        return cardExpiry;
    }


    @Override
    public ViewBindings.ImageSpec getFrontAddress() {
        // The two lines are combined by PaymentMethodStore.resolveDisplayName and passed through
        // Base64Codec.encode before being paired with frontLabel.
        final String address = PaymentMethodStore.resolveDisplayName(frontLine1, frontLine2);
        return new ViewBindings.ImageSpec(frontLabel, Base64Codec.encode(address));
    }

    @Override
    public ViewBindings.ImageSpec getBackAddress() {
        final String address = PaymentMethodStore.resolveDisplayName(backLine1, backLine2);
        return new ViewBindings.ImageSpec(backLabel, Base64Codec.encode(address));
    }

    // Loader 21 reads the transaction for cardId, loader 17 the card matching linkedCardId.
    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        // args is unused. Both cases read fields at creation time, so cardId and linkedCardId must
        // be current when a loader is created or restarted.
        switch (id) {
            case 21:
                return new CursorLoader(navigator.getContext(), CurveContract.CardTransactionEntry
                        .buildCurveIdUri(cardId), TransactionListColumns.PROJECTION, null, null, null);
            case 17:
                return new CursorLoader(navigator.getContext(), CurveContract.CardEntry.CONTENT_URI,
                        CARD_COLUMNS, "curve_id = ?",
                        new String[]{linkedCardId}, null);
        }
        throw new IllegalArgumentException("Invalid loader ID" + id);
    }
}

/*
 * Drives a data-bound referral screen. start opens cursor loader 21 for the referral, sets loading
 * and stores the credentials. Each cursor result goes through bindCursor, whose setters raise
 * notifyPropertyChanged only when a value actually changes. While the screen is resumed, a local
 * "gbit_switch_card" broadcast carries a result bundle: status 0 reports success, and any other
 * status clears loading and shows the description. setReferralData must run before start, because
 * start and onCreateLoader read referralCode and journeyId.
 */
package referral.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.text.SpannableStringBuilder;

import androidx.databinding.BaseObservable;
import androidx.loader.app.LoaderManager;

import app.currency.Base64Codec;
import app.currency.CurrencyTextFormatter;
import app.currency.ReceiptUtils;
import app.currency.ViewBindings;
import app.data.store.PaymentMethodStore;
import transactions.TransactionListColumns;

import com.zalvetec.analytics.domain.TrackCurveEventUseCase;
import com.zalvetec.analytics.events.gbit.GbitEvents;
import com.zalvetec.domain.entity.referral.ReferralJourney;

import com.britenix.curve.content.CurveContract;
import com.britenix.curve.content.UserSessionStore;

import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class ReferralPresenter extends BaseObservable implements ReferralView, LoaderManager.LoaderCallbacks {
    
    public final ReferralCallbacks callbacks;
    public final UserSessionStore stringProvider;
    public String avatarUrl;
    public String headline;
    public String journeyId;
    public TrackCurveEventUseCase trackEvent;
    /**
     * True when the subtitle currency key differs from the title currency key.
     */
    public boolean hasChanged;
    /**
     * Set when cursor column 9 equals 1; passed to the currency formatter for both title and
     * subtitle.
     */
    public boolean isPositive;
    public boolean sharing;
    public boolean loading;
    /**
     * Becomes true when a cursor row confirms the pending journey while loading is set.
     */
    public boolean ready;
    public ReferralJourney journey;
    public String ownerFirstName;
    public String ownerLastName;
    public String referralCode;
    /**
     * Created in the constructor but only active between onResume and onPause.
     */
    public BroadcastReceiver switchReceiver;
    public long titleAmount;
    public long subtitleAmount;
    public String shareMessage;
    public String subtitleKey;
    public String titleKey;

    /**
     * The receiver forwards through dispatchReceive so the anonymous class can reach the private
     * handleResult.
     */
    public ReferralPresenter(ReferralCallbacks callbacks, UserSessionStore stringProvider, TrackCurveEventUseCase trackEvent) {
        this.callbacks = callbacks;
        this.stringProvider = stringProvider;
        this.switchReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ReferralPresenter.dispatchReceive(ReferralPresenter.this, intent);
            }
        };
        this.trackEvent = trackEvent;
    }

    /**
     * Intents without "result_bundle" are ignored. Bundle.getInt returns 0 for a missing
     * "result_status", which counts as success.
     */
    private void handleResult(Intent intent) {
        Bundle resultBundle = intent.getBundleExtra("result_bundle");
        if (resultBundle != null) {
            int resultCode = resultBundle.getInt("result_status");
            String description = resultBundle.getString("result_description");
            if (resultCode == 0) {
                this.callbacks.onSuccess();
            } else {
                setLoading(false);
                this.callbacks.showError(description);
            }
        }
    }

    /**
     * dirty forces a notification for property 11 even when currency and amount are unchanged, so
     * a sign flip still re-renders the title.
     */
    private void updateTitle(String currency, long amount, boolean dirty) {
        boolean dirty2 = false;
        if (!ReceiptUtils.isEqual(currency, this.titleKey)) {
            this.titleKey = currency;
            dirty2 = true;
        }
        if (amount != this.titleAmount) {
            dirty2 = true;
            this.titleAmount = amount;
        }
        if (dirty2 || dirty) {
            notifyPropertyChanged(11);
        }
    }

    private void setShareMessage(String message) {
        if (!ReceiptUtils.isEqual(message, this.shareMessage)) {
            this.shareMessage = message;
            notifyPropertyChanged(16);
        }
    }

    private void setLoading(boolean value) {
        if (this.loading != value) {
            this.loading = value;
            notifyPropertyChanged(69);
        }
    }

    private void setHeadline(String value) {
        if (!ReceiptUtils.isEqual(value, this.headline)) {
            this.headline = value;
            notifyPropertyChanged(89);
        }
    }

    private void updateSubtitle(String currency, long amount, boolean dirty) {
        boolean dirty2 = false;
        if (!ReceiptUtils.isEqual(currency, this.subtitleKey)) {
            this.subtitleKey = currency;
            dirty2 = true;
        }
        if (amount != this.subtitleAmount) {
            dirty2 = true;
            this.subtitleAmount = amount;
        }
        if (dirty2 || dirty) {
            notifyPropertyChanged(95);
        }
    }

    /**
     * Returns whether the flag changed, so title and subtitle both re-render with the new sign.
     */
    private boolean updateFlag(boolean value) {
        boolean dirty = false;
        if (value != this.isPositive) {
            this.isPositive = value;
            dirty = true;
        }
        return dirty;
    }

    /**
     * Must run after both keys are updated so the comparison sees the current row.
     */
    private void updateChanged() {
        boolean hasChanged2 = !ReceiptUtils.isEqual(this.subtitleKey, this.titleKey);
        if (hasChanged2 != this.hasChanged) {
            this.hasChanged = hasChanged2;
            notifyPropertyChanged(96);
        }
    }

    /**
     * Throws for any loader ID other than 21 unless the host is already destroyed; no state is
     * cleared.
     */
    @Override
    public void onLoaderReset(Loader loader) {
        if (!this.callbacks.getDestroyed() && loader.getId() != 21) {
            throw new IllegalArgumentException("Invalid loader ID" + loader.getId());
        }
    }

    /**
     * Ignored once the host is destroyed; only the first row is read, and an empty cursor leaves
     * all state unchanged. Column indices refer to positions in TransactionListColumns.PROJECTION.
     */
    public void bindCursor(Loader loader, Cursor cursor) {
        if (!this.callbacks.getDestroyed()) {
            if (loader.getId() != 21) {
                throw new IllegalArgumentException("Invalid loader ID" + loader.getId());
            } else if (cursor.moveToFirst()) {
                boolean changed = true;
                // The pending switch for this journey has completed
                if (this.loading && ReceiptUtils.isEqual(this.journeyId, cursor.getString(21))) {
                    setLoading(false);
                    setReady(true);
                    changed = false;
                }
                // When the pending journey has just completed, changed is false and the owner
                // fields are stored without raising property 13.
                updateOwnerNames(cursor.getString(23), cursor.getString(24), cursor.getString(22), changed);
                setShareMessage(cursor.getString(26));
                setHeadline(cursor.getString(2));
                // Runs first so its change result can force both amount notifications.
                boolean flagChanged = updateFlag(1 == cursor.getInt(9));
                updateTitle(cursor.getString(7), cursor.getLong(6), flagChanged);
                updateSubtitle(cursor.getString(5), cursor.getLong(4), flagChanged);
                updateChanged();
            }
        }
    }

    /**
     * New values are stored whether or not a notification follows; property 13 is raised only when
     * something changed and dirty is true.
     */
    public final void updateOwnerNames(String firstName, String lastName, String avatar, boolean dirty) {
        boolean dirty2;
        if (!ReceiptUtils.isEqual(firstName, this.ownerFirstName)) {
            dirty2 = true;
            this.ownerFirstName = firstName;
        } else {
            dirty2 = false;
        }
        if (!ReceiptUtils.isEqual(lastName, this.ownerLastName)) {
            dirty2 = true;
            this.ownerLastName = lastName;
        }
        if (!ReceiptUtils.isEqual(avatar, this.avatarUrl)) {
            dirty2 = true;
            this.avatarUrl = avatar;
        }
        if (dirty2 && dirty) {
            notifyPropertyChanged(13);
        }
    }

    public final void setSharing(boolean value) {
        if (value != this.sharing) {
            this.sharing = value;
            notifyPropertyChanged(42);
        }
    }

    public final void setReady(boolean value) {
        if (value != this.ready) {
            this.ready = value;
            notifyPropertyChanged(86);
        }
    }

    @Override
    public boolean isReferralReady() {
        return this.ready;
    }

    @Override
    public void setReferralData(String referralId, String journeyId, ReferralJourney journey) {
        this.referralCode = referralId;
        this.journeyId = journeyId;
        this.journey = journey;
    }

    @Override
    public void onFormShown() {
        notifyPropertyChanged(13);
        setSharing(true);
    }

    @Override
    public boolean hasJourney() {
        return this.journey != null;
    }

    @Override
    public void onInfoClick() {
        this.callbacks.openInfo();
    }

    @Override
    public boolean isLoading() {
        return this.loading;
    }

    @Override
    public void onShareClick() {
        if (this.journey != null) {
            this.trackEvent.invoke(GbitEvents.INSTANCE.getGbitShare());
            this.callbacks.shareReferral(this.stringProvider.getAuthToken(), this.journey);
        }
    }

    @Override
    public boolean hasChanged() {
        return this.hasChanged;
    }

    @Override
    public SpannableStringBuilder getTitleText() {
        return CurrencyTextFormatter.formatAmount(this.callbacks.getContext(), this.stringProvider.findCurrency(this.titleKey), this.titleAmount, this.isPositive);
    }

    @Override
    public SpannableStringBuilder getSubtitleText() {
        return CurrencyTextFormatter.formatAmount(this.callbacks.getContext(), this.stringProvider.findCurrency(this.subtitleKey), this.subtitleAmount, this.isPositive);
    }

    @Override
    public String getText() {
        return this.headline;
    }

    @Override
    public ViewBindings.ImageSpec buildShareData() {
        return new ViewBindings.ImageSpec(this.avatarUrl, Base64Codec.encode(PaymentMethodStore.resolveDisplayName(this.ownerFirstName, this.ownerLastName)));
    }

    @Override
    public boolean isSharing() {
        return this.sharing;
    }

    @Override
    public void onPause() {
        setLoading(false);
        LocalBroadcastManager.getInstance(this.callbacks.getContext()).unregisterReceiver(this.switchReceiver);
    }

    @Override
    public void onResume() {
        LocalBroadcastManager.getInstance(this.callbacks.getContext()).registerReceiver(this.switchReceiver, new IntentFilter("gbit_switch_card"));
    }

    @Override
    public void start() {
        this.callbacks.getSupportLoaderManager().initLoader(21, null, this);
        setLoading(true);
        this.stringProvider.storeCredentials(this.referralCode, this.journeyId);
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        if (id != 21) {
            throw new IllegalArgumentException("Invalid loader ID" + id);
        }
        return new CursorLoader(this.callbacks.getContext(), CurveContract.CardTransactionEntry.buildCurveIdUri(this.referralCode), TransactionListColumns.PROJECTION, null, null, null);
    }

    @Override
    public void onLoadFinished(Loader loader, Object object) {
        bindCursor(loader, (Cursor)object);
    }

    public static void dispatchReceive(ReferralPresenter presenter, Intent intent) {
        presenter.handleResult(intent);
    }
}

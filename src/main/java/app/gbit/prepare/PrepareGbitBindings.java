/*
 * Declares the data-binding contract for the card-switch screen: an Observable whose getters
 * supply formatted amounts, fee and header text, card state, flags and the carousel's adapter,
 * snap helper, layout manager and scroll listener, while its void methods take user actions,
 * lifecycle events and inputs. Layouts re-read these getters when the implementation, such as
 * PrepareGbitViewModel, raises property changes.
 */
package app.gbit.prepare;

import android.text.SpannableStringBuilder;

import androidx.databinding.Observable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.zalvetec.domain.entity.referral.ReferralJourney;

import app.wallet.carousel.CardCarouselAdapter;

public interface PrepareGbitBindings extends Observable {

    public abstract void reloadCards();

    public abstract CharSequence getChargeAmountText();

    public abstract void onContinue();

    public abstract CharSequence getFeeText();

    public abstract void showError(String message);

    CardCarouselAdapter getAdapter();

    LinearSnapHelper getCardSnapHelper();

    boolean isChargeInProgress();

    int getCardState();

    String getSelectedCardId();

    void onDismiss();

    boolean isAmountMismatch();

    SpannableStringBuilder getPrimaryAmountText();

    SpannableStringBuilder getSecondaryAmountText();

    int getCardOffset();

    String getText();

    void setReferralJourney(ReferralJourney referralJourney);

    int getCarouselPadding();

    void onPause();

    void onResume();

    RecyclerView.OnScrollListener getScrollListener();

    boolean isCarouselExpanded();

    void expandCarousel();

    /**
     * Gives the transaction whose details and switch options the implementation loads.
     */
    void setTransactionCurveId(String txnCurveId);

    void showInfo();

    boolean isCardSelectorVisible();

    RecyclerView.LayoutManager getLayoutManager();

    boolean hasFees();

    String getUnavailableReason();

    int getTitleColor();
}

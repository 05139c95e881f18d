/*
 * Contract between the card detail screen and its observable state: the getters feed data binding,
 * setCardId and startLoading begin loading, and onHelpClicked handles the help action.
 */
package app.carddetail;

import android.text.SpannableStringBuilder;

import androidx.databinding.Observable;

import app.currency.ViewBindings;

public interface CardDetailView extends Observable {
    String getIssuerName();

    boolean isCardVisible();

    SpannableStringBuilder getFrontDescription();

    SpannableStringBuilder getBackDescription();

    String getText();

    ViewBindings.ImageSpec getFrontAddress();

    String getCardType();

    String getCardImageId();

    String getExpiryText();

    ViewBindings.ImageSpec getBackAddress();

    void setCardId(String cardId);

    void onHelpClicked();

    void startLoading();
}

/*
 * Screen host for the card detail model: an activity error view that can also open a card by id.
 */
package app.carddetail;

import com.britenix.curve.common.ActivityErrorView;

public interface CardNavigator extends ActivityErrorView {

    void openCard(String cardId);
}

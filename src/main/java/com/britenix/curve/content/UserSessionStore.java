/*
 * Declares what a session store provides: currencies looked up by code and users by id, and
 * session facts such as the auth token, user id and the login, passcode and onboarding flags. It
 * also declares mutations that save cards, credentials and preferences, or clear and end the
 * session. The nested CardProduct holds one card product's display flags and builds a
 * ProductDefinition from its definition id. Its design, plan and product id getters delegate to
 * that definition.
 */
package com.britenix.curve.content;

import com.britenix.curve.data.Currency;
import com.britenix.curve.data.CurveCard;
import com.britenix.curve.data.TransactionFilter;
import com.britenix.curve.data.User;
import com.britenix.curve.v2.models.ProductDefinition;
import com.britenix.curve.v2.wallet.models.CardList;

public interface UserSessionStore {
    Currency findCurrency(String code);

    User findUser(long id);

    String getAuthToken();

    CardProduct getCardProduct();

    CurveCard.Tier getCurveTier();

    String getProviderName();

    String getReferralCode();

    TransactionFilter getTransactionFilter();

    String getUserId();

    boolean isDeviceRegistered();

    boolean isLoggedIn();

    boolean isPasscodeEnabled();

    boolean isOnboardingComplete();

    void clearCache();

    void clearSession();

    void deleteCard(String cardId);

    void logOut();

    void refreshSession();

    void saveAccountDetails(String accountId, String details);

    void saveCards(CardList cardList);

    void selectCurrency(String currencyCode);

    void setFeatureEnabled(String key, boolean enabled);

    void setPreference(String key, int value);

    void setUserId(String userId);

    void storeCredentials(String username, String password);

    void updateUserName(String firstName, String lastName);

    public static class CardProduct {
        public final boolean available;
        public ProductDefinition definition;
        public final String definitionId;
        public final boolean discounted;
        public final boolean highlighted;
        public final String label;
        public final boolean orderable;
        public final String tierName;

        /**
         * Seven positional parameters, with the four booleans in the order highlighted, available,
         * orderable, discounted. Swapping two of them still compiles, so callers must keep this
         * order.
         */
        public CardProduct(String label, boolean isHighlighted, boolean isAvailable, boolean isOrderable, boolean isDiscounted, String tierName, String definitionId) {
            this.label = label;
            this.highlighted = isHighlighted;
            this.available = isAvailable;
            this.orderable = isOrderable;
            this.discounted = isDiscounted;
            this.tierName = tierName;
            this.definitionId = definitionId;
            // definition is built from definitionId here but is public and not final. If it is
            // replaced later, the three id getters read the new object while definitionId keeps
            // the constructor's value.
            this.definition = new ProductDefinition(definitionId);
        }

        public String getDesignId() {
            return this.definition.getDesignId();
        }

        public String getPlanId() {
            return this.definition.getPlanId();
        }

        public String getProductId() {
            return this.definition.getProductId();
        }

        public boolean isHighlighted() {
            return this.highlighted;
        }

        /**
         * A personalised account: UserRepositoryImpl passes its non-personalised flag as isDiscounted.
         */
        public boolean isFullAccount() {
            // Example: a product built with isDiscounted false reports true here.
            return !this.discounted;
        }
    }
}

/*
 * Callback receiving an event type string and the transaction row view holder it concerns.
 */
package app.currency;

import app.transactions.list.TransactionItemViewHolder;

public interface EventCallback {

    void onEvent(String eventType, final TransactionItemViewHolder viewHolder);
}

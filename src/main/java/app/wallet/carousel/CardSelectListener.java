/*
 * Receives a tapped card's adapter position, curve_id value and status value.
 */
package app.wallet.carousel;

public interface CardSelectListener {
    void onCardSelected(int globalCardPosition, String curveCardId, String status);
}

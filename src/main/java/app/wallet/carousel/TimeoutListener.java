/*
 * Callback that TimeoutHandler runs on the main thread after its delay.
 */
package app.wallet.carousel;

public interface TimeoutListener
{
    void onTimeout();
}

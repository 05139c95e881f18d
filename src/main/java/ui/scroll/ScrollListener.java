/*
 * Receives the deltaY of each scroll step as a float.
 */
package ui.scroll;

public interface ScrollListener {
    void onScrolled(float deltaY);
}

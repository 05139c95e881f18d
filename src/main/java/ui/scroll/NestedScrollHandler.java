/*
 * Pre-scroll and post-scroll hooks, each given a long value and an int source.
 */
package ui.scroll;

public interface NestedScrollHandler {
    long onPreScroll(long available, int source);

    long onPostScroll(long consumed, int source);
}

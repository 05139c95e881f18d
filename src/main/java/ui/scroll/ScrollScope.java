/*
 * A scroll target that takes a deltaY through scrollBy and returns a float.
 */
package ui.scroll;

public interface ScrollScope {
    float scrollBy(float deltaY);
}

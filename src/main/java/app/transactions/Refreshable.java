/*
 * Lets a caller ask an implementer to reload its content.
 */
package app.transactions;

public interface Refreshable {
    void refresh();
}

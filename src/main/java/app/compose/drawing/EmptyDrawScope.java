/*
 * Shared singleton DrawScopeBase built with a null argument.
 */
package app.compose.drawing;

public final class EmptyDrawScope extends DrawScopeBase {
    public static final EmptyDrawScope INSTANCE = new EmptyDrawScope();

    public EmptyDrawScope() {
        super(null);
    }
}

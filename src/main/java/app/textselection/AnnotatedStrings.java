package app.textselection;

import androidx.compose.ui.text.AnnotatedString;

public abstract class AnnotatedStrings {
    public static final boolean hasText(AnnotatedString string) {
        // Passes the full span, 0 through length(), to hasLinkAnnotations().
        return string.hasLinkAnnotations(0, string.length());
    }
}

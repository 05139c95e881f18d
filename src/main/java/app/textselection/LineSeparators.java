/*
 * Provides a line of ten H characters and a two-row form of it joined by a newline.
 */
package app.textselection;

public abstract class LineSeparators {
    public static final String line = kotlin.text.StringsKt.repeat("H", 10);
    public static final String doubleLine = line + "\n" + line;

    public static final String getLine() {
        return line;
    }

    public static final String getDoubleLine() {
        return doubleLine;
    }
}

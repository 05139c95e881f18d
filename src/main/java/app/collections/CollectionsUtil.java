/*
 * Static helpers that join list elements into text and copy a list into a hash set. joinToString
 * creates a StringBuilder and delegates to joinTo. joinTo writes the prefix, the separated
 * elements, an optional truncation marker and the postfix, and turns each element into text
 * through appendElement. joinToStringWithDefaults first swaps arguments flagged in a bit mask for
 * defaults.
 */
package app.collections;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public abstract class CollectionsUtil {


    /**
     * Uses transform's result when a transform is given, and that result must be a CharSequence or
     * the cast fails. Otherwise CharSequences and null are appended as they are (Appendable writes
     * null as "null"), a Character as a single char, and anything else via String.valueOf.
     */
    public static final void appendElement(Appendable appendable, Object element, Function1 transform)
            throws IOException {
        if (transform != null) {
            appendable.append((CharSequence) transform.invoke(element));
        } else if (element != null ? element instanceof CharSequence : true) {
            appendable.append((CharSequence) element);
        } else if (element instanceof Character) {
            appendable.append(((Character) element).charValue());
        } else {
            appendable.append(String.valueOf(element));
        }

    }

    /**
     * Appends the elements to the given [buffer], separated by [separator] and using the
     * given [prefix] and [postfix] if supplied.
     */
    public static final Appendable joinTo(List list, Appendable buffer,
                                   CharSequence separator, CharSequence prefix,
                                   CharSequence postfix, int limit,
                                   CharSequence truncated, Function1 transform){
        // Appendable.append declares IOException; it is rethrown unchecked.
        try {
            buffer.append(prefix);
            int count = 0;
            int index = 0;

            for(int size = list.size(); index < size; ++index) {
                Object element = list.get(index);
                ++count;
                // The separator is written before the limit check, so a truncated result ends with
                // a separator and then the marker. For example, [a, b, c] with separator ", ",
                // limit 2 and truncated "..." gives "a, b, ...". A negative limit disables
                // truncation.
                if (count > 1) {
                    buffer.append(separator);
                }

                if (limit >= 0 && count > limit) {
                    break;
                }

                appendElement(buffer, element, transform);
            }

            if (limit >= 0 && count > limit) {
                buffer.append(truncated);
            }

            buffer.append(postfix);
            return buffer;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final String joinToString(List list, CharSequence separator,
                                             CharSequence prefix, CharSequence postfix, int limit,
                                             CharSequence truncated, Function1 transform) {

        // The cast holds because joinTo returns the buffer it was given.
        StringBuilder builder = (StringBuilder) joinTo(list, new StringBuilder(), separator,
                prefix, postfix, limit, truncated, transform);
        return builder.toString();
    }

    public static String joinToStringWithDefaults(List list,
                                                         CharSequence separator, CharSequence prefix, CharSequence
                                                                 postfix, int limit, CharSequence truncated, Function1 transform,
                                                         int mask, Object unused) {
        // Each set bit in mask replaces one argument with a default: bits 1, 2, 4 and 16 empty the
        // separator, prefix, postfix and truncated, bit 8 sets limit to -1 (unlimited), and bit 32
        // drops the transform. For example, mask 9 empties the separator and removes the limit.
        // The last parameter is ignored.
        separator = (mask & 1) != 0 ? "" : separator;
        prefix = (mask & 2) != 0 ? "" : prefix;
        postfix = (mask & 4) != 0 ? "" : postfix;
        limit = (mask & 8) != 0 ? -1 : limit;
        truncated = (mask & 16) != 0 ? "" : truncated;
        transform = (mask & 32) != 0 ? null : transform;
        return joinToString(list, separator, prefix, postfix, limit, truncated, transform);
    }

    /**
     * Returns a [java.util.HashSet][HashSet] of all elements.
     */
    public static final Set toHashSet(List list) {
        // Pre-sized to the list length; duplicates collapse according to equals and hashCode.
        HashSet set = new HashSet<>(list.size());
        int size = list.size();
        for (int index = 0; index < size; ++index) {
            set.add(list.get(index));
        }

        return set;
    }

    /**
     * T is erased, so the unchecked cast rethrows any Throwable, checked ones included, without a
     * throws clause. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

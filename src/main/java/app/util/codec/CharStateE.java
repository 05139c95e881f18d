/*
 * Only public static char and int fields plus two monitors; nothing here guards or resets them.
 */
package app.util.codec;

public class CharStateE {
    public static final Object lockE = new Object();
    public static char charE;
    public static char charF;
    public static int indexE;
    public static int lengthE;
    public static int count;
    public static int current;
    public static int index;
    public static final Object lock = new Object();
    public static int previous;
}

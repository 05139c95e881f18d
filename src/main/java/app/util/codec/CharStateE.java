package app.util.codec;

public class CharStateE {
    public static final Object lockE = new Object();
    public static char charE;
    public static char charF;
    public static int indexE;
    public static int lengthE;
}

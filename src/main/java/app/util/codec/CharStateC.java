package app.util.codec;

public class CharStateC {
    public static final Object lockRc = new Object();
    public static char charC;
    public static int indexRc;
}

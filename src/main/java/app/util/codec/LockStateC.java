package app.util.codec;

public class LockStateC {
    public static final Object lockM = new Object();
    public static int indexM;
    public static int counterM;
}

package app.util.codec;

public class LockStateB {
    public static final Object lockRb = new Object();
    public static int counterRb;
}

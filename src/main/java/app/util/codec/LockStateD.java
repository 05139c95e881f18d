package app.util.codec;

public class LockStateD {
    public static final Object lockMd = new Object();
    public static int counterMd;
}

/*
 * A monitor plus static scratch ints and chars, including paired first/second values with row and
 * column parts; no methods, so all values persist between callers.
 */
package app.util.codec;

public class ScratchStateD {
    public static final Object lockD = new Object();

    public static int scratchA;
    public static int scratchB;
    public static int scratchC;
    public static int scratchD;
    public static int scratchE;
    public static char scratchChar;
    public static char scratchF;
    public static int first;
    public static int firstCol;
    public static int firstRow;
    public static int index;
    public static final Object lock = new Object();
    public static int second;
    public static int secondCol;
    public static int secondRow;
}

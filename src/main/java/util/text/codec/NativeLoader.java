/*
 * Loads a native library once, when the class is first initialized.
 */
package util.text.codec;

class NativeLoader {

    private static int loadState;
    private static int initCounter;

    static {
        loadState = 1;
        
        System.loadLibrary("");
        
        // initCounter is never assigned, so it is 0 and loadState becomes 45.
        loadState = (initCounter+45)%128;
    }

    public NativeLoader()
    {}
}

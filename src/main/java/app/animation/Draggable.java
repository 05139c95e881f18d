package app.animation;

public interface Draggable {
    void dragTo(float targetOffset, float velocity);

    // Bit 2 of the mask means "velocity" was not passed and defaults to 0.
    public static void dragTo$default(Draggable draggable, float targetOffset, float velocity, int mask, Object marker) {
        // Any non-null marker throws. Only bit 2 of the mask is checked; other bits are ignored.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: dragTo");
        }
        if ((mask & 2) != 0) {
            velocity = 0.0f;
        }
        draggable.dragTo(targetOffset, velocity);
    }
}

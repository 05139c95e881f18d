/*
 * Plays a frame animation from raw image resources into one ImageView on an RxJava timer. Each
 * start makes a fresh per-frame byte cache. On each tick, that tick's frame is read from resources
 * on first use and decoded to a Bitmap off the main thread, then shown on the main thread. Only
 * one subscription is held: starting again or calling stop disposes the previous one.
 */
package app.currency;

import io.reactivex.disposables.Disposable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.zalvetec.core.logs.LOG;

import io.reactivex.Observable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

public final class SequenceAnimationLoader {

    /**
     * Sets the chunk size for readAllBytes; each call reads into its own array of this length.
     */
    public final byte[] buffer = new byte[1024];

    public final Resources resources;

    public final ImageView imageView;

    /**
     * Current playback; null before the first start and after stop.
     */
    public Disposable subscription;

    public SequenceAnimationLoader(final Resources resources, final ImageView imageView) {
        this.resources = resources;
        this.imageView = imageView;
    }

    public final byte[] readAllBytes(final InputStream inputStream) throws IOException {
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // A local chunk is used, so calls never share the buffer field's array.
        final byte[] chunk = new byte[buffer.length];
        int numberReadBytes;
        while ((numberReadBytes = inputStream.read(chunk, 0, chunk.length)) > 0) {
            byteArrayOutputStream.write(chunk, 0, numberReadBytes);
        }
        final byte[] bytes = byteArrayOutputStream.toByteArray();
        // The stream is closed here, so callers hand ownership of it to this method.
        inputStream.close();
        return bytes;
    }

    public final InputStream openFrameStream(final int frameResourceId) {
        return resources.openRawResource(frameResourceId);
    }

    public final byte[] loadFrameBytes(final int frameResourceId) throws IOException {
        return readAllBytes(openFrameStream(frameResourceId));
    }

    public final void showBitmap(final Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    public final Bitmap decodeFrame(final int[] drawables, final byte[][] rawImages,
                               final int frameTriggerFrameIndex,
                               final io.reactivex.functions.Action frameTriggeredAction,
                               final Long tick) throws Exception {
        // Ticks count up from zero, so the frame index wraps: with three frames, tick 7 shows
        // frame 1.
        final int index = (int) (tick % drawables.length);
        // The cache fills lazily, so repeated passes reuse the bytes without reopening the
        // resource.
        if (rawImages[index] == null) {
            try {
                rawImages[index] = loadFrameBytes(drawables[index]);
            } catch (IOException e) {
                LOG.e("RxSequenceAnimation: start", e);
            }
        }
        // Runs each time the trigger frame comes up, on every pass when repeating, before that
        // frame is decoded.
        if (index == frameTriggerFrameIndex && frameTriggeredAction != null) {
            frameTriggeredAction.run();
        }

        final byte[] byteArray = rawImages[index];
        // A new Bitmap is decoded on every tick, even for cached frames.
        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
    }

    /**
     * Frames are already shown by doOnNext, so the subscribe consumer does nothing.
     */
    public static void ignoreBitmap(final Bitmap bitmap) {
        // no operation
    }

    public final void onSequenceComplete(
            final boolean dontClean,
            final io.reactivex.functions.Action runnable
    ) throws Exception {
        // Runs on the main thread because it follows observeOn in the chain.
        if (!dontClean) {
            imageView.setImageBitmap(null);
        }
        if (runnable != null) {
            runnable.run();
        }
    }

    public static boolean shouldKeepPlaying(
            final boolean isRepeat,
            final int[] drawables,
            final Long tick
    ) {
        // Without repeat, ticks 0 to length-1 play: with four frames, tick 4 ends the sequence and
        // fires completion. With repeat it never completes.
        return isRepeat || drawables.length > tick;
    }

    public static void logError(final Throwable throwable) {
        LOG.e("RxSequenceAnimation:", throwable);
    }

    public void start(final int[] drawables, final long delay,
                      final boolean isRepeat,
                      final boolean dontClean,
                      final io.reactivex.functions.Action runnable) {
        // An index of -1 never equals a frame index, so no frame trigger fires.
        startSequence(drawables, delay, isRepeat, dontClean, runnable, -1, null);
    }

    /**
     * Play sequence animation to the end.
     *
     * @param isRepeat       Replay after last frame has been played.
     * @param dontClean      Remove last frame from UI or not.
     * @param frameTriggerFrameIndex Which frame loading completed should be notified
     */
    public void startSequence(final int[] drawables, final long delay,
                      final boolean isRepeat,
                      final boolean dontClean,
                      final io.reactivex.functions.Action runnable,
                      final int frameTriggerFrameIndex,
                      final io.reactivex.functions.Action frameTriggeredAction) {
        // The cache is sized to the frame list and used only by this playback.
        final byte[][] rawImages = new byte[drawables.length][];

        // Disposes and replaces any earlier subscription; stop() only disposes the one held here. Completion
        // runs only when takeWhile ends the sequence, never on repeat or after an error, which
        // goes to logError instead.
        stop();
        // The first frame appears after one delay, because interval waits one period before
        // emitting tick 0.
        subscription =
                Observable.interval(delay, TimeUnit.MILLISECONDS)
                        .takeWhile(tick -> shouldKeepPlaying(isRepeat, drawables, tick))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                        .map(tick -> decodeFrame(drawables, rawImages, frameTriggerFrameIndex, frameTriggeredAction, tick))
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnNext(this::showBitmap)
                        .doOnComplete(() -> onSequenceComplete(dontClean, runnable))
                        .subscribe(SequenceAnimationLoader::ignoreBitmap, SequenceAnimationLoader::logError)
        ;
    }

    public void stop() {
        if (subscription != null) {
            // Disposing does not run doOnComplete, so the completion action is skipped and the
            // last frame stays shown.
            subscription.dispose();
            subscription = null;
        }
    }
}

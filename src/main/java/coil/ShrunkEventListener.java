/*
 * Defines callbacks for stages of an image request (fetch, decode, size resolution, key and a few
 * unnamed steps), each a no-op by default so an implementation overrides only the ones it needs.
 * Factory builds one listener per request, and its NONE hands back the shared no-op listener.
 */
package coil;

import android.graphics.Bitmap;

import coil.decode.DecodeResult;
import coil.decode.Decoder;
import coil.fetch.FetchResult;
import coil.fetch.Fetcher;
import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.Options;
import coil.request.SuccessResult;
import coil.size.Size;
import coil.transition.Transition;

public interface ShrunkEventListener extends ImageRequest.Listener {
    Companion companion = Companion.INSTANCE;
    /**
     * Anonymous subclass overriding nothing, so every callback it receives is ignored; one shared
     * instance serves all callers.
     */
    ShrunkEventListener NONE = new ShrunkEventListener() {};

    default void keyEnd(ImageRequest request, String s) {}

    default void fetchEnd(ImageRequest request, Fetcher fetcher, Options options, FetchResult result) {}

    default void c(ImageRequest request, Object o) {}

    default void fetchStart(ImageRequest request, Fetcher fetcher, Options options) {}

    default void e(ImageRequest request, Object o) {}

    default void decodeEnd(ImageRequest request, Decoder decoder, Options options, DecodeResult result) {}

    default void g(ImageRequest request, Bitmap bitmap) {}

    default void resolveSizeEnd(ImageRequest request, Size size) {}

    default void i(ImageRequest request, Object o) {}

    default void j(ImageRequest request, Transition transition) {}

    default void k(ImageRequest request, Bitmap bitmap) {}

    default void decodeStart(ImageRequest request, Decoder decoder, Options options) {}

    default void m(ImageRequest request, Transition transition) {}

    default void resolveSizeStart(ImageRequest request) {}

    /**
     * These also come from ImageRequest.Listener and are given empty bodies here.
     */
    @Override
    default void onCancel(ImageRequest request) {}

    @Override
    default void onError(ImageRequest request, ErrorResult result) {}

    @Override
    default void onStart(ImageRequest request) {}

    @Override
    default void onSuccess(ImageRequest request, SuccessResult result) {}

    /**
     * Holds no state; INSTANCE is its only member.
     */
    final class Companion {
        public static final Companion INSTANCE = new Companion();
    }

    interface Factory {
        Companion companion = Companion.INSTANCE;
        /**
         * Every request maps to the same NONE listener rather than a new object.
         */
        Factory NONE = request -> createNone(request);

        static ShrunkEventListener createNone(ImageRequest request) {
            return ShrunkEventListener.NONE;
        }

        /**
         * Sole abstract method, which lets a lambda implement Factory as above.
         */
        ShrunkEventListener create(ImageRequest request);

        final class Companion {
            public static final Companion INSTANCE = new Companion();
        }
    }
}

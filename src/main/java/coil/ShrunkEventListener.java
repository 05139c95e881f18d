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
    b_3 a = b_3.a;
    ShrunkEventListener b = new ShrunkEventListener() {};

    default void a(ImageRequest request, String s) {}

    default void b(ImageRequest request, Fetcher fetcher, Options options, FetchResult result) {}

    default void c(ImageRequest request, Object o) {}

    default void d(ImageRequest request, Fetcher fetcher, Options options) {}

    default void e(ImageRequest request, Object o) {}

    default void f(ImageRequest request, Decoder decoder, Options options, DecodeResult result) {}

    default void g(ImageRequest request, Bitmap bitmap) {}

    default void h(ImageRequest request, Size size) {}

    default void i(ImageRequest request, Object o) {}

    default void j(ImageRequest request, Transition transition) {}

    default void k(ImageRequest request, Bitmap bitmap) {}

    default void l(ImageRequest request, Decoder decoder, Options options) {}

    default void m(ImageRequest request, Transition transition) {}

    default void n(ImageRequest request) {}

    @Override
    default void onCancel(ImageRequest request) {}

    @Override
    default void onError(ImageRequest request, ErrorResult result) {}

    @Override
    default void onStart(ImageRequest request) {}

    @Override
    default void onSuccess(ImageRequest request, SuccessResult result) {}

    final class b_3 {
        public static final b_3 a = new b_3();
    }

    interface c_2 {
        a_2 a = a_2.a;
        c_2 b = request -> c(request);

        static ShrunkEventListener c(ImageRequest request) {
            return ShrunkEventListener.b;
        }

        ShrunkEventListener a(ImageRequest p0);

        final class a_2 {
            public static final a_2 a = new a_2();
        }
    }
}

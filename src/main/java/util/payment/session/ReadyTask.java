package util.payment.session;

import android.view.ViewConfiguration;

import com.welrotec.mfs.mwsdk.payment.PaymentErrorCode;

import util.apdu.commands.EventType;
import util.apdu.commands.TransactionDispatcher;
import util.h.xy.observable.ObservableState;
import app.util.codec.BitShuffle;

final class ReadyTask implements Runnable {
    private static long seed = -3718824824958181492L;

    final ReadyListener listener;
    final ObservableState state;

    public ReadyTask(ReadyListener listener, ObservableState state) {
        this.listener = listener;
        this.state = state;
    }

    private static String decryptString(String input, int inputLimit) {
        char[] source = input != null ? input.toCharArray() : null;

        synchronized (BitShuffle.lock) {
            char[] result = BitShuffle.permute(seed, source, inputLimit);
            BitShuffle.indexC = 4;
            for (; BitShuffle.indexC < result.length; BitShuffle.indexC++) {
                BitShuffle.counterC = (BitShuffle.indexC - 4);
                result[BitShuffle.indexC] =
                        (char) (result[BitShuffle.indexC] ^ result[BitShuffle.indexC % 4]
                                ^ (BitShuffle.counterC * seed));
            }

            return new String(result, 4, result.length - 4);
        }
    }

    @Override
    public void run() {
        try {
            ReadyListener owner = listener;
            ChannelBase.startGuard(owner.channel, owner.message);
            this.state.clearListener();
        } catch (Throwable error) {
            ChannelBase.resetState();
            error.getMessage();
            TransactionDispatcher.notifyErrorWithText(EventType.TAP_ACCEPTED.getCode(), PaymentErrorCode.INTERNAL_ERROR,
                    decryptString(new String(), ViewConfiguration.getFadingEdgeLength() >> 16).intern());
        }
    }
}

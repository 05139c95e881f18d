package util.payment.session;

import util.h.xy.observable.ObservableState;

/**
 * Starts a ReadyTask on its own thread when the observed state changes.
 */
final class ReadyListener implements ObservableState.Listener {
    final ChannelBase channel;
    final byte[] message;

    public ReadyListener(ChannelBase channel, byte[] message) {
        this.channel = channel;
        this.message = message;
    }

    @Override
    public void onChanged(ObservableState state) {
        new Thread(new ReadyTask(this, state)).start();
    }
}

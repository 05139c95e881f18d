package util.branding.view;

import gatewaylistener.DigitiseListener;

/** One card digitisation in progress: the listener that its CPS activation code and completion are reported to. */
final class CpsActivationStep {
    final DigitiseListener listener;

    CpsActivationStep(DigitiseListener listener) {
        this.listener = listener;
    }
}

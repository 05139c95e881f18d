/*
 * Builds a table from each PaymentErrorCode ordinal to a case number from 1 to 7, as used by a
 * switch over that enum. Each entry is set in its own try block, so a constant missing at runtime
 * raises NoSuchFieldError only for its own entry. Two static counters are also updated as entries
 * are stored.
 */
package util.h.xy.payment;

import com.welrotec.mfs.mwsdk.payment.PaymentErrorCode;

final class PaymentTypeSwitchMap {

  /**
   * Switch map from the SDK's error codes to case indexes.
   */
  static final int[] $SwitchMap$com$welrotec$mfs$mwsdk$payment$PaymentErrorCode;

  private static int decoyStateA;

  private static int decoyStateB = 1;

  static {
    // Sized from values(), so every ordinal has a slot, and a slot never assigned stays 0, which
    // matches no case.
    $SwitchMap$com$welrotec$mfs$mwsdk$payment$PaymentErrorCode = new int[PaymentErrorCode.values().length];
    // a constant missing from the SDK leaves its entry unset
    try {
      $SwitchMap$com$welrotec$mfs$mwsdk$payment$PaymentErrorCode[PaymentErrorCode.NO_DEFAULT_CARD.ordinal()] = 1;
      // ((b & 99) << 1) + (b ^ 99) equals b + 99, so with the counter starting at 1 this stores
      // 100.
      int initialState = ((decoyStateB & 99) << 1) - (-(decoyStateB ^ 99));
      decoyStateA = initialState % 128;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      $SwitchMap$com$welrotec$mfs$mwsdk$payment$PaymentErrorCode[PaymentErrorCode.CARD_ALREADY_ACTIVATED.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      $SwitchMap$com$welrotec$mfs$mwsdk$payment$PaymentErrorCode[PaymentErrorCode.CARD_ACTIVATION_FAILED.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      $SwitchMap$com$welrotec$mfs$mwsdk$payment$PaymentErrorCode[PaymentErrorCode.OPERATION_NOT_ALLOWED.ordinal()] = 4;
      decoyStateB = (decoyStateA + 15) % 128;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      $SwitchMap$com$welrotec$mfs$mwsdk$payment$PaymentErrorCode[PaymentErrorCode.UNSUPPORTED_CARD_TYPE.ordinal()] = 5;
      int intermediateState = decoyStateA ^ 11;
      int composed = (decoyStateA & 11) << 1;
      decoyStateB = (intermediateState + composed) % 128;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      $SwitchMap$com$welrotec$mfs$mwsdk$payment$PaymentErrorCode[PaymentErrorCode.KEY_STORE_INACCESSIBLE.ordinal()] = 6;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      $SwitchMap$com$welrotec$mfs$mwsdk$payment$PaymentErrorCode[PaymentErrorCode.CARD_NOT_EXISTING.ordinal()] = 7;
      int diff = -(decoyStateA ^ 25);
      int sum = (decoyStateA | 25) << 1;
      decoyStateB = (diff + sum) % 128;
    } catch (NoSuchFieldError ignored) {
    }

    // (b & 35) + (b | 35) equals b + 35, which is then reduced mod 128 and checked for parity.
    int templateState = (decoyStateB & 35);
    int templateSum = (decoyStateB | 35);
    decoyStateA = (templateState + templateSum) % 128;
    if (decoyStateA % 2 != 0) {
      throw null;
    }
  }
}

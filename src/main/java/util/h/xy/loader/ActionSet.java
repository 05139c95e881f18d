/*
 * Collects an int of flags and up to five ActionRef<StringPair> references through the nested
 * Builder, then freezes them into an immutable ActionSet. Callers chain setFlags and setAction and
 * then call build. setAction first asks isValidFlag whether the flag is one of the slot values
 * 65536, 131072, 262144, 524288 or 1048576, and throws CodedException with code 119 when it is
 * not. Every Builder method also rewrites four static int counters, so their values are shared by
 * all builders and carry over from one call to the next.
 */
package util.h.xy.loader;

public final class ActionSet {

  /**
   * Stored exactly as passed to setFlags; none of its bits are checked against the slot flags.
   */
  public final int flags;
  /**
   * First through fifth match the flags 65536, 131072, 262144, 524288 and 1048576 in that order.
   * Each slot holds the result of get() on the reference set for its flag, or null when that flag
   * was never set.
   */
  public final ActionRef<StringPair> firstAction;
  public final ActionRef<StringPair> secondAction;
  public final ActionRef<StringPair> thirdAction;
  public final ActionRef<StringPair> fourthAction;
  public final ActionRef<StringPair> fifthAction;

  private ActionSet(
      int flags,
      ActionRef<StringPair> firstAction,
      ActionRef<StringPair> secondAction,
      ActionRef<StringPair> thirdAction,
      ActionRef<StringPair> fourthAction,
      ActionRef<StringPair> fifthAction) {
    this.flags = flags;
    this.firstAction = firstAction;
    this.secondAction = secondAction;
    this.thirdAction = thirdAction;
    this.fourthAction = fourthAction;
    this.fifthAction = fifthAction;
  }

  /**
   * Mutable and not reset by build, so one builder can produce several ActionSets. Setting a flag
   * again replaces the earlier action for that slot.
   */
  public static final class Builder {
    private int flags;
    private ActionRef<StringPair> firstAction;
    private ActionRef<StringPair> secondAction;
    private ActionRef<StringPair> thirdAction;
    private ActionRef<StringPair> fourthAction;
    private ActionRef<StringPair> fifthAction;

    /**
     * These are static, not per builder. Each method reads and rewrites them, mostly reducing them
     * modulo 128, and the branches taken in setFlags, isValidFlag and setAction follow their
     * parity.
     */
    private static int tempState;
    private static int nextState;
    private static final String placeholder = null;
    private static int lastState;
    private static int cachedState;

    // Opaque state shared by the builder methods.
    static {
      // Worked through: nextState starts at 55, and mixed is 12 - 6 - 1 = 5, so lastState is 5.
      // Because 5 is odd, nextState becomes 91 and cachedState ends at (91 + 9) % 128 = 100.
      int start = 55 % 128;
      nextState = start;
      int offset = 6;
      int mixed = (offset << 1) - offset - 1;
      lastState = mixed % 128;
      if (mixed % 2 == 0) {
        cachedState = (start + 107) % 128;
      } else {
        nextState = ((91 << 1) - 91) % 128;
      }
      cachedState = (nextState + 9) % 128;
    }

    /**
     * Both branches of the condition store flags unchanged; the rest only advances the counters.
     * For example, the first call sees lastState 5, so sum is 24, and the even branch sets
     * nextState to 183 % 128 = 55.
     */
    public Builder setFlags(int flags) {
      int sum = lastState + 19;
      tempState = sum % 128;

      boolean condition = false;

      if ((sum % 2 != 0)) {
        int previous = nextState;
        int probe = previous + 105;
        cachedState = probe % 128;
        condition = ((probe % 2) == 0);
        cachedState = (previous + 55) % 128;
      } else {
        int probe = cachedState + 83;
        nextState = probe % 128;
        condition = ((probe % 2) == 0);
      }

      if (condition) {
        this.flags = flags;
      } else {
        this.flags = flags;
        nextState = (cachedState + 47) % 128;
      }

      int next = tempState + 89;
      lastState = next % 128;
      if (next % 2 == 0) {
        int shifted = nextState + 107;
        cachedState = shifted % 128;
        boolean odd = shifted % 2 != 0;
        nextState = (cachedState + 73) % 128;
        if (!odd) {
          throw null;
        }
      } else {
        cachedState = (nextState + 79) % 128;
      }

      return this;
    }

    /**
     * get() is called on each set reference at build time and unset slots pass null, so later
     * setAction calls on this builder leave the returned ActionSet unchanged.
     */
    public ActionSet build() {
      ActionSet actions;

      actions =
          new ActionSet(
              flags,
              (firstAction != null) ? firstAction.get() : null,
              (secondAction != null) ? (secondAction.get()) : null,
              (thirdAction != null) ? (thirdAction).get() : null,
              (fourthAction != null) ? (fourthAction).get() : null,
              ((fifthAction != null) ? ((fifthAction).get()) : null));

      return actions;
    }

    /**
     * Returns whether flag names a slot. 65536, 262144, 524288 and 1048576 leave the accepted
     * block and set result to true. 131072 joins them directly when probe is odd. Any other value
     * ends at break rejected with result false.
     */
    private boolean isValidFlag(int flag) {
      int mixed = (lastState + 71) % 128;
      tempState = mixed;
      boolean result;

      rejected:
      {
        accepted:
        {
          if (flag != 65536) {
            int shifted = (nextState + 91) % 128;
            cachedState = shifted;
            lastState = (mixed + 29) % 128;

            boolean skipChecks = false;
            if (flag == 131072) {
              int probe = shifted + 95;
              nextState = probe % 128;
              skipChecks = probe % 2 != 0;
            }

            if (!skipChecks) {
              int total = mixed + 95;
              int bounded = total % 128;
              lastState = bounded;
              result = false;

              boolean oddStep = false;
              if (total % 2 == 0) {
                shifted += 53;
                nextState = shifted % 128;
                oddStep = shifted % 2 != 0;
              }

              if (flag == 262144) {
                break accepted;
              }
              if (oddStep) {
                cachedState = (nextState + 19) % 128;
              } else {
                cachedState = (nextState + 71) % 128;
              }

              tempState = (bounded + 27) % 128;

              // 524288 skips this block and falls through to the accepted tail; 1048576 enters it
              // but is let through by the inner test.
              if (flag != 524288) {
                cachedState = (nextState + 27) % 128;
                int check = bounded + 23;
                tempState = check % 128;
                if (check % 2 != 0) {
                  throw null;
                }
                cachedState = (nextState + 95) % 128;

                if (flag != 1048576) {
                  int last = bounded + 11;
                  tempState = last % 128;
                  if (last % 2 != 0) {
                    cachedState = (nextState + 93) % 128;
                    cachedState = (nextState + 113) % 128;
                  } else {
                    nextState = (cachedState + 27) % 128;
                  }
                  // Reached by values that matched no accepting test, so result stays false from
                  // above.
                  break rejected;
                }
              }
            }
          }
        }

        // Shared tail for accepted flags: only the counters change here before result is set to
        // true.
        int probe = nextState + 39;
        int bounded = probe % 128;
        cachedState = bounded;
        if (probe % 2 == 0) {
          int sum = lastState + 113;
          tempState = sum % 128;
          if (sum % 2 != 0) {
            bounded += 119;
            nextState = bounded % 128;
          }
        } else {
          int masked = lastState | 0x31;
          int remainder = (masked % 0 >>> masked) % 1;
          tempState = remainder / 3651;
          if (remainder + 3 != 0) {
            bounded += 119;
            nextState = bounded % 128;
          }
        }
        result = true;
      }

      int sum = tempState + 41;
      lastState = sum % 128;
      if (sum % 2 != 0) {
        cachedState = (nextState + 25) % 128;
      }

      return result;
    }

    // Stores the action in the slot selected by flag.
    public Builder setAction(int flag, ActionRef<StringPair> action) throws CodedException {
      nextState = (cachedState + 11) % 128;
      tempState = (lastState + 123) % 128;

      // The exception gets code 119 and a null detail, and the builder's slots are left as they
      // were.
      if (!isValidFlag(flag)) {
        throw new CodedException(119, null);
      }

      // Each case writes only its own slot; the extra arithmetic in a case touches only the static
      // counters.
      switch (flag) {
        case 65536:
          (firstAction) = action;
          tempState = (lastState + 11) % 128;
          break;
        case 131072:
          {
            (secondAction) = action;
            int shifted = (cachedState + 55) % 128;
            nextState = shifted;
            int sum = tempState + 95;
            lastState = sum % 128;
            if (sum % 2 != 0) {
              shifted += 109;
              cachedState = shifted % 128;
            }
            break;
          }
        case 262144:
          {
            (thirdAction) = action;
            cachedState = (nextState + 103) % 128;
            int probe = cachedState + 37;
            int shifted = probe % 128;
            nextState = shifted;
            if (probe % 2 == 0) {
              int opaque = ~(tempState * -1 % 1 << -1);
              lastState = opaque * 2957;
              if (opaque % 2 != 0) {
                cachedState = (shifted + 25) % 128;
              } else {
                shifted += 97;
                cachedState = shifted % 128;
              }
            } else {
              int sum = tempState + 115;
              lastState = sum % 128;
              if (sum % 2 != 0) {
                cachedState = (shifted + 25) % 128;
              } else {
                shifted += 97;
                cachedState = shifted % 128;
              }
            }
            break;
          }
        case 524288:
          (fourthAction) = action;
          tempState = (lastState + 79) % 128;
          break;
        case 1048576:
          (fifthAction) = action;
          nextState = (cachedState + 3) % 128;
          tempState = (lastState + 37) % 128;
          break;
        // Every value that passes isValidFlag matches a case above, so this arm stores nothing.
        default:
          break;
      }

      int previous = nextState;
      int probe = previous + 19;
      cachedState = probe % 128;
      if ((probe % 2) != 0) {
        int masked = tempState | 0x32;
        int shifted = masked >> masked;
        lastState = shifted + 0xFFFF8E1B;
        if ((shifted << 3) != 0) {
          return this;
        }
      } else {
        int sum = tempState + 89;
        lastState = sum % 128;
        if ((sum % 2) != 0) {
          return this;
        }
      }

      previous += 109;
      cachedState = previous % 128;

      return this;
    }
  }
}

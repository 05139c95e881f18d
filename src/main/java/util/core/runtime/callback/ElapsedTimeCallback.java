package util.core.runtime.callback;

import android.os.SystemClock;

import com.sun.jna.Pointer;

public final class ElapsedTimeCallback implements SinglePointerCallback {

  @Override
  public int callback(Pointer address) {
    long time = SystemClock.elapsedRealtime();
    address.setLong(0, time);
    return 0;
  }
}

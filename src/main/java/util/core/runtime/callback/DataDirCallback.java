package util.core.runtime.callback;

import com.sun.jna.Pointer;

import util.h.xy.observable.AppContext;

public final class DataDirCallback implements ThreePointerCallback {

  @Override
  public int callback(Pointer name, Pointer buffer, Pointer length) {
    String dir = AppContext.getInstance()
        .getAppContext()
        .getDir(name.getString(0), 0)
        .getAbsolutePath();
    byte[] app = dir.getBytes();
    length.setInt(0, app.length);
    buffer.write(0, app, 0, app.length);
    return 0;
  }
}

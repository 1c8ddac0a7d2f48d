/*
 * Native module whose exitApp kills the current process outright.
 */
package com.github.calsalor.RNExitApp;

import com.facebook.react.bridge.ReactApplicationContext;

public class RNExitAppModule extends NativeRNExitAppSpec {
  public RNExitAppModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public void exitApp() {
    // No cleanup or lifecycle callbacks run; the process ends here.
    android.os.Process.killProcess(android.os.Process.myPid());
  }
}

/*
 * Checks that the exit module, looked up under the name JavaScript uses, kills the app's process
 * when exitApp is called.
 */
package com.telnolio.wisederma;

import static org.junit.Assert.assertTrue;

import android.os.Process;

import com.github.calsalor.RNExitApp.NativeRNExitAppSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class RNExitAppTest {
  @Test
  public void exitAppFromJavaScriptEndsTheProcess() throws Exception {
    NativeRNExitAppSpec module = (NativeRNExitAppSpec) Bridge.start((MainApplication) RuntimeEnvironment.getApplication())
        .get("RNExitApp").getModule();
    module.exitApp();
    // Robolectric only records the kill, so the test keeps running long enough to check it.
    assertTrue(ShadowProcess.wasKilled(Process.myPid()));
  }
}

/*
 * Runs the app's start-up under Robolectric and prints what it finds. It prints the names of the
 * registered native modules, the constants each Expo module exports through the unimodule proxy,
 * and whether exitApp killed the process. It asserts nothing, so it fails only on an exception,
 * such as a module missing from the map.
 */
package com.telnolio.wisederma;

import android.os.Process;

import com.facebook.react.bridge.BaseJavaModule;
import com.facebook.react.bridge.ModuleHolder;
import com.github.calsalor.RNExitApp.NativeRNExitAppSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

import java.util.Map;
import java.util.Objects;

/**
 * The start command: Robolectric starts the app from its manifest, then this does the bridge's part.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
  @Test
  @SuppressWarnings("unchecked")
  public void start() throws Exception {
    Map<String, ModuleHolder> modules = Bridge.start((MainApplication) RuntimeEnvironment.getApplication());
    // Expo's ModuleRegistryReadyNotifier has no name: JavaScript cannot find it.
    modules.keySet().stream().filter(Objects::nonNull).sorted()
        .forEach(name -> System.out.println("native module: " + name));

    // Reading the proxy's constants is what makes Expo's registry initialise itself.
    Map<String, Object> constants = ((BaseJavaModule) modules.get("NativeUnimoduleProxy").getModule()).getConstants();
    ((Map<String, Object>) constants.get("modulesConstants"))
        .forEach((module, values) -> System.out.println("Expo module " + module + ": " + values));

    ((NativeRNExitAppSpec) modules.get(NativeRNExitAppSpec.NAME).getModule()).exitApp();
    // Robolectric's ShadowProcess records the kill instead of ending the test JVM, so this line
    // still runs.
    System.out.println("RNExitApp.exitApp() ended the process: " + ShadowProcess.wasKilled(Process.myPid()));
  }
}

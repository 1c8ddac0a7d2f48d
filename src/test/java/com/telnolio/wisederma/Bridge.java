/*
 * Turns the app's own host into a module map. start builds a fresh context, asks the host for its
 * packages, and feeds each one to a registry builder in list order. It then returns the built
 * registry's name-to-holder map. Each call builds new module holders, so tests do not share module
 * state.
 */
package com.telnolio.wisederma;

import com.facebook.react.NativeModuleRegistryBuilder;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.ModuleHolder;
import com.facebook.react.bridge.NativeModuleRegistry;
import com.facebook.react.bridge.ReactApplicationContext;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

/**
 * Does the bridge's part at start-up, as React Native's JavaScript engine cannot load here: registers the
 * native modules of the packages that the app's host hands on, by the names that JavaScript finds them by.
 * Lazy modules are created when first asked for. The bridge's later initialisation of the modules is left out:
 * React Native's Fresco module needs native code for it, and Expo's registry initialises itself when
 * JavaScript first reads its constants. The bridge's members that this takes are not public, so they are
 * called by reflection.
 */
final class Bridge {
  private Bridge() {}

  @SuppressWarnings("unchecked")
  static Map<String, ModuleHolder> start(MainApplication application) throws Exception {
    ReactApplicationContext context = new ReactApplicationContext(application);
    NativeModuleRegistryBuilder registry = new NativeModuleRegistryBuilder(context, null);
    // Reads the same package list the running app would use, so tests cover MainApplication's real
    // set.
    for (ReactPackage reactPackage :
        (List<ReactPackage>) call(ReactNativeHost.class, application.getReactNativeHost(), "getPackages")) {
      registry.processPackage(reactPackage);
    }
    // Keys are module names; a module with no name sits under a null key, which AppLauncher
    // filters out.
    return (Map<String, ModuleHolder>) call(NativeModuleRegistry.class, registry.build(), "getModuleMap");
  }

  /**
   * Invokes a no-argument method declared on type itself, not an inherited one, and returns its
   * result; getDeclaredMethod throws NoSuchMethodException if the name is absent.
   */
  private static Object call(Class<?> type, Object target, String name) throws Exception {
    Method method = type.getDeclaredMethod(name);
    // Lifts the Java access check so non-public members can be invoked.
    method.setAccessible(true);
    return method.invoke(target);
  }
}

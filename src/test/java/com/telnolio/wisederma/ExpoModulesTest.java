/*
 * Tests Expo modules through the same proxy JavaScript uses. A fresh bridge is started before each
 * test, then the tests read the proxy's exported constants and dispatch file-system methods by
 * name. Promise results are caught synchronously.
 */
package com.telnolio.wisederma;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import com.facebook.react.bridge.DynamicFromObject;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.PromiseImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.unimodules.adapters.react.NativeModulesProxy;

import java.util.Locale;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ExpoModulesTest {
  private MainApplication application;
  private NativeModulesProxy proxy;
  /**
   * Per-module constants keyed by Expo module name, such as ExponentFileSystem mapping to its
   * exported values.
   */
  private Map<String, Map<String, Object>> constants;

  /** Expo's JavaScript reads the proxy's constants as it loads, before it calls any method. */
  @Before
  @SuppressWarnings("unchecked")
  public void startBridge() throws Exception {
    application = (MainApplication) RuntimeEnvironment.getApplication();
    proxy = (NativeModulesProxy) Bridge.start(application).get("NativeUnimoduleProxy").getModule();
    constants = (Map<String, Map<String, Object>>) proxy.getConstants().get("modulesConstants");
  }

  @Test
  public void modulesExportTheirConstantsToJavaScript() {
    assertEquals(Locale.getDefault().toLanguageTag(), constants.get("ExpoLocalization").get("locale"));
    // The document directory is the app's files directory as a file URI, with a trailing slash
    // appended.
    assertEquals(Uri.fromFile(application.getFilesDir()) + "/", constants.get("ExponentFileSystem").get("documentDirectory"));
  }

  @Test
  public void fileSystemMethodsResolveAsJavaScriptCallsThem() {
    // Builds the path by plain concatenation, which relies on that trailing slash.
    String file = constants.get("ExponentFileSystem").get("documentDirectory") + "note.txt";
    // The trailing empty map is the options argument, in the position JavaScript passes it.
    callFileSystem("writeAsStringAsync", file, "hello", new JavaOnlyMap());
    assertEquals("hello", callFileSystem("readAsStringAsync", file, new JavaOnlyMap()));
  }

  /**
   * Calls an ExponentFileSystem method as JavaScript would and returns the first value its promise
   * resolved with. If the promise has not resolved by the time callMethod returns, this returns
   * null.
   */
  private Object callFileSystem(String method, Object... arguments) {
    // A one-element array lets the lambda store the value, since a lambda cannot assign a local
    // variable.
    Object[] result = new Object[1];
    proxy.callMethod("ExponentFileSystem", new DynamicFromObject(method), JavaOnlyArray.of(arguments),
        new PromiseImpl(values -> result[0] = values[0], null));
    return result[0];
  }
}

/*
 * Activity that hosts React Native and mounts the JavaScript root component registered as "main".
 */
package com.telnolio.wisederma;

import com.facebook.react.ReactActivity;

public class MainActivity extends ReactActivity {
  /**
   * The name of the root component that JavaScript registers.
   */
  @Override
  protected String getMainComponentName() {
    return "main";
  }
}

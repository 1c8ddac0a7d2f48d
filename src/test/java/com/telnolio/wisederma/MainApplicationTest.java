/*
 * Checks that Robolectric, reading the manifest, creates MainApplication and that the app name
 * resource is non-empty. It also checks that MainActivity is declared with the splash-screen
 * theme.
 */
package com.telnolio.wisederma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.ComponentName;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {
  @Test
  public void manifestStartsTheAppWithItsResources() throws Exception {
    Application application = RuntimeEnvironment.getApplication();
    assertEquals(MainApplication.class, application.getClass());
    assertFalse(application.getString(R.string.app_name).isEmpty());
    // getActivityInfo throws NameNotFoundException if MainActivity is absent from the manifest,
    // which fails the test.
    assertEquals(R.style.Theme_App_SplashScreen, application.getPackageManager()
        .getActivityInfo(new ComponentName(application, MainActivity.class), 0).theme);
  }
}

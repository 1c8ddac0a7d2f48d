/*
 * Application that owns the one React Native host for the process. The host builds its native
 * modules from three packages: React Native's core set, the exit module, and Expo's unimodules
 * wrapped as one adapter package. Developer support is off, so the host has no dev menu or
 * packager reload.
 */
package com.telnolio.wisederma;

import android.app.Application;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainReactPackage;
import com.github.calsalor.RNExitApp.RNExitAppPackage;
import com.telnolio.wisederma.generated.BasePackageList;

import org.unimodules.adapters.react.ModuleRegistryAdapter;
import org.unimodules.adapters.react.ReactModuleRegistryProvider;

import java.util.Arrays;
import java.util.List;

public class MainApplication extends Application implements ReactApplication {
  /**
   * Created once with the application; every caller of getReactNativeHost gets this same host.
   */
  private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
    @Override
    public boolean getUseDeveloperSupport() {
      return false;
    }

    @Override
    protected List<ReactPackage> getPackages() {
      return Arrays.<ReactPackage>asList(
        new MainReactPackage(),
        new RNExitAppPackage(),
        new ModuleRegistryAdapter(new ReactModuleRegistryProvider(new BasePackageList().getPackageList(), null))
      );
    }
  };

  @Override
  public ReactNativeHost getReactNativeHost() {
    return mReactNativeHost;
  }
}

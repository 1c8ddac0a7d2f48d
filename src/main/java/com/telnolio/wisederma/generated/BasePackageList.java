/*
 * Supplies the Expo unimodule packages for constants, file system, image loading, localization and
 * permissions as one list.
 */
package com.telnolio.wisederma.generated;

import expo.modules.constants.ConstantsPackage;
import expo.modules.filesystem.FileSystemPackage;
import expo.modules.imageloader.ImageLoaderPackage;
import expo.modules.localization.LocalizationPackage;
import expo.modules.permissions.PermissionsPackage;

import java.util.Arrays;
import java.util.List;

public class BasePackageList {
  public List<org.unimodules.core.interfaces.Package> getPackageList() {
    // Each call builds new package instances, and Arrays.asList returns a fixed-size list, so
    // callers cannot add or remove entries.
    return Arrays.<org.unimodules.core.interfaces.Package>asList(
      new ConstantsPackage(),
      new FileSystemPackage(),
      new ImageLoaderPackage(),
      new LocalizationPackage(),
      new PermissionsPackage()
    );
  }
}

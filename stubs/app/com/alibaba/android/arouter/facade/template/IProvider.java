// Stand-in for ARouter's IProvider (ARouter finds its route tables only by scanning an installed
// APK's dex files or through its Gradle plugin, so it cannot route here).
package com.alibaba.android.arouter.facade.template;

/**
 * Marks a service that ARouter hands out through navigation(Class).
 */
public interface IProvider {
}

// Stand-in for ARouter's ISyringe (ARouter finds its route tables only by scanning an installed
// APK's dex files or through its Gradle plugin, so it cannot route here).
package com.alibaba.android.arouter.facade.template;

/**
 * Fills a target's @Autowired fields from its extras; implemented by the <Class>$$ARouter$$Autowired
 * classes.
 */
public interface ISyringe {
    void inject(Object target);
}

// Stand-in for ARouter's SerializationService (ARouter finds its route tables only by scanning an
// installed APK's dex files or through its Gradle plugin, so it cannot route here).
package com.alibaba.android.arouter.facade.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Looked up by every injector, used only for withObject extras, which nothing here sends; the
 * stand-in ARouter provides none.
 */
public interface SerializationService extends IProvider {
}

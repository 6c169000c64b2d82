// Stand-in for ARouter's IRouteGroup (ARouter finds its route tables only by scanning an installed
// APK's dex files or through its Gradle plugin, so it cannot route here).
package com.alibaba.android.arouter.facade.template;

import com.alibaba.android.arouter.facade.model.RouteMeta;

import java.util.Map;

/**
 * One group's route table, e.g. ARouter$$Group$$app for the paths starting with "/app/".
 */
public interface IRouteGroup {
    void loadInto(Map<String, RouteMeta> atlas);
}

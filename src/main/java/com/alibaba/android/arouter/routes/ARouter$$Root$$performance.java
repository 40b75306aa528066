/*
 * Registers the "performance" route group by mapping its name to the group class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$performance implements IRouteRoot {

  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // The class itself is stored, not an instance, so nothing is created at this point.
    routes.put("performance", ARouter$$Group$$performance.class);
  }
}

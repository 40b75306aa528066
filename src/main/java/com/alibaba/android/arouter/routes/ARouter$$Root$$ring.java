/*
 * Registers the "ring" route group by storing its class under that name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$ring implements IRouteRoot {

  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // An existing "ring" entry in the map would be replaced by this one.
    routes.put("ring", ARouter$$Group$$ring.class);
  }
}

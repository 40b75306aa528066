/*
 * Adds the "material3" route group to the caller's map, pointing at its group class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$material3 implements IRouteRoot {

  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Map.put replaces any class already stored under this key, so the last root to register this
    // name wins.
    routes.put("material3", ARouter$$Group$$material3.class);
  }
}

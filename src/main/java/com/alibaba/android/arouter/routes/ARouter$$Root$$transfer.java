/*
 * Adds the "transfer" route group class to the caller's map of group names.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$transfer implements IRouteRoot {

  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // loadInto returns nothing and reports only through this put, so the map must accept new
    // entries.
    routes.put("transfer", ARouter$$Group$$transfer.class);
  }
}

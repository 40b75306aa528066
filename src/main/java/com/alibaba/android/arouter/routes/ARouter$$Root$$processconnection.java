/*
 * Registers a single route group, keyed "connect", in the map passed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$processconnection implements IRouteRoot {

  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // The group key is "connect", not the "processconnection" in this class's name.
    routes.put("connect", ARouter$$Group$$connect.class);
  }
}

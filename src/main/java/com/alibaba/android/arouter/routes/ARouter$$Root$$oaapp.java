/*
 * Adds one route group to the caller's map under the key "oaApp".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$oaapp implements IRouteRoot {

  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Lookups must use "oaApp" exactly, with its capital A, since Java string keys are
    // case-sensitive.
    routes.put("oaApp", ARouter$$Group$$oaApp.class);
  }
}

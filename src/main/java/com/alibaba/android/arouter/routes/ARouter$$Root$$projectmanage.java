/*
 * Maps the group key "pm" to its route group class in the caller's map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$projectmanage implements IRouteRoot {

  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Callers look this group up by the short key "pm", not by "projectmanage".
    routes.put("pm", ARouter$$Group$$pm.class);
  }
}

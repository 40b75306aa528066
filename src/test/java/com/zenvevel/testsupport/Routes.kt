package com.zenvevel.testsupport

import android.app.Application
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import java.io.File
import java.net.JarURLConnection
import java.net.URLDecoder

/**
 * ARouter's route tables under Robolectric. On a device ARouter finds the generated tables
 * (`com.alibaba.android.arouter.routes.ARouter$$Group$$<group>`) by scanning the APK's dex; here
 * there is no dex, so [register] finds the compiled tables on the class path and hands each one to
 * ARouter's public `addRouteGroup`, as ARouter's build plugin does on a device. Every table that is
 * compiled is registered: a module's tables come in with its line in app/modules.txt, nothing to
 * add here. ARouter's own table (`ARouter$$Group$$arouter` in arouter-api: the interceptor and
 * autowired services) comes the same way.
 *
 * Call it once the application has started (MyApplication has run ARouter.init), e.g. in @Before:
 * `Routes.register(RuntimeEnvironment.getApplication())`.
 */
object Routes {

    private const val PACKAGE = "com/alibaba/android/arouter/routes"
    private const val GROUP_PREFIX = "ARouter\$\$Group\$\$"

    /** Registers every route group table on the class path; gives back the group names. */
    @JvmStatic
    fun register(application: Application): List<String> {
        val groups = tableNames().sorted()
        for (group in groups) {
            val table = Class.forName("com.alibaba.android.arouter.routes.$GROUP_PREFIX$group", true, Routes::class.java.classLoader)
                .getConstructor().newInstance() as IRouteGroup
            check(ARouter.getInstance().addRouteGroup(GroupFromPath(table))) { "ARouter refused the route table of group $group" }
        }
        // ARouter looks up its interceptor service (a route of the "arouter" table) right after
        // init, when no table was there yet; a second init, with the tables in place, finds it and
        // also takes this application as ARouter's context (a test's application is a new one).
        ARouter.getInstance().destroy()
        ARouter.init(application)
        return groups
    }

    /** The group names of the ARouter$$Group$$<group> classes on the class path. */
    private fun tableNames(): Set<String> {
        val names = mutableSetOf<String>()
        val resources = Routes::class.java.classLoader!!.getResources(PACKAGE)
        for (url in resources) {
            val files: List<String> = when (url.protocol) {
                "file" -> File(URLDecoder.decode(url.path, "UTF-8")).list()?.toList() ?: emptyList()
                "jar" -> (url.openConnection() as JarURLConnection).jarFile.use { jar ->
                    jar.entries().toList().map { it.name }.filter { it.startsWith("$PACKAGE/") }.map { it.substringAfterLast('/') }
                }
                else -> emptyList()
            }
            files.filter { it.startsWith(GROUP_PREFIX) && it.endsWith(".class") }
                .map { it.removePrefix(GROUP_PREFIX).removeSuffix(".class") }
                .filterTo(names) { !it.contains('$') } // not the tables' inner classes
        }
        return names
    }

    /**
     * ARouter takes a route's group from its path (`/oa/Home` is in group "oa"), and addRouteGroup
     * refuses a table whose entries name another group. One checked-in table (oaApp) writes its
     * group in lower case; each entry is given the group of its path, the one navigation looks in.
     */
    private class GroupFromPath(private val table: IRouteGroup) : IRouteGroup {
        override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
            val routes = HashMap<String, RouteMeta>()
            table.loadInto(routes)
            for ((path, meta) in routes) {
                meta.setGroup(path.substring(1, path.indexOf('/', 1)))
                atlas[path] = meta
            }
        }
    }
}

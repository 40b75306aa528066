package com.zenvevel.testsupport

import android.os.Looper
import com.zenvevel.stubserver.StubServer
import java.io.File
import java.nio.file.Files
import org.junit.AfterClass
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The program as it starts (MyApplication and its ConfigModules) against the server stand-in:
 * the server starts before the application, whose base URL setting points at it; each test writes
 * the answers it needs with [answer] and reads what the app sent from [server].
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        lateinit var data: File
        lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            data = Files.createTempDirectory("stub-data").toFile()
            server = StubServer(data)
            server.start()
            System.setProperty("gzgd.baseurl", server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.close()
        }
    }

    @Before
    fun registerRoutes() {
        data.listFiles()?.forEach { it.delete() }
        server.clearCalls()
        Routes.register(RuntimeEnvironment.getApplication())
    }

    /** The whole body the server sends for [op]. */
    fun answer(op: String, json: String) = File(data, "$op.json").writeText(json)

    /** Runs the main looper until [done] holds (requests finish on other threads), for at most 15 s. */
    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out")
    }
}

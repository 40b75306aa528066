/*
 * Follows the launcher through a first start and a later start. On a first run it shows the
 * agreement, asks for storage and location permissions only after btnAgree is clicked, and stores
 * isFirstInstall as -2. After the grant it finishes into LoginActivity. On a later run, with -2
 * stored, a stored UserId and the permissions already granted, it skips the dialog and goes to
 * HomeActivity, or to HomeSecondActivity once a Project entry is stored. Each check reads the
 * intent the launcher itself started, taken from its shadow.
 */
package com.zenvevel.gzgd.mvp.ui.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.view.mvp.ui.activity.LoginActivity
import com.zenvevel.gzgd.R
import com.zenvevel.testsupport.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class LauncherActivityTest : AppTest() {

    /**
     * This is a getter, so each use fetches the application of the current test run instead of one
     * kept from an earlier run.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun firstRunAsksAgreementThenPermissionsThenOpensLogin() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        // Nothing is asked before the agreement is accepted.
        assertNull(shadowOf(launcher).lastRequestedPermission)

        launcher.findViewById<View>(R.id.btnAgree).performClick()
        // Idling the main looper runs the work posted by the click before isFirstInstall and the
        // permission request are read.
        shadowOf(Looper.getMainLooper()).idle()
        // -2 is the same value the second test stores beforehand to skip the agreement.
        assertEquals(-2, DataHelper.getIntergerSF(app, "isFirstInstall"))
        val request = shadowOf(launcher).lastRequestedPermission
        assertTrue(request.requestedPermissions.toList().containsAll(
            listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION)))

        // Robolectric does not answer a permission request by itself. The shadow app is granted
        // the requested permissions, and the result is passed in by hand with every entry set to
        // PERMISSION_GRANTED.
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        launcher.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        waitUntil { launcher.isFinishing }
        // This test stores no UserId, so the launcher goes on to the login screen.
        assertEquals(LoginActivity::class.java.name, shadowOf(launcher).nextStartedActivity.component!!.className)
    }

    @Test
    fun secondRunWithStoredSignInGoesStraightHome() {
        DataHelper.setIntergerSF(app, "isFirstInstall", -2)
        DataHelper.setStringSF(app, "UserId", "u-1")
        // Granting these before the launch lets the launcher go on without the permission round of
        // the first test.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        // No agreement dialog this time.
        assertNull(launcher.findViewById<View>(R.id.btnAgree))
        waitUntil { launcher.isFinishing }
        // A stored UserId without a Project entry leads to HomeActivity.
        assertEquals(HomeActivity::class.java.name, shadowOf(launcher).nextStartedActivity.component!!.className)

        // An account bound to a project has the project's home.
        DataHelper.saveDeviceData(app, "Project", "一号线")
        // A new launcher is built so that its started intent is read apart from the first one's;
        // the stored Project entry is the only change between the two.
        val again = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        waitUntil { again.isFinishing }
        assertEquals(HomeSecondActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }
}

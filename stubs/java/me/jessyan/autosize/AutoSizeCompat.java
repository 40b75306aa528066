// Stand-in for AndroidAutoSize (me.jessyan.autosize): rescales a Resources' density so that the
// screen's width (or height) is the design size in dp.
package me.jessyan.autosize;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {
    private static final String KEY_DESIGN_WIDTH_IN_DP = "design_width_in_dp";
    private static Integer sDesignWidthInDp;

    private AutoSizeCompat() {
    }

    /**
     * With isBaseOnWidth the screen width becomes sizeInDp dp, else the screen height does; text
     * keeps the user's font scale.
     */
    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float screenSize = isBaseOnWidth ? metrics.widthPixels : metrics.heightPixels;
        float targetDensity = screenSize / sizeInDp;
        metrics.density = targetDensity;
        metrics.densityDpi = (int) (targetDensity * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = targetDensity * resources.getConfiguration().fontScale;
    }

    /**
     * Converts on the app's design width, the <meta-data android:name="design_width_in_dp"> of the
     * manifest; without one the density is left as it is.
     */
    public static void autoConvertDensityOfGlobal(Resources resources) {
        int designWidthInDp = designWidthInDp();
        if (designWidthInDp > 0) {
            autoConvertDensity(resources, designWidthInDp, true);
        }
    }

    private static synchronized int designWidthInDp() {
        if (sDesignWidthInDp == null) {
            Application application = currentApplication();
            if (application == null) return 0;
            int width = 0;
            try {
                ApplicationInfo info = application.getPackageManager()
                        .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
                Bundle metaData = info.metaData;
                if (metaData != null) {
                    width = metaData.getInt(KEY_DESIGN_WIDTH_IN_DP, 0);
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            sDesignWidthInDp = width;
        }
        return sDesignWidthInDp;
    }

    /**
     * AutoSize reads its configuration from the running application, which a Resources does not
     * lead to; the process's ActivityThread does.
     */
    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}

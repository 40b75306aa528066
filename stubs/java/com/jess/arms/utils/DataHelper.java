// Stand-in for MVPArms (com.jess.arms): values and serialized objects kept in the app's
// SharedPreferences ("config").
package com.jess.arms.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class DataHelper {
    private static final String SP_NAME = "config";

    private DataHelper() {
    }

    /** The application of the last call that named a context; callers may pass none once one did. */
    private static Context sContext;

    private static SharedPreferences sp(Context context) {
        if (context != null) sContext = context.getApplicationContext();
        return sContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void setStringSF(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    /**
     * Null when nothing is stored under the key.
     */
    public static String getStringSF(Context context, String key) {
        return sp(context).getString(key, null);
    }

    public static void setIntergerSF(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    /**
     * -1 when nothing is stored under the key.
     */
    public static int getIntergerSF(Context context, String key) {
        return sp(context).getInt(key, -1);
    }

    public static void removeSF(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    /**
     * Stores a Serializable object as Base64 text of its Java serialization.
     */
    public static <T> boolean saveDeviceData(Context context, String key, T device) {
        try (ByteArrayOutputStream baos = new ByteArrayOutputStream();
             ObjectOutputStream oos = new ObjectOutputStream(baos)) {
            oos.writeObject(device);
            oos.flush();
            String text = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            sp(context).edit().putString(key, text).apply();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The object saved under the key, or null when there is none or it can't be read back.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getDeviceData(Context context, String key) {
        String text = sp(context).getString(key, null);
        if (text == null) return null;
        byte[] bytes = Base64.decode(text.getBytes(), Base64.DEFAULT);
        try (ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return (T) ois.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}

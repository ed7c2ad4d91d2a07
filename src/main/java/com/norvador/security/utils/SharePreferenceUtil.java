/*
 * Keeps app settings in a private SharedPreferences file, and every static call first rebinds the
 * one shared handle to that file through the given Context, so no setup call is needed first.
 * Strings, ints, floats and booleans are written with a synchronous commit. Any object is
 * Java-serialized, Base64-encoded and stored as a string, and reading reverses those steps. The
 * last two methods work on a file the caller names instead.
 */
package com.norvador.security.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class SharePreferenceUtil {

    private static String SPNAME = "norvador_sp_config";
    private static SharedPreferences sharedPreferences;

    /**
     * This runs at the start of each method, so the static handle is never used before it is set.
     */
    private static void initial(Context context) {
        sharedPreferences = context.getSharedPreferences(SPNAME, Context.MODE_PRIVATE);
    }

    public static void write(Context mContext, String key, String value) {
        initial(mContext);
        sharedPreferences.edit().putString(key, value).commit();
    }

    public static void write(Context mContext, String key, int value) {
        initial(mContext);
        sharedPreferences.edit().putInt(key, value).commit();
    }

    public static void write(Context mContext, String key, double value){
        initial(mContext);
        // The double is narrowed to float, so any precision beyond float is lost, and readFlot
        // returns the narrowed value.
        sharedPreferences.edit().putFloat(key, (float) value).commit();
    }

    public static void write(Context mContext, String key, Boolean value) {
        initial(mContext);
        sharedPreferences.edit().putBoolean(key, value).commit();
    }
    public static String readString(Context context, String key) {
        initial(context);
        // A missing key reads back as the empty string, not null.
        return sharedPreferences.getString(key, "");
    }

    public static Float readFlot(Context context, String key) {
        initial(context);
        return sharedPreferences.getFloat(key, 0f);
    }


    public static int readInt(Context context, String key) {
        initial(context);
        return sharedPreferences.getInt(key, 0);
    }

    /**
     * Works like readInt, but the caller chooses the value returned when the key is absent.
     */
    public static int readIntSetDefault(Context context, String key, int defValue) {
        initial(context);
        return sharedPreferences.getInt(key, defValue);
    }

    public static Boolean readBoolean(Context context, String key) {
        initial(context);
        return sharedPreferences.getBoolean(key, false);
    }

    public static void remove(Context context, String key) {
        initial(context);
        sharedPreferences.edit().remove(key).commit();
    }

    public static void writeObject(Context context, String key, Object object) {
        initial(context);
        // 创建字节输出流
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // 创建对象输出流，并封装字节流
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            // 将对象写入字节流
            oos.writeObject(object);
            // 将字节流编码成base64的字符窜
            oos.close();
            baos.flush();
            baos.close();
            // Closing the object stream first flushes its buffered bytes into baos, so toByteArray
            // returns the complete serialized form.
            String oAuth_Base64 = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
            // If an IOException is thrown, this put is skipped and any earlier value under the key
            // stays unchanged.
            sharedPreferences.edit().putString(key, oAuth_Base64).commit();
        }catch (IOException e){
            e.printStackTrace();
        }
    }

    public static Object readObject(Context context, String key){
        initial(context);
        String productBase64 = sharedPreferences.getString(key,"");
        //读取字节
        Object obj = null;
        try {
            // A missing key decodes to an empty array, so the ObjectInputStream constructor throws
            // and null is returned. Any decode or class-loading failure also ends in null.
            byte[] base64 = Base64.decode(productBase64, Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(base64);
            //封装到对象输入流
            ObjectInputStream ois = new ObjectInputStream(bais);
            obj = ois.readObject();
            ois.close();
            bais.close();
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return obj;
    }

    // 从指定文件里边读取数据
    public static String readStringFromFileByKey(Context context, String fileName, String key){
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        if(sp == null){
            return null;
        }else{
            // An absent key returns null here, unlike readString, which returns the empty string.
            return sp.getString(key, null);
        }
    }

    // 向指定文件写入数据
    public static void write(Context mContext, String fileName, String key, String value) {
        // This local variable hides the static field, so the shared handle stays bound to the
        // default file.
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        sharedPreferences.edit().putString(key, value).commit();
    }
}

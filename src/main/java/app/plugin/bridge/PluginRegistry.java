/*
 * Keeps named plugin objects in one static map and drives them in two ways: init runs their start
 * hooks once, and call finds a public method by name through reflection and runs it with parsed
 * JSON arguments. Results always travel back through sendResult, which the report and send helpers
 * wrap, and a null listener drops them. The map must be filled by register before init or call.
 * The methods all, first and the typed getters search it in registration order.
 */
package app.plugin.bridge;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.lt.plugin.ActivityBase;
import com.lt.plugin.IAudioRecorder;
import com.lt.plugin.IPluginApplicationInit;
import com.lt.plugin.IUApp;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The plugins this build holds, by the name the page calls them by, and the results they send
 * back to the page.
 */
public final class PluginRegistry {

    /**
     * Codes a call answers with when it cannot reach a plugin method.
     */
    public static final int E_NO_PLUGIN = 404;
    public static final int E_NO_METHOD = 405;
    public static final int E_BAD_ARGS = 400;
    public static final int E_FAILED = 500;

    /**
     * Registration order is kept, so hooks run and first finds plugins in that order. Registering
     * a name again replaces the plugin but keeps its place.
     */
    public static final Map<String, Object> plugins = new LinkedHashMap<>();

    /**
     * The plugin whose method runs now.
     */
    public static IPluginApplicationInit current;

    public static void register(String name, Object plugin) {
        plugins.put(name, plugin);
    }

    /**
     * Runs each plugin's start hooks once, at application start.
     */
    public static void init(Application application) {
        // A plugin that has both kinds of hook runs init2 first, then preInit and initAnalytics.
        for (Object plugin : plugins.values()) {
            if (plugin instanceof IPluginApplicationInit) {
                ((IPluginApplicationInit) plugin).init2(application);
            }
            if (plugin instanceof IUApp) {
                ((IUApp) plugin).preInit(application);
                ((IUApp) plugin).initAnalytics(application);
            }
        }
    }

    public static <T> List<T> all(Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Object plugin : plugins.values()) {
            // isInstance also matches subclasses and implementations, so one plugin can appear
            // under several types; no match gives an empty list.
            if (type.isInstance(plugin)) {
                found.add(type.cast(plugin));
            }
        }
        return found;
    }

    public static <T> T first(Class<T> type) {
        List<T> found = all(type);
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * Runs a plugin's public method (JSONObject, ActivityBase, ResultListener) by plugin and
     * method name. An unknown plugin or method, bad JSON or a failing method answers with an
     * error code.
     */
    public static void call(String pluginName, String methodName, String args, ActivityBase activity, ResultListener listener) {
        Object plugin = plugins.get(pluginName);
        if (plugin == null) {
            sendResult(E_NO_PLUGIN, "no plugin " + pluginName, listener);
            return;
        }
        Method method;
        try {
            // getMethod finds public methods only, inherited ones included, and needs exactly
            // these three parameter types.
            method = plugin.getClass().getMethod(methodName, JSONObject.class, ActivityBase.class, ResultListener.class);
        } catch (NoSuchMethodException e) {
            sendResult(E_NO_METHOD, "no method " + pluginName + "." + methodName, listener);
            return;
        }
        JSONObject data;
        try {
            // Null or empty args become an empty object, so a call without arguments still reaches
            // the method.
            data = args == null || args.isEmpty() ? new JSONObject() : new JSONObject(args);
        } catch (JSONException e) {
            sendResult(E_BAD_ARGS, e.getMessage(), listener);
            return;
        }
        if (plugin instanceof IPluginApplicationInit) {
            // Set before the method runs, so code it reaches can get the plugin through
            // getCurrent. It is not cleared afterwards, and a plugin without this interface leaves
            // the previous value in place.
            current = (IPluginApplicationInit) plugin;
        }
        try {
            method.invoke(plugin, data, activity, listener);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // An exception thrown inside the plugin method arrives wrapped in
            // InvocationTargetException, so its cause is reported; when there is no cause, the
            // exception itself is reported.
            Throwable cause = e.getCause() == null ? e : e.getCause();
            sendResult(E_FAILED, String.valueOf(cause), listener);
        }
    }

    public static IPluginApplicationInit getCurrent() {
        return current;
    }

    /**
     * The ad SDK runs in the app's main process only (setMultiProcess(false)), so it needs
     * starting there and nowhere else.
     */
    public static boolean needsInit(Context context) {
        // Application.getProcessName exists from API 28; below that no name is read and the answer
        // is true. The main process is named after the package by default, so a process such as
        // the package name plus ":remote" gives false.
        String process = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Application.getProcessName() : null;
        return process == null || process.equals(context.getPackageName());
    }

    public static PermissionChecker getPermissionChecker() {
        return first(PermissionChecker.class);
    }

    public static ActivityResultHandler getActivityResultHandler() {
        return first(ActivityResultHandler.class);
    }

    public static IAudioRecorder getAudioRecorder() {
        return first(IAudioRecorder.class);
    }

    public static void sendResult(int code, String data, ResultListener listener) {
        sendResult(code, data, listener, false);
    }

    /**
     * keepCallback tells the page whether to keep its callback for later results; the
     * three-argument form always sends false.
     */
    public static void sendResult(int code, String data, ResultListener listener, boolean keepCallback) {
        if (listener != null) {
            listener.onResult(code, data, keepCallback);
        }
    }

    /**
     * An event for target: the listener is kept for later events.
     */
    public static void send(String target, JSONObject data, ResultListener listener) {
        try {
            // The target key is added to the caller's own object, which then goes out with code 0.
            data.put("target", target);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        sendResult(0, data.toString(), listener, true);
    }

    public static void reportResult(int code, String data, ResultListener listener) {
        sendResult(code, data, listener);
    }

    public static void reportError(int code, String message, ResultListener listener) {
        sendResult(code, message, listener);
    }

    public static void reportSuccess(String data, ResultListener listener) {
        sendResult(0, data, listener);
    }

    public static void reportMap(Map<String, String> map, ResultListener listener) {
        // The map's iteration order becomes the key order of the JSON string.
        sendResult(0, new JSONObject(map).toString(), listener);
    }
}

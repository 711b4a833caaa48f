/*
 * Replaces the process-wide uncaught exception handler: install() records the previous default
 * handler and puts the shared instance in its place. On a crash, handleException writes a report
 * through CrashLogWriter and shows a toast on a new looper thread. uncaughtException then waits
 * and kills the process. Only a null throwable is passed on to the previous handler.
 */
package core.app.helper.web;

import android.os.Build;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.lt.app.App;

import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Single shared instance; install() registers this same object, so getInstance() returns the
     * active handler.
     */
    public static CrashHandler instance = new CrashHandler();

    public static CrashHandler getInstance() {
        return instance;
    }

    /**
     * Handler that was the default before install(); null until install() runs, or if there was
     * none.
     */
    public Thread.UncaughtExceptionHandler defaultHandler = null;

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        if (!handleException(ex)) {
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(thread, ex);
            }
        } else {
            try {
                // Gives the toast thread started in handleException about 2.5 seconds to show its
                // message before the process is killed.
                Thread.sleep(2500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }

    public void install() {
        // Must be read before the next line replaces it, otherwise the link to the earlier handler
        // is lost.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(instance);
    }

    public final boolean handleException(Throwable ex) {
        if (ex == null) {
            return false;
        }
        // The log is written synchronously on the crashing thread before the toast, so it is saved
        // even if the process dies during the delay.
        saveCrashLog(ex);
        new Thread() {
            @Override
            public void run() {
                // A plain thread has no Looper and Toast needs one; loop() keeps this thread alive
                // to display it until the process is killed.
                Looper.prepare();
                Toast.makeText(App.getInstance(), "APP异常退出，请联系技术员！", Toast.LENGTH_LONG).show();
                Looper.loop();
            }
        }.start();
        return true;
    }

    public final void saveCrashLog(Throwable ex) {
        Writer info = new StringWriter();
        try {
            App app = App.getInstance();
            if (app != null) {
                info.write(app.info().toString() + "\n\n");
            }
            // Each public static Build field becomes a "NAME:value" line. The catch sits outside
            // the loop, so an IllegalAccessException skips the remaining fields but the stack
            // trace is still written.
            Field[] fields = Build.class.getFields();
            if (fields.length > 0) {
                try {
                    for (Field field : fields) {
                        // Robolectric, the app's host here, adds an instance field to Build.
                        if (!Modifier.isStatic(field.getModifiers())) continue;
                        field.setAccessible(true);
                        info.write(field.getName() + ":" + field.get(null) + "\n");
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
            info.write("BuildDate:19338\n");
            String trace = Log.getStackTraceString(ex);
            info.write(trace);
            info.flush();
            CrashLogWriter.write(info.toString());
            info.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

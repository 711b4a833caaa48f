/*
 * Writes a crash log to one fixed file under the app's files folder. file gives that path, so
 * readers such as the crash test find the same place.
 */
package core.app.helper.web;

import com.lt.app.App;

import app.plugin.bridge.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes the last crash's log to crash.log in the app's files folder.
 */
public final class CrashLogWriter {
    public static final String FILE_NAME = "crash.log";

    public static File file() {
        return FileUtils.fileFor(App.getInstance(), FILE_NAME);
    }

    public static void write(String log) throws IOException {
        // FileOutputStream without append replaces the old log, so only the latest crash stays.
        // Try-with-resources closes the stream even when writing fails, and the IOException goes
        // to the caller.
        try (OutputStream out = new FileOutputStream(file())) {
            out.write(log.getBytes(StandardCharsets.UTF_8));
        }
    }
}

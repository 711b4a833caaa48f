/*
 * Tests MainActivity's download listener against a local HTTP server that serves APK-sized bodies.
 * An APK first asks the user. It then shows a progress dialog fed by Ion, saves lt.ver.apk in the
 * app's download folder and starts the installer through the FileProvider. A short or missing body
 * ends in the failure toast, and cancelling stops the download without one. Other types go
 * straight to a viewer intent. Ion and the server run on their own threads, so tests poll with
 * short sleeps while running the main looper.
 */
package core.app.helper.web;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.koushikdutta.ion.Ion;
import com.lt.app.MainActivity;
import com.lt.app.Pages;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.ymingygou190.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A page's download, from MainActivity's web view to the installer, the viewer or the failure toast. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    private static final String APK = "application/vnd.android.package-archive";
    private HttpServer server;
    /**
     * The server's executor, kept so finishDownloads can see whether a response is still being
     * written.
     */
    private ThreadPoolExecutor pool;
    private String base;
    private MainActivity activity;

    @Before
    public void start() throws IOException {
        // FileProvider keeps the folders it first saw; each Robolectric test has its own.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        // Port 0 takes a free port on the loopback address, with a backlog of 8. Paths with no
        // context, such as /missing.apk, get the server's 404.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 8);
        // /big.apk sends 600 KiB without pauses, /small.apk 10 KiB, which ends in the failure
        // toast, and /slow.apk is paced so a cancel lands mid-transfer.
        server.createContext("/big.apk", exchange -> send(exchange, 600, 0));
        server.createContext("/small.apk", exchange -> send(exchange, 10, 0));
        server.createContext("/slow.apk", exchange -> send(exchange, 2048, 20)); // 1 KiB every 20 ms
        // With two threads, one response can keep writing while another request is served.
        server.setExecutor(pool = (ThreadPoolExecutor) Executors.newFixedThreadPool(2));
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        activity = Pages.startMain();
    }

    @After
    public void stop() {
        server.stop(0);
        // shutdownNow interrupts a sender still sleeping in send, which then closes its exchange.
        pool.shutdownNow();
    }

    @Test
    public void apk_asksThenDownloadsWithProgressAndInstalls() throws Exception {
        MaterialDialog progress = askAndAccept("/big.apk");
        finishDownloads();
        // Progress counts in KiB: 600 of 600 matches the 600 * 1024-byte body checked below.
        assertEquals("600/600", progress.getCurrentProgress() + "/" + progress.getMaxProgress());
        assertFalse(progress.isShowing());
        assertEquals(600 * 1024, savedApk().length());
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(APK, install.getType());
        // The install URI goes through the app's FileProvider authority, not a file path.
        assertEquals("com.ymingygou190.fileprovider", install.getData().getAuthority());
    }

    @Test
    public void tooSmallApkOrMissingFile_endsInTheFailureToast() throws Exception {
        for (String path : new String[]{"/small.apk", "/missing.apk"}) { // 10 KiB, 404
            int toasts = ShadowToast.shownToastCount();
            askAndAccept(path);
            finishDownloads();
            // Each path adds exactly one toast, shows the failure text and starts nothing.
            assertEquals(path, toasts + 1, ShadowToast.shownToastCount());
            assertEquals(activity.getString(R.string.down_file_fail), ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void cancel_stopsTheDownloadWithoutToast() throws Exception {
        MaterialDialog progress = askAndAccept("/slow.apk");
        // Waits up to 500 rounds of 10 ms for the first progress. The full slow body would take
        // about 41 s (2048 KiB at 20 ms each), so the cancel lands mid-transfer.
        for (int i = 0; i < 500 && progress.getCurrentProgress() == 0; i++) {
            Pages.idle();
            Thread.sleep(10);
        }
        assertTrue(progress.getCurrentProgress() > 0);
        int toasts = ShadowToast.shownToastCount();
        progress.getActionButton(DialogAction.NEGATIVE).performClick();
        Pages.idle();
        finishDownloads(); // fails if the download goes on
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A cancelled download leaves no saved file behind.
        assertFalse(savedApk().exists());
    }

    @Test
    public void otherFile_opensInItsViewer_orSaysNoneCan() {
        String url = base + "/doc.pdf";
        // A non-APK type skips the question and opens the URL with ACTION_VIEW.
        shadowOf(activity.webView).getDownloadListener().onDownloadStart(url, "ua", null, "application/pdf", 1000);
        Pages.idle();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(url), view.getData());

        // checkActivities(true) makes starting an intent that nothing handles throw, which the
        // listener turns into the failure toast.
        shadowOf(activity.getApplication()).checkActivities(true); // no app opens it
        shadowOf(activity.webView).getDownloadListener().onDownloadStart(url, "ua", null, "application/pdf", 1000);
        Pages.idle();
        assertEquals(activity.getString(R.string.down_file_fail), ShadowToast.getTextOfLatestToast());
    }

    /** The page downloads an APK and the user says yes; answers the progress dialog. */
    private MaterialDialog askAndAccept(String path) {
        shadowOf(activity.webView).getDownloadListener().onDownloadStart(base + path, "ua", null, APK, 0);
        Pages.idle();
        // Before the click the latest dialog is the question; after the click it is the progress
        // dialog.
        MaterialDialog ask = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.down_apk), ask.getContentView().getText().toString());
        ask.getActionButton(DialogAction.POSITIVE).performClick();
        Pages.idle();
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    /** Runs the main thread's queue until Ion has no request in flight and the server sends nothing, at most 10 s. */
    private void finishDownloads() throws InterruptedException {
        Ion ion = Ion.getDefault(activity);
        // Both Ion's pending requests and the server's busy threads must reach zero; 1000 rounds
        // of 10 ms give the 10 s limit.
        for (int i = 0; i < 1000 && (ion.getPendingRequestCount(activity) > 0 || pool.getActiveCount() > 0); i++) {
            Pages.idle();
            Thread.sleep(10);
        }
        assertFalse("download still running", ion.getPendingRequestCount(activity) > 0 || pool.getActiveCount() > 0);
        // A last run delivers callbacks that were posted after the final check.
        Pages.idle();
    }

    private File savedApk() {
        return new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "lt.ver.apk");
    }

    /** kib KiB with a Content-Length, pausing after each KiB; stops when the client goes away. */
    private static void send(HttpExchange exchange, int kib, long pauseMs) throws IOException {
        // A fixed length lets the client size its progress; kib * 1024L is computed as a long.
        exchange.sendResponseHeaders(200, kib * 1024L);
        try (OutputStream out = exchange.getResponseBody()) {
            for (int i = 0; i < kib; i++) {
                out.write(new byte[1024]);
                out.flush();
                // A pauseMs of 0 sends every KiB without delay.
                Thread.sleep(pauseMs);
            }
        } catch (IOException | InterruptedException e) {
            // the client left or the server stops
        } finally {
            exchange.close();
        }
    }
}

/*
 * Drives ModelRuntimeService through Robolectric with the intents the app sends, and checks its
 * answers with a receiver for its four broadcasts that is registered before each test. Every step
 * goes through send. It clears the heard list, starts a fresh service controller with one intent,
 * and idles the main looper until a matching broadcast arrives. Each controller is kept so the
 * teardown destroys it. One test downloads through a local hub that serves files from a temporary
 * folder for huggingface.co URLs. The other switches, tests, deletes and queries models written
 * straight into the app's models directory.
 */
package com.fenvalio.ai.mobiledevice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.model.DeleteKind;
import app.sync.SyncCoordinator;
import app.ui.AppDriver;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

/** The runtime service as the app starts it, its broadcasts heard as the app's receivers hear them. */
@RunWith(RobolectricTestRunner.class)
public class ModelRuntimeServiceTest {
    /**
     * Prefix of every action and broadcast name, so P + "action.DOWNLOAD" and P +
     * "broadcast.DOWNLOAD_RESULT" are the full names.
     */
    private static final String P = "com.fenvalio.ai.mobiledevice.";
    @Rule
    public final TemporaryFolder hubFolder = new TemporaryFolder();
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Every broadcast the receiver catches, in arrival order; send clears it before each request,
     * so it holds only what followed that request.
     */
    private final List<Intent> heard = new ArrayList<>();
    /**
     * One controller per send call; stop destroys them all, so no service instance outlives its
     * test.
     */
    private final List<ServiceController<ModelRuntimeService>> started = new ArrayList<>();
    /**
     * The directory the service downloads into and loads models from; the tests write model files
     * here and check that downloads land here.
     */
    private final File models = new File(context.getFilesDir(), "models");

    @Before
    public void listen() {
        IntentFilter filter = new IntentFilter();
        // Registers for the four broadcasts the service answers with; any other action it sends is
        // not recorded.
        for (String action : new String[] {"STATUS_CHANGED", "DOWNLOAD_PROGRESS", "DOWNLOAD_RESULT", "TEST_RESULT"}) {
            filter.addAction(P + "broadcast." + action);
        }
        // Registered before any service starts, so the first broadcast of a step cannot be missed.
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                heard.add(intent);
            }
        }, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    @After
    public void stop() {
        started.forEach(ServiceController::destroy);
    }

    @Test
    public void downloadsFromTheHubWithProgressAndReportsFailures() throws Exception {
        // Places the model where the hub serves it: its path under the folder, org/embed/m.gguf,
        // matches the org/embed part of the download URL below.
        File hosted = AppDriver.gguf(new File(hubFolder.getRoot(), "org/embed/m.gguf"), 384, 200_000);
        // The hub answers requests for the huggingface.co download URLs from files under the
        // temporary folder, and try-with-resources closes it when the test ends.
        try (hub.ModelHub hub = new hub.ModelHub(hubFolder.getRoot())) {
            // A DOWNLOAD names the target file and the URL; send returns the DOWNLOAD_RESULT,
            // while the progress broadcasts sent along the way stay in heard.
            Intent done = send(new Intent(P + "action.DOWNLOAD").putExtra("fileName", "m.gguf")
                    .putExtra("downloadUrl", "https://huggingface.co/org/embed/resolve/main/m.gguf"), P + "broadcast.DOWNLOAD_RESULT");
            assertTrue(done.getBooleanExtra("success", false));
            assertArrayEquals(Files.readAllBytes(hosted.toPath()), Files.readAllBytes(new File(models, "m.gguf").toPath()));
            // Progress broadcasts are picked from everything heard since the download was sent;
            // more than one shows progress was reported during the transfer, not only at its end.
            List<Intent> progress = heard.stream().filter(i -> i.getAction().endsWith("DOWNLOAD_PROGRESS")).collect(Collectors.toList());
            assertTrue(progress.size() > 1);
            assertEquals("m.gguf", progress.get(0).getStringExtra("fileName"));
            // The last progress report must be exactly 1, the completed download.
            assertEquals(1f, progress.get(progress.size() - 1).getFloatExtra("progress", 0f), 0f);

            // No file exists in the hub at gone.gguf, so the hub answers with a 404, which the
            // service reports as the error text.
            done = send(new Intent(P + "action.DOWNLOAD").putExtra("fileName", "gone.gguf")
                    .putExtra("downloadUrl", "https://huggingface.co/org/embed/resolve/main/gone.gguf"), P + "broadcast.DOWNLOAD_RESULT");
            assertFalse(done.getBooleanExtra("success", true));
            assertEquals("HTTP 404", done.getStringExtra("error"));
            // A failed download leaves no file, partial or empty, in the models directory.
            assertFalse(new File(models, "gone.gguf").exists());
        }
    }

    @Test
    public void switchesTestsDeletesAndAnswersQueries() throws Exception {
        // Files are written straight into the models directory, so no download is involved; 384 is
        // the dimension count the embedding test below expects back.
        AppDriver.gguf(new File(models, "embed.gguf"), 384, 0);
        AppDriver.gguf(new File(models, "whisper.bin"), 512, 0);
        // Plain text under a .gguf name, so that loading it fails later.
        Files.write(new File(models, "broken.gguf").toPath(), "not a model".getBytes(StandardCharsets.UTF_8));

        // Switching to an embedding model is answered with STATUS_CHANGED naming it as the active
        // model.
        Intent status = send(kindIntent("SWITCH_TO", "EMBEDDING", "embed.gguf"), P + "broadcast.STATUS_CHANGED");
        assertEquals("embed.gguf", status.getStringExtra("activeModel"));
        // Every status report heard since the switch must say running, including the answer
        // itself.
        assertTrue(heard.stream().filter(i -> i.getAction().endsWith("STATUS_CHANGED")).allMatch(i -> i.getBooleanExtra("running", false)));
        // The thermal monitor's next cycle, on a cool device, leaves the loaded engine alone.
        heard.clear();
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertTrue(SyncCoordinator.engineFor(DeleteKind.EMBEDDING).isReady());
        // The pause lets work running off the main thread post its broadcasts, and the second idle
        // delivers them, so an empty list means nothing was sent rather than not yet delivered.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertTrue(heard.isEmpty());

        // TEST loads the named model and reports its output size; 384 matches the value given to
        // gguf above.
        Intent result = send(kindIntent("TEST", "EMBEDDING", "embed.gguf"), P + "broadcast.TEST_RESULT");
        assertTrue(result.getBooleanExtra("success", false));
        assertEquals(384, result.getIntExtra("dimensions", 0));
        // TEST_API on a transcription model answers with transcription text and echoes back the
        // kind it was asked about.
        result = send(kindIntent("TEST_API", "TRANSCRIPTION", "whisper.bin"), P + "broadcast.TEST_RESULT");
        assertEquals("[tom de 440 Hz, 1.0 s]", result.getStringExtra("transcriptionText"));
        assertEquals("TRANSCRIPTION", result.getStringExtra("modelKind"));
        // A file that is not GGUF still gets a TEST_RESULT, with success false and an error naming
        // the cause.
        result = send(kindIntent("TEST", "EMBEDDING", "broken.gguf"), P + "broadcast.TEST_RESULT");
        assertFalse(result.getBooleanExtra("success", true));
        assertTrue(result.getStringExtra("error").contains("not a GGUF file"));

        // Earlier STATUS_CHANGED reports may arrive before the delete completes, so send waits for
        // one with no active model, checked once the file is already gone.
        status = send(kindIntent("DELETE", "EMBEDDING", "embed.gguf"), P + "broadcast.STATUS_CHANGED",
                i -> i.getStringExtra("activeModel") == null && !new File(models, "embed.gguf").exists());
        assertFalse(status.getBooleanExtra("running", true));

        // The query waits for a report in which transcription runs, since a report the engines
        // send on their own may come first.
        status = send(new Intent(P + "action.QUERY_STATUS"), P + "broadcast.STATUS_CHANGED", i -> i.getBooleanExtra("transcriptionRunning", false));
        assertEquals("whisper.bin", status.getStringExtra("activeTranscriptionModel"));
    }

    /**
     * Builds an action intent for one model, naming its kind (EMBEDDING or TRANSCRIPTION) and its
     * file.
     */
    private static Intent kindIntent(String action, String kind, String fileName) {
        return new Intent(P + "action." + action).putExtra("modelKind", kind).putExtra("fileName", fileName);
    }

    /** Starts the service with the intent as startForegroundService would, and waits for the answer. */
    private Intent send(Intent intent, String answer) throws InterruptedException {
        return send(intent, answer, i -> true);
    }

    /** Waits for the answer that the check accepts (the engines may report on their own meanwhile). */
    private Intent send(Intent intent, String answer, Predicate<Intent> check) throws InterruptedException {
        // Clearing first makes every later match an answer to this intent.
        heard.clear();
        // Each call builds a new service instance with the intent and runs onCreate, then
        // onStartCommand with flags 0 and start id 1; the controller is kept for stop.
        started.add(Robolectric.buildService(ModelRuntimeService.class, intent).create().startCommand(0, 1));
        // Polls every 10 ms for up to 10 s of wall-clock time, since the answer may depend on
        // background work that idling alone does not finish.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            // Idling delivers the broadcasts queued on the main looper to the receiver.
            ShadowLooper.idleMainLooper();
            // Takes the last matching broadcast, because reduce keeps the second of each pair:
            // with matches A then B, B is returned.
            Intent last = heard.stream().filter(i -> i.getAction().equals(answer) && check.test(i)).reduce((first, second) -> second).orElse(null);
            if (last != null) {
                return last;
            }
        }
        // No accepted answer within 10 s fails the test with the broadcast's name.
        throw new AssertionError("no " + answer);
    }
}

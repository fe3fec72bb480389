/*
 * Android foreground service that owns the local model engines and answers the app's started
 * intents. onStartCommand launches handleIntent on the main-thread scope for each intent.
 * handleIntent routes to fetchModelFile, handleDelete, start or the test step, and most of these
 * end in a broadcast. Each suspend function keeps its locals in a continuation object and resumes
 * by switching on a label or state field. Loaded engines live in the SyncCoordinator.engineFor
 * stores, and registry records the stored file of each kind. kind, isSwitching and message are
 * shared with the notification and the thermal monitor.
 */
package com.fenvalio.ai.mobiledevice;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import app.model.DeleteKind;
import app.model.DeleteModelFileTask;
import app.model.EmbeddingTestJob;
import app.model.Failure;
import app.model.InstallEngineCoroutineKt;
import app.model.KnownGoodModel;
import app.model.ModelRegistry;
import app.model.ModelRuntimeContinuation;
import app.model.ModelServiceDeleteContinuation;
import app.model.ModelServiceFetchContinuation;
import app.model.ModelServiceIntentContinuation;
import app.model.ModelServiceStartContinuation;
import app.model.MonitorThermalCoroutineKt;
import app.model.StartEngineCoroutineKt;
import app.model.StopEngineCoroutineKt;
import app.model.StopRuntimeAction;
import app.model.Success;
import app.model.TextFailure;
import app.model.TextSuccess;
import app.model.TranscriptionTest;
import app.sync.SyncCoordinator;
import app.ui.models.ModelScreens;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Foreground service running the local model engines. Its actions download a model file into the
 * models directory, switch the engine of a kind to a file, test a file (TEST on the file itself,
 * TEST_API after switching the engine to it), delete a file and report the status; the answers are
 * broadcasts. The suspend functions are re-entered by their continuation classes in app.model.
 */
public final class ModelRuntimeService extends Service {
    /**
     * Used by startForeground and by every notify, so each update replaces the same single
     * notification.
     */
    public static final int notificationId = 2;
    private static final String PREFIX = "com.fenvalio.ai.mobiledevice.";
    private static final String CHANNEL_ID = "model_runtime";

    /** Work runs on the main thread, file and network access on the IO dispatcher. */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    /** Engine switches run one at a time. */
    public final kotlinx.coroutines.sync.Mutex mutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);
    private ModelRegistry registry;
    /** The kind of the model switched to last. */
    public volatile DeleteKind kind = DeleteKind.EMBEDDING;
    /** Set while a switch runs, so the thermal monitor leaves the engines alone. */
    public volatile boolean isSwitching;
    /** The file fetchModelFile streams. */
    private KnownGoodModel download;
    /**
     * Set by showMessage. While it is non-null, it replaces the running or stopped text in every
     * notification.
     */
    private String message;

    @Override
    public final void onCreate() {
        super.onCreate();
        registry = new ModelRegistry(this);
        String storedKind = registry.prefs.getString("active_engine_kind", null);
        if (storedKind != null) {
            // valueOf throws IllegalArgumentException for a stored name that is not a DeleteKind.
            kind = DeleteKind.valueOf(storedKind);
        }
        // Must exist before startForeground posts on this channel. Creating it again on a later
        // onCreate keeps the existing channel.
        getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel(CHANNEL_ID, getString(R.string.runtime_title), NotificationManager.IMPORTANCE_LOW));
        // The engines get back the models stored for them, then the thermal monitor watches them.
        for (DeleteKind modelKind : DeleteKind.values()) {
            // The flag is true only for EMBEDDING, so loadModel tests every other kind with a
            // transcription.
            loadEngine(this, modelKind, modelKind == DeleteKind.EMBEDDING);
        }
        // Launched once per service instance; it runs on scope until onDestroy cancels it.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) (receiver, completion) -> MonitorThermalCoroutineKt.MonitorThermalCoroutine(this, scope, (kotlin.coroutines.Continuation) completion));
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // startForegroundService obliges the service to show its notification on every start.
        startForeground(notificationId, notification());
        // A null intent still gets the notification but starts no work.
        if (intent != null) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (Function2) (receiver, completion) -> handleIntent(this, intent, intent.getAction(), y2.c_2.of((kotlin.coroutines.Continuation) completion)));
        }
        // START_NOT_STICKY: after the process is killed, the system does not recreate the service
        // just to deliver a null intent.
        return START_NOT_STICKY;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Binding is not offered; callers reach this service only through started intents and the
        // broadcasts it sends.
        return null;
    }

    @Override
    public final void onDestroy() {
        // Cancels every coroutine started on scope, the thermal monitor and the engine loads
        // included.
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }

    public final ModelRegistry registry() {
        return registry;
    }

    /** Shows a message in the notification until the next one. */
    public final void showMessage(String text) {
        message = text;
        // Reposted under notificationId, so it replaces the current notification.
        getSystemService(NotificationManager.class).notify(notificationId, notification());
    }

    /** Broadcasts STATUS_CHANGED: the stored model of each kind and whether its engine holds one. */
    public final void refreshStatus() {
        // setPackage limits delivery to this app's own receivers.
        Intent status = new Intent(PREFIX + "broadcast.STATUS_CHANGED").setPackage(getPackageName())
                .putExtra("activeModel", registry.getStoredFileName(DeleteKind.EMBEDDING))
                .putExtra("activeTranscriptionModel", registry.getStoredFileName(DeleteKind.TRANSCRIPTION))
                .putExtra("running", SyncCoordinator.engineFor(DeleteKind.EMBEDDING).isReady())
                .putExtra("transcriptionRunning", SyncCoordinator.engineFor(DeleteKind.TRANSCRIPTION).isReady());
        sendBroadcast(status);
        getSystemService(NotificationManager.class).notify(notificationId, notification());
    }

    private Notification notification() {
        // Reflects only the engine of kind, the one switched to last, not both engines.
        boolean running = SyncCoordinator.engineFor(kind).isReady();
        String text = message != null ? message : getString(running ? R.string.runtime_status_running : R.string.runtime_status_stopped);
        return new Notification.Builder(this, CHANNEL_ID).setSmallIcon(android.R.drawable.stat_notify_sync)
                .setContentTitle(getString(R.string.runtime_title)).setContentText(text).setOngoing(true).build();
    }

    /** Starts the engine of a kind on a file of the models directory. */
    public static void startEngine(ModelRuntimeService service, DeleteKind kind, String fileName) {
        // fileName is a name inside the models directory, not a path.
        SyncCoordinator.engineFor(kind).install(service, new File(ModelScreens.getModelsDirectory(service), fileName));
        service.refreshStatus();
    }

    /** Stops the engine of a kind that failed on a file, and reports it. */
    public static void stopEngine(ModelRuntimeService service, DeleteKind kind, String fileName) {
        Log.w("ModelRuntimeService", "engine " + kind + " stopped on " + fileName);
        // Only logs here; the stop itself is done by StopRuntimeAction on the service scope.
        R2.x_2.r(service.scope, null, new StopRuntimeAction(kind, service, null), 3);
    }

    /** Loads the stored model of a kind into its engine, in the background (see loadModel). */
    public static void loadEngine(ModelRuntimeService service, DeleteKind kind, boolean embedding) {
        // Returns at once. The load runs as a coroutine on scope, on the main thread until
        // loadModel moves the test to IO.
        BuildersKt.launch(service.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) (receiver, completion) -> loadModel(service, kind, embedding, y2.c_2.of((kotlin.coroutines.Continuation) completion)));
    }

    /** Unloads the engine of a kind at once. */
    public static void unloadEngine(DeleteKind kind) {
        SyncCoordinator.engineFor(kind).reset();
    }

    /**
     * Loads the stored model of a kind into its engine unless the engine holds one already. The file
     * is first run on a test input, an embedding or a transcription as the flag says; a file that
     * fails it stops the engine instead.
     */
    public static Object loadModel(ModelRuntimeService service, DeleteKind kind, boolean embedding, y2.c_2 continuation) {
        ModelRuntimeContinuation c;
        // Same resume test as in the other suspend functions: the sign bit of label marks a
        // continuation being resumed.
        if (continuation instanceof ModelRuntimeContinuation && (((ModelRuntimeContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (ModelRuntimeContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new ModelRuntimeContinuation(service, continuation);
        }
        Object result = c.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (c.label) {
            case 0: {
                n3.y_2.w(result);
                File file = service.registry.findModelFile(service, kind);
                // The store is kept in the continuation because the steps after the test must use
                // the same one.
                c.store = SyncCoordinator.engineFor(kind);
                if (file == null || c.store.isReady()) {
                    return u2.m_2.a;
                }
                // service and kind are saved because the locals are lost if withContext suspends.
                c.service = service;
                c.kind = kind;
                c.label = 1;
                H2.e_2 test = embedding ? new EmbeddingTestJob(file, null) : new TranscriptionTest(file, null);
                // The test runs on the IO dispatcher. Any result other than the two success types
                // counts as a failure below.
                result = BuildersKt.withContext(Dispatchers.getIO(), test, c);
                if (result == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                n3.y_2.w(result);
                service = c.service;
                kind = c.kind;
                break;
            case 2:
                n3.y_2.w(result);
                return u2.m_2.a;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Either success type installs the file, whichever test produced it.
        if (result instanceof Success || result instanceof TextSuccess) {
            // The file may have gone while it was tested.
            File file = service.registry.findModelFile(service, kind);
            if (file != null) {
                c.store.install(service, file);
            }
            // Broadcast even when the file vanished, so the app sees that the engine still holds
            // nothing.
            service.refreshStatus();
            return u2.m_2.a;
        }
        // With label 2, a suspended StopEngineCoroutine resumes in case 2, which has nothing left
        // to do.
        c.label = 2;
        // The stored file name is read again here and passed on with the failure.
        if (StopEngineCoroutineKt.StopEngineCoroutine(service, kind, service.registry.getStoredFileName(kind), c) == suspended) {
            return suspended;
        }
        return u2.m_2.a;
    }

    /**
     * Switches the engine of a kind to a file (SWITCH_TO, and the first step of TEST_API). Switches
     * run one at a time under the mutex, with isSwitching set.
     */
    public static Object start(ModelRuntimeService service, String fileName, Object kind, y2.c_2 continuation) {
        ModelServiceStartContinuation c;
        // This function keeps its step in c.state; the sign bit again marks a resume.
        if (continuation instanceof ModelServiceStartContinuation && (((ModelServiceStartContinuation) continuation).state & Integer.MIN_VALUE) != 0) {
            c = (ModelServiceStartContinuation) continuation;
            c.state -= Integer.MIN_VALUE;
        } else {
            c = new ModelServiceStartContinuation(service, (A2.c_2) continuation);
        }
        Object input = c.input;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // state is read once, and only the steps not yet done run. Example: after lock suspends,
        // the resume arrives with 1 and runs install and start. After install suspends, it arrives
        // with 2 and runs only start. After start suspends, it arrives with 3 and only unlocks.
        int state = c.state;
        if (state == 0) {
            n3.y_2.w(input);
            c.runtime = service;
            c.name = fileName;
            c.extra = kind;
            c.mutex = service.mutex;
            c.state = 1;
            // lock suspends while another switch holds the mutex, and the resume enters with state
            // 1.
            if (c.mutex.lock(null, c) == suspended) {
                return suspended;
            }
        } else if (state == 1) {
            n3.y_2.w(input);
        } else if (state > 3) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // From here on the mutex is held.
        service = c.runtime;
        DeleteKind modelKind = (DeleteKind) c.extra;
        // The try covers both engine steps, so the mutex is unlocked and isSwitching cleared when
        // either step throws, cancellation included.
        try {
            if (state <= 1) {
                // Set only on the pass that takes the lock; a resume at 2 or 3 finds it still
                // true.
                service.isSwitching = true;
                c.state = 2;
                // InstallEngineCoroutine runs first and StartEngineCoroutine after it. Each may
                // suspend and then comes back here with the next state.
                if (InstallEngineCoroutineKt.InstallEngineCoroutine(service, modelKind, c.name, c) == suspended) {
                    return suspended;
                }
            } else {
                n3.y_2.w(input);
            }
            if (state <= 2) {
                c.state = 3;
                if (StartEngineCoroutineKt.StartEngineCoroutine(service, modelKind, c.name, c) == suspended) {
                    return suspended;
                }
            }
        } catch (Throwable e) {
            service.isSwitching = false;
            c.mutex.unlock(null);
            throw e;
        }
        // Reached once both steps are done, on whichever pass finishes last; the lock is released
        // exactly once.
        service.isSwitching = false;
        c.mutex.unlock(null);
        return u2.m_2.a;
    }

    /** Handles one started intent: its action, with the extras the app puts on it. */
    public static Object handleIntent(ModelRuntimeService service, Intent intent, String action, y2.c_2 continuation) {
        ModelServiceIntentContinuation c;
        // Resume test on state, as in start.
        if (continuation instanceof ModelServiceIntentContinuation && (((ModelServiceIntentContinuation) continuation).state & Integer.MIN_VALUE) != 0) {
            c = (ModelServiceIntentContinuation) continuation;
            c.state -= Integer.MIN_VALUE;
        } else {
            c = new ModelServiceIntentContinuation(service, continuation);
        }
        Object result = c.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (c.state) {
            case 0:
                n3.y_2.w(result);
                c.runtime = service;
                c.intent = intent;
                // Read before routing; QUERY_STATUS and unknown actions never use it.
                String fileName = intent.getStringExtra("fileName");
                // QUERY_STATUS answers at once with a STATUS_CHANGED broadcast and never suspends.
                if ((PREFIX + "action.QUERY_STATUS").equals(action)) {
                    service.refreshStatus();
                    return u2.m_2.a;
                }
                // State 1 means nothing remains after the action's call. Only TEST and TEST_API
                // set 2, which leads on to the test step.
                c.state = 1;
                if ((PREFIX + "action.DOWNLOAD").equals(action)) {
                    String url = intent.getStringExtra("downloadUrl");
                    // The kind follows the end of the file name: a name ending in
                    // TRANSCRIPTION.suffix is a transcription model, any other name an embedding
                    // model.
                    DeleteKind downloadKind = fileName.endsWith(DeleteKind.TRANSCRIPTION.suffix) ? DeleteKind.TRANSCRIPTION : DeleteKind.EMBEDDING;
                    // Stored in the field because fetchModelFile takes no arguments.
                    // fetchModelFile reads it at its first step, before it can suspend.
                    service.download = new KnownGoodModel(fileName, fileName, url, null, 0.0, downloadKind, null, 304);
                    result = service.fetchModelFile(c);
                } else if ((PREFIX + "action.DELETE").equals(action)) {
                    result = handleDelete(service, intent, null, c);
                } else if ((PREFIX + "action.SWITCH_TO").equals(action) || (PREFIX + "action.TEST_API").equals(action)) {
                    // The state is set before start is called, so a resume after a suspended
                    // switch knows whether a test follows: 1 ends and 2 goes on to the test.
                    c.state = (PREFIX + "action.TEST_API").equals(action) ? 2 : 1;
                    // valueOf requires modelKind to name a DeleteKind, or it throws.
                    result = start(service, fileName, DeleteKind.valueOf(intent.getStringExtra("modelKind")), c);
                } else if ((PREFIX + "action.TEST").equals(action)) {
                    c.state = 2;
                    // TEST needs no switch, so it goes straight to the test step with state 2.
                    result = u2.m_2.a;
                } else {
                    return u2.m_2.a;
                }
                if (result == suspended) {
                    return suspended;
                }
                // DOWNLOAD, DELETE and SWITCH_TO finish here when their call did not suspend.
                if (c.state == 1) {
                    return u2.m_2.a;
                }
                break;
            // Resumed after DOWNLOAD, DELETE or SWITCH_TO suspended; nothing is left to do.
            case 1:
                n3.y_2.w(result);
                return u2.m_2.a;
            // 2 is a resume after the TEST_API switch, and 3 is a resume after the test itself.
            case 2:
            case 3:
                n3.y_2.w(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Locals are reloaded from c, since a resume arrives with only the continuation.
        service = c.runtime;
        intent = c.intent;
        DeleteKind testKind = DeleteKind.valueOf(intent.getStringExtra("modelKind"));
        String testFile = intent.getStringExtra("fileName");
        if (c.state == 2) {
            // TEST, or TEST_API once its switch is done: the file is tested off the main thread.
            c.label = testKind.ordinal();
            c.state = 3;
            File file = new File(ModelScreens.getModelsDirectory(service), testFile);
            H2.e_2 test = testKind == DeleteKind.EMBEDDING ? new EmbeddingTestJob(file, null) : new TranscriptionTest(file, null);
            result = BuildersKt.withContext(Dispatchers.getIO(), test, c);
            if (result == suspended) {
                return suspended;
            }
        }
        // success is true for Success and TextSuccess; every other result is reported with an
        // error.
        Intent answer = new Intent(PREFIX + "broadcast.TEST_RESULT").setPackage(service.getPackageName())
                .putExtra("fileName", testFile).putExtra("modelKind", DeleteKind.values()[c.label].name())
                .putExtra("success", result instanceof Success || result instanceof TextSuccess);
        if (result instanceof Success) {
            answer.putExtra("dimensions", ((Success) result).dimensions).putExtra("latencyMs", ((Success) result).latencyMs);
        } else if (result instanceof TextSuccess) {
            answer.putExtra("transcriptionText", ((TextSuccess) result).text).putExtra("latencyMs", ((TextSuccess) result).latencyMs);
        } else {
            // Any result that is not a Failure is cast to TextFailure, so a result of any other
            // type would fail here.
            answer.putExtra("error", result instanceof Failure ? ((Failure) result).message : ((TextFailure) result).message);
        }
        service.sendBroadcast(answer);
        return u2.m_2.a;
    }

    /** DELETE: takes the file of the intent out of the runtime and the models directory. */
    public static Object handleDelete(ModelRuntimeService service, Intent intent, Object unused, y2.c_2 continuation) {
        ModelServiceDeleteContinuation c;
        if (continuation instanceof ModelServiceDeleteContinuation && (((ModelServiceDeleteContinuation) continuation).state & Integer.MIN_VALUE) != 0) {
            c = (ModelServiceDeleteContinuation) continuation;
            c.state -= Integer.MIN_VALUE;
        } else {
            c = new ModelServiceDeleteContinuation(service, (A2.c_2) continuation);
        }
        Object result = c.result;
        switch (c.state) {
            case 0:
                n3.y_2.w(result);
                c.runtime = service;
                c.intent = intent;
                c.state = 1;
                DeleteKind kind = DeleteKind.valueOf(intent.getStringExtra("modelKind"));
                // The task runs on IO. Its result is not used, and no broadcast is sent from here.
                Object deleted = BuildersKt.withContext(Dispatchers.getIO(),
                        new DeleteModelFileTask(service, kind, intent.getStringExtra("fileName"), null), c);
                if (deleted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return deleted;
                }
                return u2.m_2.a;
            case 1:
                n3.y_2.w(result);
                return u2.m_2.a;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /**
     * DOWNLOAD: streams the file of {@link #download} from its URL into the models directory,
     * broadcasting DOWNLOAD_PROGRESS as it goes, then DOWNLOAD_RESULT.
     */
    public final Object fetchModelFile(y2.c_2 continuation) {
        ModelServiceFetchContinuation c;
        if (continuation instanceof ModelServiceFetchContinuation && (((ModelServiceFetchContinuation) continuation).state & Integer.MIN_VALUE) != 0) {
            c = (ModelServiceFetchContinuation) continuation;
            c.state -= Integer.MIN_VALUE;
        } else {
            c = new ModelServiceFetchContinuation(this, (A2.c_2) continuation);
        }
        Object result = c.result;
        switch (c.state) {
            case 0:
                n3.y_2.w(result);
                c.runtime = this;
                // A snapshot of download taken at the first step, so later writes to the field do
                // not reach this copy.
                c.model = download;
                c.file = new File(ModelScreens.getModelsDirectory(this), download.fileName);
                c.state = 1;
                KnownGoodModel model = c.model;
                File target = c.file;
                // The blocking copy runs on the IO dispatcher. It reports IOException as error
                // text instead of throwing.
                result = BuildersKt.withContext(Dispatchers.getIO(), (Function2) (receiver, completion) -> copy(model, target), c);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                n3.y_2.w(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The block gives back the error, or an empty text when the file is in place.
        Intent done = new Intent(PREFIX + "broadcast.DOWNLOAD_RESULT").setPackage(getPackageName())
                .putExtra("success", "".equals(result));
        // Example: a 404 answer gives success false with error "HTTP 404", while a finished copy
        // gives success true and no error extra.
        if (!"".equals(result)) {
            done.putExtra("error", (String) result);
        }
        c.runtime.sendBroadcast(done);
        return u2.m_2.a;
    }

    /** Copies the body into a ".part" file first, so a broken download never shows as a model. */
    private String copy(KnownGoodModel model, File target) {
        // The .part file sits next to the target in the models directory.
        File partial = new File(target.getPath() + ".part");
        // The result of mkdirs is ignored; a directory that cannot be made shows up later as an
        // IOException from FileOutputStream.
        target.getParentFile().mkdirs();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(model.downloadUrl).openConnection();
            try {
                // Non-2xx answers return before any file is opened. Example: 404/100 is 4, which
                // gives "HTTP 404".
                if (connection.getResponseCode() / 100 != 2) {
                    return "HTTP " + connection.getResponseCode();
                }
                // The length is -1 when the server sends none, and then no progress is broadcast.
                long total = connection.getContentLengthLong();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
                    byte[] buffer = new byte[64 * 1024];
                    long copied = 0;
                    int percent = -1;
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        copied += n;
                        // Broadcasts only when the whole percentage changes, but sends progress as
                        // a fraction. Example: total 1,000,000 bytes and 64 KiB reads give 6% and
                        // progress 0.065536 after the first chunk, then 13% after the second.
                        if (total > 0 && copied * 100 / total != percent) {
                            percent = (int) (copied * 100 / total);
                            sendBroadcast(new Intent(PREFIX + "broadcast.DOWNLOAD_PROGRESS").setPackage(getPackageName())
                                    .putExtra("fileName", model.fileName).putExtra("progress", copied / (float) total));
                        }
                    }
                }
            } finally {
                connection.disconnect();
            }
            // The .part file becomes the model only after the whole body has been written. A false
            // renameTo is reported as an error, and the .part file is left in place.
            return partial.renameTo(target) ? "" : "cannot write " + target;
        } catch (IOException e) {
            // Only the IOException path deletes the .part file.
            partial.delete();
            // getMessage can be null; toString then still names the exception class.
            return e.getMessage() != null ? e.getMessage() : e.toString();
        }
    }
}

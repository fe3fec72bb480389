/*
 * Bound service that hands the same TranscriptionBinder, created in the constructor with a
 * reference to the service, to every client that binds. The service owns an IO coroutine scope
 * with a supervisor job, which onDestroy cancels, along with a concurrent client map and a lazily
 * created lock. All of these are public fields the binder can reach through its service reference.
 */
package com.fenvalio.ai.mobiledevice;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

import kotlinx.coroutines.scheduling.DefaultIoScheduler;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.model.TranscriptionBinder;

import kotlin.coroutines.CoroutineContext;

import factories.ValueInitializer;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Bound service that hands out the transcription binder to clients.
 */
public final class TranscriptionIpcService extends Service {
    
    public final CoroutineScope scope;
    public final ConcurrentHashMap clients;
    public final Lazy transcriptionLock;
    public final TranscriptionBinder binder;

    public static final int DEFAULT_FLAGS;
    
    static {
    	DEFAULT_FLAGS = 0;
    }

    public TranscriptionIpcService() {
        DefaultIoScheduler ioDispatcher = DefaultIoScheduler.INSTANCE;
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        CoroutineContext coroutineContext = ioDispatcher.plus(job);
        this.scope = CoroutineScopeKt.CoroutineScope(coroutineContext);
        this.clients = new ConcurrentHashMap<>();
        this.transcriptionLock = LazyKt.lazy(new ValueInitializer(25));
        
        // The binder is created last, so every other field is already set when it receives this.
        this.binder = new TranscriptionBinder(this);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return this.binder;
    }

    @Override
    public final void onDestroy() {
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }
}

package com.fenvalio.ai.mobiledevice;

import coroutines.CompletableJob;
import coroutines.CoroutineBuilders;
import coroutines.Dispatchers;

import dispatch.CoroutineScope;

import scheduling.DefaultIoScheduler;
import scheduling.DefaultScheduler;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.model.TranscriptionBinder;

import contexts.CoroutineContext;

import contextutil.SwitchField;

import factories.ValueInitializer;

import java.util.concurrent.ConcurrentHashMap;

import support.PairingFlow;

import core.Lazy;

/**
 * Bound service that hands out the transcription binder to clients.
 */
public final class TranscriptionIpcService extends Service {
    
    public final CoroutineScope scope;
    public final ConcurrentHashMap clients;
    public final Lazy lazyValue;
    public final TranscriptionBinder binder;

    public static final int DEFAULT_FLAGS;
    
    static {
    	DEFAULT_FLAGS = 0;
    }

    public TranscriptionIpcService() {
        DefaultScheduler mainDispatcher = Dispatchers.Default;
        DefaultIoScheduler ioDispatcher = DefaultIoScheduler.INSTANCE;
        CompletableJob job = CoroutineBuilders.supervisorJob();
        // The IO dispatcher is combined with a supervisor job, so one failing child does not
        // cancel the scope.
        CoroutineContext coroutineContext = SwitchField.plus(ioDispatcher, job);
        this.scope = CoroutineBuilders.coroutineScope(coroutineContext);
        this.clients = new ConcurrentHashMap<>();
        this.lazyValue = PairingFlow.lazy(new ValueInitializer(25));
        
        // The binder is built last because it receives this, after scope and clients are assigned.
        this.binder = new TranscriptionBinder(this);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Every client receives the same binder instance.
        return this.binder;
    }

    @Override
    public final void onDestroy() {
        // Cancelling stops all work launched in this scope. The scope cannot be reused after this.
        CoroutineBuilders.cancel(scope, null);
        super.onDestroy();
    }
}

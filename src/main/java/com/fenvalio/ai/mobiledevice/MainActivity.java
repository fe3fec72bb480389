/*
 * onCreate runs a fixed order of steps. First it installs the splash screen, configures the system
 * bars and links the splash keep condition to an ObjectRef that a StartupTask receives; then it
 * calls super.onCreate. After that it builds the account store and OAuth client, picks the start
 * route from login state, requests VPN consent and starts the sync service. Last, it installs the
 * Compose content, reusing an existing ComposeView if there is one. onDestroy disposes the OAuth
 * auth service, which relies on onCreate having assigned oauth.
 */
package com.fenvalio.ai.mobiledevice;

import platform.ComposeView;
import platform.PredictiveCallback;

import splash.EdgeToEdgeBase;

import functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.SupervisorKt;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import composable.ComposableLambda;

import lambdas.SplashKeepCondition;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.ScopeRegistration;
import androidx.lifecycle.ViewTreeOwners;

import app.back.ComponentActivity;
import app.back.EdgeToEdgeStrategy;
import app.back.EdgeToEdgeStrategy29;
import app.back.EdgeToEdgeStrategy30;
import app.back.SystemBarScrim;
import app.back.SystemBarStyle;
import app.back.SystemBarStyleDefaults;

import app.model.ActivityContent;
import app.model.AccountStore;
import app.model.OAuthClient;
import app.model.StartupTask;

import content.ContentDefaults;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.EmptyCoroutineContext;

import toolkit.SavedStateViewTree;

import splashapi.EdgeToEdgeApi31;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.ResultKt;

import core.Result;
import kotlin.Unit;

/**
 * Single activity of the app: sets up the splash screen, edge-to-edge system bars
 * and the Compose content.
 */
public final class MainActivity extends ComponentActivity {
  
    public static final int DEFAULT_FLAGS;
    
    static {
    	DEFAULT_FLAGS = 0;
    }
    
    public AccountStore store;

    public OAuthClient oauth;

    @Override
    public final void onCreate(Bundle bundle) {
        EdgeToEdgeBase splashScreen;
        // API 31 and later use the EdgeToEdgeApi31 splash implementation; older versions use the
        // base one.
        if (Build.VERSION.SDK_INT >= 31) {
            splashScreen = new EdgeToEdgeApi31(this);
        } else {
            splashScreen = new EdgeToEdgeBase(this);
        }
    	// The splash is installed before super.onCreate, which is called further below.
    	splashScreen.install();
        
    	Consumer detectDarkMode = SystemBarStyleDefaults.detectDarkMode;
        // The status bar style uses 0 for both scrims, while the navigation bar style uses the
        // light and dark scrim constants.
        SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, detectDarkMode);
        int lightScrim = SystemBarScrim.lightScrim;
        int darkScrim = SystemBarScrim.darkScrim;
        SystemBarStyle navigationBarStyle = new SystemBarStyle(lightScrim, darkScrim, detectDarkMode);
    	View decorView = this.getWindow().getDecorView();
    	Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
    	Resources resources = decorView.getResources();
    	Intrinsics.checkNotNullExpressionValue(resources, "view.resources");
    	// Dark mode is checked twice against the decor view's resources, and both results go to
    	// setUp with the two bar styles.
    	boolean isDarkMode = (Boolean) detectDarkMode.invoke(resources);
    	Resources resources2 = decorView.getResources();
    	Intrinsics.checkNotNullExpressionValue(resources2, "view.resources");
    	boolean isDarkMode2 = ((Boolean) detectDarkMode.invoke(resources2)).booleanValue();
    	EdgeToEdgeStrategy edgeToEdgeStrategy;
    	// The strategy is picked by API level: 30 and later, exactly 29, or the base strategy
    	// below 29.
    	if (Build.VERSION.SDK_INT >= 30) {
            edgeToEdgeStrategy = new EdgeToEdgeStrategy30();
        } else if (Build.VERSION.SDK_INT >= 29) {
            edgeToEdgeStrategy = new EdgeToEdgeStrategy29();
        } else {
            edgeToEdgeStrategy = new EdgeToEdgeStrategy();
        }
    	
        Window window = getWindow();
    	Intrinsics.checkNotNullExpressionValue(window, "window");
    	edgeToEdgeStrategy.setUp(statusBarStyle, navigationBarStyle, window, decorView, isDarkMode, isDarkMode2);
        
        Window window2 = getWindow();
    	Intrinsics.checkNotNullExpressionValue(window2, "window");
    	edgeToEdgeStrategy.adjustLayoutInDisplayCutoutMode(window2);
        
        // The same ObjectRef goes to the splash keep condition and to the StartupTask, so that
        // task's writes to it are what the keep condition reads.
        ObjectRef ref = new ObjectRef();
    	SplashKeepCondition keepSplash = new SplashKeepCondition(ref);
    	splashScreen.setKeepCondition(keepSplash);
        
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullParameter(lifecycle, "<this>");
        LifecycleCoroutineScopeImpl coroutineScope;
        // Reuse the lifecycle's coroutine scope, or create one and publish it atomically
        outer:
        while (true) {
            AtomicReference reference = lifecycle.getInternalScopeRef();
            coroutineScope = (LifecycleCoroutineScopeImpl) reference.get();
            if (coroutineScope != null) {
                break;
            }
            // A supervisor job keeps one failing child from cancelling the scope, and children run
            // on the immediate main dispatcher.
            CompletableJob backJob = SupervisorKt.SupervisorJob(null);
            CoroutineContext scopeContext = backJob.plus(MainDispatcherLoader.dispatcher.getImmediate());
            coroutineScope = new LifecycleCoroutineScopeImpl(lifecycle, scopeContext);
            do {
                // If another thread publishes a scope first, compareAndSet fails; the inner loop
                // stops once the reference is non-null, and the outer loop then reads and reuses
                // the published scope.
                if (reference.compareAndSet(null, coroutineScope)) {
                    // Only the thread that wins the compareAndSet launches ScopeRegistration, so
                    // registration happens once per lifecycle.
                    BuildersKt.launch(coroutineScope, MainDispatcherLoader.dispatcher.getImmediate(), CoroutineStart.DEFAULT, new ScopeRegistration(coroutineScope, null));
                    break outer;
                }
            } while (reference.get() == null);
        }
    	StartupTask startupTask = new StartupTask(ref, null);
    	// The empty context means the task inherits the scope's supervisor job and immediate main
    	// dispatcher.
    	BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, startupTask);
        
    	PredictiveCallback splashExitListener = new PredictiveCallback(24);
    	splashScreen.setExitListener(splashExitListener);
    	// super.onCreate comes after the splash and system bar setup and before the content is
    	// set.
    	super.onCreate(bundle);

        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        store = new AccountStore(applicationContext);

        Context applicationContext2 = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
        oauth = new OAuthClient(applicationContext2);

        // For example, if isLoggedIn returns true the start destination is "home"; otherwise it is
        // "login".
        String startDestination = store.isLoggedIn() ? "home" : "login";

        // Ask the companion VPN app for consent; only a warning is logged if it is missing.
        Intent intent = new Intent("com.example.vpn.action.REQUEST_CONSENT").setPackage("com.example.vpn");

        Intrinsics.checkNotNullExpressionValue(intent, "setPackage(...)");
        Object result;
        // If no activity in that package handles the action, startActivity throws. The throwable
        // is wrapped as a failed Result, so onCreate continues and only logs a warning.
        try {
            this.startActivity(intent);
            result = Unit.INSTANCE;
        } catch (Throwable e2) {
            result = ResultKt.createFailure(e2);
        }
        Throwable failure = Result.exceptionOrNull(result);
        if (failure != null) {
            Log.w("ExampleVpnClient", "Example VPN ainda não está instalada", failure);
        }

        // Start the sync service.
        int flags = SyncForegroundService.DEFAULT_FLAGS;
        Context applicationContext3 = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext3, "getApplicationContext(...)");
        // The application context starts the sync service, the same way the boot receiver does
        // after a reboot.
        Intent serviceIntent = new Intent(applicationContext3, SyncForegroundService.class);
        applicationContext3.startForegroundService(serviceIntent);

        ActivityContent activityContent = new ActivityContent(this, startDestination, 2);
        ComposableLambda content = new ComposableLambda(-9892066, true, activityContent);
        ViewGroup.LayoutParams layoutParams = ContentDefaults.layoutParams;
        View contentView = getWindow().getDecorView().findViewById(android.R.id.content);
        // getChildAt returns null for an empty content frame, and the instanceof check then fails,
        // so a new ComposeView is created.
        View firstChild = ((ViewGroup) contentView).getChildAt(0);
        ComposeView composeView;
        if (firstChild instanceof ComposeView) {
            composeView = (ComposeView) firstChild;
        } else {
            composeView = null;
        }
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            return;
        }
        ComposeView composeView2 = new ComposeView(this);
        composeView2.setParentCompositionContext(null);
        composeView2.setContent(content);
        View decorView2 = getWindow().getDecorView();
        // Each view tree owner is set only if missing, so an owner that is already attached is
        // kept. They are set before setContentView so the ComposeView can find them when it
        // attaches.
        if (ViewTreeOwners.findLifecycleOwner(decorView2) == null) {
            ViewTreeOwners.setLifecycleOwner(decorView2, this);
        }
        if (ViewTreeOwners.findViewModelStoreOwner(decorView2) == null) {
            ViewTreeOwners.setViewModelStoreOwner(decorView2, this);
        }

        if (SavedStateViewTree.findOwner(decorView2) == null) {
            SavedStateViewTree.setOwner(decorView2, this);
        }

        this.setContentView(composeView2, layoutParams);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; oauth is assigned in onCreate.
        oauth.authService.dispose();
    }
}

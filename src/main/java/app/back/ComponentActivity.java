/*
 * An activity base that keeps its own Lifecycle object, forwards each platform callback to it, and
 * sends every back press through one OnBackDispatcher. Upward events (create, start, resume) are
 * sent after the super call and downward ones (pause, stop, destroy) before it. Observers
 * therefore see the activity already set up and not yet torn down. Handlers registered through
 * addBackHandler start disabled and are switched by the Consumer returned to the caller.
 */
package app.back;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycling;

import java.util.ArrayList;
import java.util.function.Consumer;

/**
 * Base of MainActivity: owns the lifecycle (with the coroutine scope reference that MainActivity
 * publishes), serves as the view-model and saved-state owner of its view tree, routes back presses
 * through OnBackDispatcher and activity results to the launchers that asked for them.
 */
public class ComponentActivity extends Activity implements LifecycleOwner, OnBackPressedDispatcherOwner {

    public final ActivityLifecycle lifecycle = new ActivityLifecycle(this);
    /**
     * The fallback calls Activity.onBackPressed directly, because calling this.onBackPressed would
     * route back into the dispatcher and loop.
     */
    public final OnBackDispatcher backDispatcher = new OnBackDispatcher(() -> ComponentActivity.super.onBackPressed());

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public Consumer<Boolean> addBackHandler(Runnable onBack) {
        // Starts disabled, so a registered handler does nothing until the caller passes true to
        // the returned Consumer.
        OnBackCallback callback = new OnBackCallback(false) {
            @Override
            public void handleOnBackPressed() {
                onBack.run();
            }
        };
        backDispatcher.addCallback(callback);
        return callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before observers receive ON_CREATE.
        backDispatcher.attach(getOnBackInvokedDispatcher());
        lifecycle.handle(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handle(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handle(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handle(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handle(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handle(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        backDispatcher.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When deliver returns false, the result goes on to the platform's own handling.
        if (!d.f_2.deliver(requestCode, resultCode, data)) super.onActivityResult(requestCode, resultCode, data);
    }

    /** The activity's lifecycle: its state and the observers told of each event. */
    public static final class ActivityLifecycle extends Lifecycle {

        public final LifecycleOwner owner;
        public final ArrayList<LifecycleEventObserver> observers = new ArrayList<>();
        public final ArrayList<LifecycleObserver> added = new ArrayList<>();
        public State state = State.INITIALIZED;

        public ActivityLifecycle(LifecycleOwner owner) {
            this.owner = owner;
        }

        @Override
        public void addObserver(LifecycleObserver observer) {
            // Adding the same observer a second time is ignored, so it never receives each event
            // twice.
            if (added.contains(observer)) return;
            LifecycleEventObserver eventObserver = Lifecycling.lifecycleEventObserver(observer);
            added.add(observer);
            observers.add(eventObserver);
            // A late observer is brought up to the current state, one event at a time
            State reached = State.INITIALIZED;
            // Worked example: with state RESUMED the loop sends ON_CREATE, ON_START and ON_RESUME,
            // then stops. With DESTROYED, which ranks below INITIALIZED, it sends nothing. The
            // contains check ends the loop early if the observer removes itself during a callback.
            while (reached.compareTo(state) < 0 && added.contains(observer)) {
                Event event = Event.upTo(reached == State.INITIALIZED ? State.CREATED
                        : reached == State.CREATED ? State.STARTED : State.RESUMED);
                reached = event.getTargetState();
                eventObserver.onStateChanged(owner, event);
            }
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            int index = added.indexOf(observer);
            if (index < 0) return;
            // added and observers are parallel lists, so the same index is removed from both.
            added.remove(index);
            observers.remove(index);
        }

        @Override
        public State getCurrentState() {
            return state;
        }

        public void handle(Event event) {
            // The state changes before any observer is told, so getCurrentState already returns
            // the new state inside a callback.
            state = event.getTargetState();
            // Iterates over a copy, so observers may add or remove observers during dispatch. An
            // observer added here is brought up by addObserver instead of getting this event from
            // the loop.
            for (LifecycleEventObserver observer : new ArrayList<>(observers)) {
                observer.onStateChanged(owner, event);
            }
        }
    }
}

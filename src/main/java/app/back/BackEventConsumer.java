/*
 * Drives an OnBackDispatcher from back gesture events by scanning its callbacks deque from the
 * last element backward. In start mode the chosen callback becomes the dispatcher's
 * currentCallback, and any earlier one is cancelled first. In progress mode the already-started
 * callback is reused if one is set; otherwise the topmost enabled callback is looked up but not
 * stored. The Lambda arity is 1 because each call takes the single BackEvent argument.
 */
package app.back;

import kotlin.collections.ArrayDeque;

import kotlin.Unit;

import functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ListIterator;

// Forwards a back event to the topmost enabled callback: mode 0 starts it, any other mode reports progress
public final class BackEventConsumer extends Lambda<Object> implements Consumer {

    public final int mode;
    public final OnBackDispatcher owner;
    public BackEventConsumer(OnBackDispatcher onBackDispatcher, int i) {
        super(1);
        this.mode = i;
        this.owner = onBackDispatcher;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                BackEvent backEvent = (BackEvent) obj;
                Intrinsics.checkNotNullParameter(backEvent, "backEvent");
                OnBackDispatcher owner = this.owner;
                ArrayDeque callbacks = owner.callbacks;
                // The list iterator starts at the size, so each previous() call moves from the
                // last element toward the first. For a deque [A enabled, B disabled], B is skipped
                // and A is chosen.
                ListIterator iterator = callbacks.listIterator(callbacks.getSize());
                while (true) {
                    Object callback;
                    if (iterator.hasPrevious()) {
                        callback = iterator.previous();
                        // Walk from the top until an enabled callback is found
                        if (!((OnBackCallback) callback).enabled) continue;
                    } else {
                        callback = null;
                    }
                    OnBackCallback callback2 = (OnBackCallback) callback;
                    // cancelCurrent runs while currentCallback still holds the earlier callback,
                    // so it must come before the assignment below.
                    if (owner.currentCallback != null) {
                        owner.cancelCurrent();
                    }
                    // When no callback is enabled this stores null, so the dispatcher has no
                    // current callback and nothing is started.
                    owner.currentCallback = callback2;
                    if (callback2 != null) callback2.onBackStarted(backEvent);
                    return Unit.INSTANCE;
                }
            default:
                BackEvent backEvent2 = (BackEvent) obj;
                Intrinsics.checkNotNullParameter(backEvent2, "backEvent");
                OnBackDispatcher owner2 = this.owner;
                // A callback already started by the start mode takes priority, even if it has
                // since been disabled.
                OnBackCallback onBackCallback = owner2.currentCallback;
                if (onBackCallback == null) {
                    ArrayDeque callbacks2 = owner2.callbacks;
                    ListIterator iterator2 = callbacks2.listIterator(callbacks2.getSize());
                    while (true) {
                        if (iterator2.hasPrevious()) {
                            onBackCallback = (OnBackCallback) iterator2.previous();
                            if (!onBackCallback.enabled) continue;
                        } else {
                            onBackCallback = null;
                        }
                        break;
                    }
                }
                // If no enabled callback exists the progress event is dropped.
                if (onBackCallback != null) onBackCallback.onBackProgressed(backEvent2);
                return Unit.INSTANCE;
        }
    }
}

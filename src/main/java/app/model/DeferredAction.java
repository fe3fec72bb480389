/*
 * Wraps a handler and a payload so the handler can be run later with no arguments. Tag 0 passes
 * the payload, cast to ModelFile, straight to the handler. Any other tag treats the payload as a
 * MutableState holding a String and passes its trimmed text. Every call returns Unit.
 */
package app.model;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.Unit;

public final class DeferredAction implements functions.Action {
    public final int tag;
    public final Function1 handler;
    public final Object payload;

    public DeferredAction(int i, Function1 function1, Object obj) {
        this.tag = i;
        this.handler = function1;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0:
                this.handler.invoke((ModelFile) this.payload);
                return Unit.INSTANCE;
            default:
                // Trimming strips surrounding whitespace before the handler sees the text, so a
                // blank value arrives as an empty string.
                String str = StringsKt.trim((String) ((MutableState) this.payload).getValue()).toString();
                this.handler.invoke(str);
                return Unit.INSTANCE;
        }
    }
}

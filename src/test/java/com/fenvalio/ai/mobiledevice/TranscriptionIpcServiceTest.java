/*
 * Binds TranscriptionIpcService as another app would and checks what it sends back through a
 * client callback. While no transcription model is registered it answers with an error, once one
 * is registered it answers with the text, and for unreadable audio it answers with an error again.
 * The transcribe helper speaks the raw binder protocol: it writes a request parcel and joins the
 * callback's status code and message into one string.
 */
package com.fenvalio.ai.mobiledevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import app.model.DeleteKind;
import app.model.ModelRegistry;
import app.model.TranscriptionBinder;
import app.ui.AppDriver;
import app.ui.models.ModelScreens;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Another app binds the exported service and has audio transcribed through the binder it gets. */
@RunWith(RobolectricTestRunner.class)
public class TranscriptionIpcServiceTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void transcribesWithTheActiveModelOrAnswersTheError() throws Exception {
        Intent intent = new Intent().setClassName(context, TranscriptionIpcService.class.getName());
        // The manifest must declare the service exported, or other apps could not bind it.
        assertTrue(context.getPackageManager().resolveService(intent, 0).serviceInfo.exported);
        // onBind is called directly, which gives the binder a client would receive.
        IBinder service = Robolectric.buildService(TranscriptionIpcService.class, intent).create().get().onBind(intent);
        // 32000 bytes hold 16000 16-bit little-endian samples; each tone sample is scaled by 32767
        // and truncated toward zero, so 0.5 becomes 16383.
        ByteBuffer pcm = ByteBuffer.allocate(32000).order(ByteOrder.LITTLE_ENDIAN);
        for (float sample : util.AppHelpers.testTone()) {
            pcm.putShort((short) (sample * 32767));
        }
        // Nothing is registered yet, so the callback gets status 0 and the error text.
        assertEquals("0 nenhum modelo de transcrição ativo", transcribe(service, pcm.array()));

        AppDriver.gguf(new File(ModelScreens.getModelsDirectory(context), "whisper.bin"), 512, 0);
        // The same binder picks up this registration, so the model is not fixed when the service
        // is created.
        new ModelRegistry(context).storeFileName(DeleteKind.TRANSCRIPTION, "whisper.bin");
        assertEquals("1 [tom de 440 Hz, 1.0 s]", transcribe(service, pcm.array()));
        // Three bytes, an odd length and not a whole number of 16-bit samples, get status 0.
        assertEquals("0 áudio ilegível", transcribe(service, new byte[3]));
    }

    /** Sends the audio as a client would and waits for what its callback receives. */
    private static String transcribe(IBinder service, byte[] pcm) throws Exception {
        // Holds the single answer the callback delivers.
        BlockingQueue<String> answers = new ArrayBlockingQueue<>(1);
        Binder callback = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Rejects a call not marked with the callback descriptor; the status int and then
                // the message string are read in that order.
                data.enforceInterface(TranscriptionBinder.CALLBACK_DESCRIPTOR);
                answers.add(data.readInt() + " " + data.readString());
                return true;
            }
        };
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // Written in the order the TRANSCRIBE call reads them: interface token, callback binder,
        // audio bytes.
        data.writeInterfaceToken(TranscriptionBinder.DESCRIPTOR);
        data.writeStrongBinder(callback);
        data.writeByteArray(pcm);
        // transact returns true when the service handled the code.
        assertTrue(service.transact(TranscriptionBinder.TRANSCRIBE, data, reply, 0));
        // Rethrows any exception the service wrote into the reply.
        reply.readException();
        // The answer arrives through the callback, possibly later; null after 10 s makes the
        // caller's assertEquals fail.
        return answers.poll(10, TimeUnit.SECONDS);
    }
}

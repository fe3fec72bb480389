/*
 * Binder side of the transcription IPC. onTransact accepts only TRANSCRIBE: it records the
 * callback with the caller's uid in service.clients, copies the PCM bytes and launches the work on
 * service.scope. The launched work runs transcribe and then answer. answer sends the outcome back
 * one-way and always removes the callback again. The incoming call returns before any
 * transcription has run.
 */
package app.model;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.fenvalio.ai.mobiledevice.TranscriptionIpcService;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

import org.json.JSONException;
import org.json.JSONObject;

import tsgo.Tsgo;

/**
 * What TranscriptionIpcService hands to the apps that bind it. TRANSCRIBE carries a callback binder
 * and 16 kHz mono 16-bit little-endian PCM; the active transcription model transcribes it on the
 * service's scope, and the callback then receives CALLBACK_RESULT with 1 and the text, or 0 and
 * the error. Waiting callbacks are kept in the service's clients, with the caller's uid.
 */
public final class TranscriptionBinder extends Binder {
    public static final String DESCRIPTOR = "com.fenvalio.ai.mobiledevice.ITranscriptionService";
    public static final String CALLBACK_DESCRIPTOR = "com.fenvalio.ai.mobiledevice.ITranscriptionCallback";
    public static final int TRANSCRIBE = IBinder.FIRST_CALL_TRANSACTION;
    /**
     * Same number as TRANSCRIBE. The two are told apart by the binder they are sent to and by
     * their interface token.
     */
    public static final int CALLBACK_RESULT = IBinder.FIRST_CALL_TRANSACTION;

    public final TranscriptionIpcService service;

    public TranscriptionBinder(TranscriptionIpcService service) {
        this.service = service;
    }

    @Override
    protected final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != TRANSCRIBE) {
            // Other codes, including the framework's own transactions, go to Binder's default
            // handling.
            return super.onTransact(code, data, reply, flags);
        }
        // Throws SecurityException when the caller's interface token is not DESCRIPTOR, so nothing
        // is stored for such a call.
        data.enforceInterface(DESCRIPTOR);
        IBinder callback = data.readStrongBinder();
        // The parcel is recycled when the call returns, so the audio is read here.
        byte[] pcm = data.createByteArray();
        // Registered before the work is launched, so the entry exists while it runs. answer
        // removes it in every outcome.
        service.clients.put(callback, Binder.getCallingUid());
        R2.x_2.r(service.scope, null, (scope, continuation) -> {
            answer(callback, transcribe(pcm));
            return u2.m_2.a;
        }, 3);
        if (reply != null) {
            // The reply only acknowledges the request; the text itself travels through the
            // callback.
            reply.writeNoException();
        }
        return true;
    }

    private ResultBase transcribe(byte[] pcm) {
        File model = new ModelRegistry(service).findModelFile(service, DeleteKind.TRANSCRIPTION);
        if (model == null) {
            return new TextFailure("nenhum modelo de transcrição ativo");
        }
        // Each sample takes two bytes, so an odd length cannot be split into samples. Example:
        // 32000 bytes give 16000 samples, one second at 16 kHz.
        if (pcm == null || pcm.length % 2 != 0) {
            return new TextFailure("áudio ilegível");
        }
        float[] samples = new float[pcm.length / 2];
        ShortBuffer shorts = ByteBuffer.wrap(pcm).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
        for (int i = 0; i < samples.length; i++) {
            // Scales a signed 16-bit value into [-1, 1). Example: -32768 gives -1.0 and 16384
            // gives 0.5.
            samples[i] = shorts.get(i) / 32768f;
        }
        String resultJson;
        // The monitor of service.transcriptionLock.getValue() is held around the native call, so
        // concurrent requests run Tsgo.testTranscription one at a time.
        synchronized (service.transcriptionLock.getValue()) {
            resultJson = Tsgo.testTranscription(model.getAbsolutePath(), samples);
        }
        try {
            JSONObject json = new JSONObject(resultJson);
            // A missing success field counts as a failure. optLong gives 0 when latencyMs is
            // absent.
            if (json.optBoolean("success")) {
                return new TextSuccess(json.optString("text"), json.optLong("latencyMs"));
            }
            return new TextFailure(json.optString("error", "falha na transcrição"));
        } catch (JSONException e) {
            // String.valueOf turns a null exception message into the text "null" instead of
            // passing null to TextFailure.
            return new TextFailure(String.valueOf(e.getMessage()));
        }
    }

    private void answer(IBinder callback, ResultBase result) {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(CALLBACK_DESCRIPTOR);
            // 1 marks a TextSuccess. Anything else is cast to TextFailure, the only other type
            // transcribe returns.
            data.writeInt(result instanceof TextSuccess ? 1 : 0);
            data.writeString(result instanceof TextSuccess ? ((TextSuccess) result).text : ((TextFailure) result).message);
            // FLAG_ONEWAY: the call does not wait for the client, which is why no reply parcel is
            // passed.
            callback.transact(CALLBACK_RESULT, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            // The client has gone: nobody is left to answer.
        } finally {
            data.recycle();
            // Runs even when the client has died, so a dead callback never stays in clients.
            service.clients.remove(callback);
        }
    }
}

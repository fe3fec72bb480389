/*
 * Client for the pairing and sync endpoints, written as hand-expanded suspend functions. Each
 * function takes a continuation, keeps its locals in a continuation class and resumes by switching
 * on its label. pairDevice posts through postJson, stores the issued token, then uses the
 * FileCleaner to reach the companion's IVpnService and enrolls the profile there. syncState posts
 * with the stored token. postJson runs ApiCallTask on the IO dispatcher and maps the reply to a
 * JSONObject or a FailureResult.
 */
package app.sync;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.util.Log;

import app.model.AccountStore;
import app.model.AnnounceBodyWriter;
import app.model.DeleteKind;
import app.model.FailureResult;
import app.model.FileCleaner;
import app.model.FileOperation;
import app.model.ModelPathStore;
import app.model.PairingContinuation;
import app.model.ProviderSuccess;
import app.model.PostJsonContinuation;
import app.model.StateContinuation;

import ipc.IVpnService;

import java.util.UUID;

import org.json.JSONObject;

/**
 * Talks to the pairing/sync API: pairs this device with a code, syncs it with the account's token,
 * and hands the tailnet profile to the companion VPN app.
 */
public abstract class SyncCoordinator {
    public static final String API_URL = "https://api.fenvalio.com/v1/";

    /** The engine path store of a model kind. */
    public static FileOperation engineFor(DeleteKind kind) {
        // Every kind other than EMBEDDING, TRANSCRIPTION included, maps to defaultStore.
        return kind == DeleteKind.EMBEDDING ? ModelPathStore.embeddingStore : ModelPathStore.defaultStore;
    }

    /** Made once per installation; it outlives logout, which clears only the account prefs. */
    public static String deviceInstanceId(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences prefs = context.getSharedPreferences("sync_device", 0);
        String id = prefs.getString("device_instance_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            // apply writes in the background but updates the in-memory prefs at once, so a second
            // call in the same process already reads this id.
            prefs.edit().putString("device_instance_id", id).apply();
        }
        return id;
    }

    /**
     * Sends the pairing code (as the bearer token) with the device's announce body. On success the
     * device token the server issued is stored and the companion VPN app gets the tailnet profile;
     * resumes with ProviderSuccess, or FailureResult carrying the server's message.
     */
    public static Object pairDevice(Context context, AccountStore store, String code, FileCleaner flow, y2.c_2 continuation) {
        PairingContinuation c;
        // A continuation of this class with the sign bit of label set is being resumed: the bit is
        // cleared and the saved label continues. Anything else is a first call, and a new
        // PairingContinuation wraps the caller's continuation.
        if (continuation instanceof PairingContinuation && (((PairingContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (PairingContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new PairingContinuation(continuation);
        }
        Object result = c.result;
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Labels: 0 is the first call, 1 follows postJson, 2 follows flow.upload, and 3 follows
        // flow.unbind.
        switch (c.label) {
            case 0:
                n3.y_2.w(result);
                // The first argument selects the body written: 0 here for pairing, while syncState
                // passes 1.
                AnnounceBodyWriter body = new AnnounceBodyWriter(0, deviceInstanceId(context));
                c.input = store;
                c.code = code;
                c.flow = flow;
                c.label = 1;
                result = postJson("devices/pair", code, body, c);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Restores the locals saved before suspending; result is the value postJson
                // resumed with.
                flow = c.flow;
                store = (AccountStore) c.input;
                n3.y_2.w(result);
                break;
            case 2:
                flow = c.flow;
                n3.y_2.w(result);
                return handOver(c, flow, (IVpnService) result);
            case 3:
                n3.y_2.w(result);
                // c.input holds the ProviderSuccess saved before upload, and that is the
                // function's result.
                return c.input;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A failed post ends here, before any token is stored or the companion is contacted.
        if (result instanceof FailureResult) {
            return result;
        }
        JSONObject answer = (JSONObject) result;
        // optString gives "" for a missing token field, and that value is stored as it is.
        store.setToken(answer.optString("token"));
        // providerId falls back to "". The four tailnet and VPN fields fall back to null, so
        // absent ones are written to the profile as null.
        ProviderSuccess success = new ProviderSuccess(answer.optString("providerId"), answer.optString("vpnEnrollment", null),
                answer.optString("tailnetJoinKey", null), answer.optString("tailnetLoginServer", null),
                answer.optString("tailnetNodeName", null));
        // Kept in the continuation because the locals are lost if flow.upload suspends; handOver
        // reads it from there.
        c.input = success;
        c.flow = flow;
        c.label = 2;
        // Resumes with the companion's IVpnService, or with null, which handOver logs. Both the
        // direct and the resumed path go through handOver.
        result = flow.upload(c);
        if (result == suspended) {
            return suspended;
        }
        return handOver(c, flow, (IVpnService) result);
    }

    /** Gives the companion the profile kept in c.input, then unbinds; resumes with that result. */
    private static Object handOver(PairingContinuation c, FileCleaner flow, IVpnService service) {
        ProviderSuccess success = (ProviderSuccess) c.input;
        if (service == null) {
            Log.w("SyncCoordinator", "companion VPN app missing: tailnet profile not handed over");
        } else {
            try {
                JSONObject profile = new JSONObject().put("providerId", success.providerId)
                        .put("vpnEnrollment", success.vpnEnrollment).put("tailnetJoinKey", success.tailnetJoinKey)
                        .put("tailnetLoginServer", success.tailnetLoginServer).put("tailnetNodeName", success.tailnetNodeName);
                service.enroll(profile.toString());
            } catch (RemoteException | org.json.JSONException e) {
                Log.w("SyncCoordinator", "tailnet profile refused", e);
            }
        }
        c.flow = null;
        c.label = 3;
        // If unbind suspends, the resume lands in case 3 and returns the same success from
        // c.input.
        if (flow.unbind(c) == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        return success;
    }

    /**
     * POSTs the JSON that body writes to path, with token as the bearer token, on the IO
     * dispatcher. Resumes with the answer's JSONObject, or a FailureResult with its message.
     */
    public static Object postJson(String path, String token, H2.c_2 body, y2.c_2 continuation) {
        PostJsonContinuation c;
        // Same resume test as in pairDevice.
        if (continuation instanceof PostJsonContinuation && (((PostJsonContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (PostJsonContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new PostJsonContinuation(continuation);
        }
        // This function keeps the resumed value in c.input rather than a result field.
        Object result = c.input;
        switch (c.label) {
            case 0:
                n3.y_2.w(result);
                c.label = 1;
                result = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(),
                        new ApiCallTask(path, token, body, null), c);
                if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                n3.y_2.w(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        kotlin.Pair reply = (kotlin.Pair) result;
        int status = (Integer) reply.getFirst();
        String text = (String) reply.getSecond();
        JSONObject answer;
        try {
            // An empty or non-JSON body becomes an empty object, so a failure falls back to the
            // status text.
            answer = text.isEmpty() ? new JSONObject() : new JSONObject(text);
        } catch (org.json.JSONException e) {
            answer = new JSONObject();
        }
        // Integer division keeps only 200 to 299. Example: 204/100 is 2 and succeeds, while
        // 301/100 is 3 and fails.
        if (status / 100 == 2) {
            return answer;
        }
        // Example: a 403 with body {"message":"expired"} gives FailureResult("expired"), and a 500
        // with an HTML body gives "HTTP 500".
        return new FailureResult(answer.optString("message", "HTTP " + status));
    }

    /**
     * Syncs the device with the account's token: resumes with the server's JSONObject (tailnetIp,
     * message, syncedAtMs, tailnetNodeName) or a FailureResult.
     */
    public static Object syncState(AccountStore account, String deviceInstanceId, y2.c_2 continuation) {
        StateContinuation c;
        if (continuation instanceof StateContinuation && (((StateContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (StateContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new StateContinuation(continuation);
        }
        Object result = c.input;
        switch (c.label) {
            case 0:
                n3.y_2.w(result);
                String token = account.getToken();
                // Without a stored token this fails before any network call.
                if (token == null) {
                    return new FailureResult("Dispositivo não pareado");
                }
                c.label = 1;
                // Returns whatever postJson returns: its JSONObject or FailureResult, or the
                // suspend marker, in which case the resume passes through case 1.
                return postJson("devices/sync", token, new AnnounceBodyWriter(1, deviceInstanceId), c);
            case 1:
                n3.y_2.w(result);
                // The value postJson resumed with is handed on unchanged.
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}

/*
 * Turns status broadcasts into updates of the state fields passed in by the caller. It handles
 * four actions: download progress, download result, status change and test result. Any other
 * action, or a null one, is ignored. After a successful download or a status change, both file
 * lists are re-read through ModelRegistry.listModelFiles with the context given at construction,
 * not the receiving context. Test results are merged into per-kind maps keyed by file name, and
 * each update stores a new map object.
 */
package app.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ModelStatusReceiver extends BroadcastReceiver {
   public final P.Y_2 activeModelState$delegate;
   public final P.Y_2 downloadProgressState$delegate;
   public final P.Y_2 embeddingFilesState$delegate;
   public final P.Y_2 transcriptionFilesState$delegate;
   public final P.Y_2 downloadFileNameState$delegate;
   public final P.Y_2 embeddingTestResultsState$delegate;
   public final Context context;
   public final P.Y_2 runningState$delegate;
   public final P.Y_2 apiTestingFileState$delegate;
   public final P.Y_2 testingFileState$delegate;
   public final P.Y_2 messageState$delegate;
   public final ModelRegistry repository;
   public final P.Y_2 transcriptionModelState$delegate;
   public final P.Y_2 transcriptionRunningState$delegate;
   public final P.Y_2 transcriptionTestResultsState$delegate;

   /**
    * Parameter order differs from field order. The states come as active model, transcription
    * model, running, transcription running, embedding files, transcription files, download file
    * name, download progress, message, testing file, API testing file, embedding results and
    * transcription results, followed by the context and the registry.
    */
   public ModelStatusReceiver(P.Y_2 var1, P.Y_2 var2, P.Y_2 var3, P.Y_2 var4, P.Y_2 var5, P.Y_2 var6, P.Y_2 var7, P.Y_2 var8, P.Y_2 var9, P.Y_2 var10, P.Y_2 var11, P.Y_2 var12, P.Y_2 var13, Context var14, ModelRegistry var15) {
      this.repository = var15;
      this.context = var14;
      this.activeModelState$delegate = var1;
      this.transcriptionModelState$delegate = var2;
      this.runningState$delegate = var3;
      this.transcriptionRunningState$delegate = var4;
      this.embeddingFilesState$delegate = var5;
      this.transcriptionFilesState$delegate = var6;
      this.downloadFileNameState$delegate = var7;
      this.downloadProgressState$delegate = var8;
      this.messageState$delegate = var9;
      this.testingFileState$delegate = var10;
      this.apiTestingFileState$delegate = var11;
      this.embeddingTestResultsState$delegate = var12;
      this.transcriptionTestResultsState$delegate = var13;
   }

   @Override
   public final void onReceive(Context var1, Intent var2) {
      I2.k.f("ctx", var1);
      I2.k.f("intent", var2);
      String var7 = var2.getAction();
      if (var7 != null) {
         boolean var3;
         P.Y_2 var4;
         P.Y_2 var6;
         P.Y_2 var9;
         Context var11;
         P.Y_2 var34;
         P.Y_2 var35;
         P.Y_2 var36;
         ModelRegistry var41;
         // Dispatch is on hashCode, with an equals check in each case. An action whose hash
         // collides with a known one therefore exits without changes.
         switch(var7.hashCode()) {
         case 995121886:
            if (!var7.equals("com.fenvalio.ai.mobiledevice.broadcast.DOWNLOAD_PROGRESS")) {
               return;
            }

            var34 = this.downloadFileNameState$delegate;
            var34.setValue(var2.getStringExtra("fileName"));
            // A missing progress extra reads as 0.0F.
            Float var44 = var2.getFloatExtra("progress", 0.0F);
            P.Y_2 var32 = this.downloadProgressState$delegate;
            var32.setValue(var44);
            break;
         case 104520974:
            if (!var7.equals("com.fenvalio.ai.mobiledevice.broadcast.DOWNLOAD_RESULT")) {
               return;
            }

            var35 = this.downloadFileNameState$delegate;
            // The file name is cleared before the outcome is checked, so success and failure both
            // end with no download file name. downloadProgressState keeps its last value.
            var35.setValue(null);
            boolean var31 = var2.getBooleanExtra("success", false);
            var41 = this.repository;
            var11 = this.context;
            if (var31) {
               DeleteKind var14 = DeleteKind.EMBEDDING;
               var41.getClass();
               // On success, the active names come from getStoredFileName on the registry, not
               // from the intent.
               this.embeddingFilesState$delegate.setValue(ModelRegistry.listModelFiles(var11, var14));
               DeleteKind var13 = DeleteKind.TRANSCRIPTION;
               this.transcriptionFilesState$delegate.setValue(ModelRegistry.listModelFiles(var11, var13));
               this.activeModelState$delegate.setValue(var41.getStoredFileName(var14));
               this.transcriptionModelState$delegate.setValue(var41.getStoredFileName(var13));
            } else {
               var6 = this.messageState$delegate;
               // A missing error extra is passed to the format as null, which string formatting
               // renders as the text "null".
               String var38 = var11.getString(2131558541, var2.getStringExtra("error"));
               var6.setValue(var38);
               return;
            }
            break;
         case -2003292499:
            // A failed equals here only breaks out of the switch, which has the same effect as
            // returning. Every status change overwrites both model names and both running flags,
            // with absent extras becoming null and false.
            if (var7.equals("com.fenvalio.ai.mobiledevice.broadcast.STATUS_CHANGED")) {
               P.Y_2 var5 = this.activeModelState$delegate;
               String var8 = var2.getStringExtra("activeModel");
               var5.setValue(var8);
               var6 = this.transcriptionModelState$delegate;
               var8 = var2.getStringExtra("activeTranscriptionModel");
               var6.setValue(var8);
               var4 = this.runningState$delegate;
               var3 = var2.getBooleanExtra("running", false);
               var4.setValue(var3);
               var36 = this.transcriptionRunningState$delegate;
               var3 = var2.getBooleanExtra("transcriptionRunning", false);
               var36.setValue(var3);
               var11 = this.context;
               var41 = this.repository;
               DeleteKind var43 = DeleteKind.EMBEDDING;
               var41.getClass();
               this.embeddingFilesState$delegate.setValue(ModelRegistry.listModelFiles(var11, var43));
               this.transcriptionFilesState$delegate.setValue(ModelRegistry.listModelFiles(var11, DeleteKind.TRANSCRIPTION));
            }
            break;
         case 1430279876:
            if (!var7.equals("com.fenvalio.ai.mobiledevice.broadcast.TEST_RESULT")) {
               return;
            }

            String var42 = var2.getStringExtra("fileName");
            // A result without a file name is dropped entirely, so the testing states below are
            // not cleared for it.
            if (var42 == null) {
               return;
            }

            // A missing or unknown kind is treated as an embedding model.
            String var39 = var2.getStringExtra("modelKind");
            DeleteKind var30;
            if (var39 != null) {
               Object var21;
               try {
                  var21 = DeleteKind.valueOf(var39);
               } catch (Throwable var25) {
                  var21 = n3.y_2.h(var25);
               }

               // valueOf is case-sensitive, so a value such as "embedding" fails. The caught error
               // yields a u2.h_2, and the kind falls back to EMBEDDING.
               var30 = (DeleteKind)(var21 instanceof u2.h_2 ? null : var21);
               if (var30 == null) {
                  var30 = DeleteKind.EMBEDDING;
               }
            } else {
               var30 = DeleteKind.EMBEDDING;
            }

            // Both testing-file states are cleared for every accepted result, whichever file or
            // kind it concerns.
            var35 = this.testingFileState$delegate;
            var35.setValue(null);
            var35 = this.apiTestingFileState$delegate;
            var35.setValue(null);
            var3 = var2.getBooleanExtra("success", false);
            // Ordinal 0 goes to the embedding map below, ordinal 1 to the transcription map, and
            // any other ordinal throws NoWhenBranchMatchedException. A new DeleteKind constant
            // therefore needs its own branch here.
            int var5 = var30.ordinal();
            if (var5 != 0) {
               if (var5 != 1) {
                  throw new kotlin.NoWhenBranchMatchedException();
               }

               var9 = this.transcriptionTestResultsState$delegate;
               Map var24 = (Map)var9.getValue();
               ResultBase var20;
               if (var3) {
                  String var18 = var2.getStringExtra("transcriptionText");
                  if (var18 == null) {
                     var18 = "";
                  }

                  long var15 = var2.getLongExtra("latencyMs", 0L);
                  // A missing text becomes "" and a missing latency 0, so a success is recorded
                  // even without its payload.
                  var20 = new TextSuccess(var18, var15);
               } else {
                  String var27 = var2.getStringExtra("error");
                  if (var27 == null) {
                     // Both failure paths fall back to the same string resource when the intent
                     // carries no error.
                     var27 = this.context.getString(2131558571);
                     I2.k.e("getString(...)", var27);
                  }

                  var20 = new TextFailure(var27);
               }

               I2.k.f("<this>", var24);
               Map var46;
               // An empty map is replaced by an immutable singleton. Otherwise the entries are
               // copied into a new LinkedHashMap and the key is overwritten or appended. For
               // example, {a.bin=X} plus a result for b.bin gives {a.bin=X, b.bin=Y}, while a new
               // result for a.bin replaces X in its existing position. The stored map is never
               // mutated.
               if (var24.isEmpty()) {
                  var46 = Collections.singletonMap(var42, var20);
                  I2.k.e("singletonMap(...)", var46);
               } else {
                  AbstractMap var47 = new LinkedHashMap<>(var24);
                  var47.put(var42, var20);
                  var46 = var47;
               }

               var9.setValue(var46);
               break;
            }

            var36 = this.embeddingTestResultsState$delegate;
            Map var23 = (Map)var36.getValue();
            EmbeddingTestResult var40;
            if (var3) {
               int var17 = var2.getIntExtra("dimensions", 0);
               long var13 = var2.getLongExtra("latencyMs", 0L);
               // Success takes latency first and dimensions second, the reverse of the order the
               // extras are read in.
               var40 = new Success(var13, var17);
            } else {
               String var26 = var2.getStringExtra("error");
               if (var26 == null) {
                  var26 = this.context.getString(2131558571);
                  I2.k.e("getString(...)", var26);
               }

               var40 = new Failure(var26);
            }

            I2.k.f("<this>", var23);
            Map var48;
            if (var23.isEmpty()) {
               var48 = Collections.singletonMap(var42, var40);
               I2.k.e("singletonMap(...)", var48);
            } else {
               AbstractMap var49 = new LinkedHashMap<>(var23);
               var49.put(var42, var40);
               var48 = var49;
            }

            var36.setValue(var48);
            break;
         default:
            return;
         }

      }
   }
}

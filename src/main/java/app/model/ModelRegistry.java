/*
 * Stores, for each DeleteKind, the file name of the active model in private SharedPreferences and
 * resolves that name against the models directory. storeFileName writes the name and
 * getStoredFileName reads it back. findModelFile returns a File only when a name is stored and
 * that file still exists, so a name whose file was deleted yields null. listModelFiles works
 * independently of the stored names: it scans the directory for files with the kind's suffix and
 * returns them sorted by name.
 */
package app.model;

import android.content.Context;
import android.content.SharedPreferences;
import app.ui.models.ModelScreens;
import java.io.File;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

public final class ModelRegistry {
    public final SharedPreferences prefs;

    public ModelRegistry(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences("model_registry_prefs", 0);
        this.prefs = sharedPreferences;
    }

    public final File findModelFile(Context context, DeleteKind deleteKind) {
        Intrinsics.checkNotNullParameter(deleteKind, "kind");
        String storedFileName = getStoredFileName(deleteKind);
        File file = null;
        if (storedFileName != null) {
            File file2 = new File(ModelScreens.getModelsDirectory(context), storedFileName);
            if (file2.exists()) {
                file = file2;
            }
        }
        return file;
    }

    public static List listModelFiles(Context context, DeleteKind deleteKind) {
        Intrinsics.checkNotNullParameter(context, "context");
        // listFiles returns null when the path is not a readable directory, and that case yields
        // an empty list instead of an exception.
        File[] listFiles = ModelScreens.getModelsDirectory(context).listFiles(new ModelFileFilter(deleteKind));
        List list;
        if (listFiles != null) {
            Comparator modelFileNameComparator = new ModelFileNameComparator();
            if (listFiles.length != 0) {
                // The sort runs on a copy, so the array returned by listFiles stays unchanged;
                // arrays with zero or one element skip sorting.
                File[] fileArr = Arrays.copyOf(listFiles, listFiles.length);
                if (listFiles.length > 1) {
                    Arrays.sort(fileArr, modelFileNameComparator);
                }
                listFiles = fileArr;
            }
            list = ArraysKt.asList(listFiles);
        } else {
            list = EmptyList.INSTANCE;
        }
        return list;
    }

    public final String getStoredFileName(DeleteKind deleteKind) {
        Intrinsics.checkNotNullParameter(deleteKind, "kind");
        SharedPreferences sharedPreferences = this.prefs;
        int ordinal = deleteKind.ordinal();
        String str;
        // Ordinals 0 and 1 map to separate keys and any other ordinal throws. A new DeleteKind
        // constant therefore needs a key here and in storeFileName.
        if (ordinal == 0) {
            str = "active_model_file_name";
        } else if (ordinal == 1) {
            str = "active_transcription_model_file_name";
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return sharedPreferences.getString(str, (String) null);
    }

    public final void storeFileName(DeleteKind deleteKind, String str) {
        SharedPreferences.Editor edit = this.prefs.edit();
        int ordinal = deleteKind.ordinal();
        String str2;
        if (ordinal == 0) {
            str2 = "active_model_file_name";
        } else if (ordinal == 1) {
            str2 = "active_transcription_model_file_name";
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // Passing null for str removes the key, so getStoredFileName then returns null. apply()
        // writes asynchronously, but later reads through this SharedPreferences instance see the
        // new value at once.
        edit.putString(str2, str).apply();
    }
}

/*
 * Accepts only regular files whose name ends with the suffix of the given DeleteKind, compared
 * case-sensitively. Directories are rejected before the name is checked.
 * ModelRegistry.listModelFiles uses this filter to pick candidate model files.
 */
package app.model;

import java.io.File;
import java.io.FileFilter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ModelFileFilter implements FileFilter {
    public final DeleteKind kind;

    public ModelFileFilter(DeleteKind deleteKind) {
        this.kind = deleteKind;
    }

    @Override
    public final boolean accept(File file) {
        boolean z;
        DeleteKind deleteKind = this.kind;
        if (file.isFile()) {
            String name = file.getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            if (StringsKt.endsWith(name, deleteKind.suffix, false)) {
                z = true;
                return z;
            }
        }
        z = false;
        return z;
    }
}

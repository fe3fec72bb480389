/*
 * Equality and hashing use both the kind and the file. Two entries for the same file with
 * different kinds therefore stay distinct in sets and maps.
 */
package app.model;

import java.io.File;

import I2.k;

/**
 * A file waiting for its deletion, with the kind of deletion.
 */
public final class PendingDelete {

  public final DeleteKind kind;
  public final File file;

  public PendingDelete(DeleteKind kind, File file) {
    this.kind = kind;
    this.file = file;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof PendingDelete)) return false;
    PendingDelete that = (PendingDelete) other;
    // kind is compared by reference, not with equals.
    if (this.kind != that.kind) return false;
    if (!k.a(this.file, that.file)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Both fields must be non-null here, since a null one makes its hashCode call throw.
    int result = kind.hashCode();
    result = 31 * result + file.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    return "PendingDelete(kind=" + kind + ", file=" + file + ")";
  }
}

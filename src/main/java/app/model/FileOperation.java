/*
 * Contract for an action that installs or uninstalls a file for a context, with a readiness check
 * and reset.
 */
package app.model;

import android.content.Context;

import java.io.File;

public interface FileOperation {
  boolean isReady();

  void install(Context context, File appLib);

  void uninstall(Context context, File appLib);

  void reset();
}

/*
 * Orders Files by name alone, delegating to ModelScreens.compareNullable; ModelRegistry uses it to
 * sort listed model files.
 */
package app.model;

import app.ui.models.ModelScreens;
import java.io.File;
import java.util.Comparator;

public final class ModelFileNameComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ModelScreens.compareNullable(((File) obj).getName(), ((File) obj2).getName());
    }
}

/*
 * Three shared instances select, by index, which static path slot they manage. Index 1 works on
 * embeddingModelPath; every other index (0 and 2) works on modelPath, so defaultStore and
 * cacheStore share one slot. install stores the file's absolute path, reset and uninstall clear
 * the slot, and isReady checks it for non-null. Method d resolves host names and does not depend
 * on index.
 */
package app.model;

import android.content.Context;

import java.io.File;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public final class ModelPathStore implements a3.m_2, FileOperation {
    /**
     * The paths are volatile so that a path written on one thread is visible to readers on other
     * threads.
     */
    public static volatile String embeddingModelPath;
    public static volatile String modelPath;
    public static final ModelPathStore defaultStore = new ModelPathStore(0);
    public static final ModelPathStore embeddingStore = new ModelPathStore(1);
    public static final ModelPathStore cacheStore = new ModelPathStore(2);
    public final int index;

    public ModelPathStore(int index) {
        this.index = index;
    }

    @Override
    public void reset() {
        switch (this.index) {
            case 1:
                embeddingModelPath = null;
                return;
            default:
                modelPath = null;
                return;
        }
    }

    @Override
    public boolean isReady() {
        switch (this.index) {
            case 1:
                return embeddingModelPath != null;
            default:
                return modelPath != null;
        }
    }

    @Override
    public void install(Context context, File file) {
        switch (this.index) {
            case 1:
                embeddingModelPath = file.getAbsolutePath();
                return;
            default:
                modelPath = file.getAbsolutePath();
                return;
        }
    }

    @Override
    public List d(String str) {
        try {
            I2.k.f("hostname", str);
            List lookupResult;
            try {
                // For a name that cannot be resolved, getAllByName throws UnknownHostException,
                // which reaches callers unchanged.
                InetAddress[] allByName = InetAddress.getAllByName(str);
                I2.k.e("getAllByName(hostname)", allByName);
                lookupResult = kotlin.collections.ArraysKt.toList(allByName);
            } catch (NullPointerException nullPointerException) {
                // A NullPointerException from the lookup is rewrapped as UnknownHostException with
                // the original as its cause, so callers see a single failure type.
                Throwable exception = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(str));
                exception.initCause(nullPointerException);
                throw exception;
            }
            // Prefer IPv4 addresses when any were resolved
            ArrayList filteredResult = new ArrayList<>();
            for (Object address : lookupResult) {
                if (address instanceof Inet4Address) {
                    filteredResult.add(address);
                }
            }
            // A host with one IPv4 and one IPv6 address returns only the IPv4 one. A host with
            // only IPv6 addresses returns the full list unchanged.
            return !filteredResult.isEmpty() ? filteredResult : lookupResult;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void uninstall(Context context, File file) {
        // Context and file are ignored; uninstall clears the slot exactly like reset.
        switch (this.index) {
            case 1:
                embeddingModelPath = null;
                return;
            default:
                modelPath = null;
                return;
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

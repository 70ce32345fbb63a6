/*
 * Loads a packed data resource from the class path into a static byte array and hands out copies
 * of byte ranges from it. initialize must run before sliceData or loadResource, since both rely on
 * the static fields it fills.
 */
package com.paypal.android.ui;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ResourceLoader {
    private static ResourceLoader instance = null;
    private static byte[] dataBytes = null;

    public static void initialize() {
        if (instance == null) {
            instance = new ResourceLoader();
        }

        // Each call rereads the file and replaces dataBytes, which becomes null if the resource is
        // missing.
        dataBytes = instance.readBytesFromFile("com/paypal/android/utils/data/data.bin");
    }

    public static byte[] sliceData(int offset, int size) {
        return sliceBytes(offset, size, dataBytes);
    }

    /**
     * Returns a copy, e.g. offset 4 and size 3 give bytes 4, 5 and 6; a range past the array's end
     * throws IndexOutOfBoundsException.
     */
    public static byte[] sliceBytes(int offset, int size, byte[] bytes) {
        byte[] sliced = new byte[size];
        System.arraycopy(bytes, offset, sliced, 0, size);
        return sliced;
    }

    /**
     * Returns null when there is no class loader, the resource is absent or a read fails; both
     * streams are closed in finally.
     */
    private byte[] readBytesFromFile(String fileName) {
        InputStream input = null;
        ByteArrayOutputStream output = null;
        try {
            ClassLoader loader = getClass().getClassLoader();
            if (loader != null) {
                input = loader.getResourceAsStream(fileName);
                if (input != null) {
                    output = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    int read;
                    while ((read = input.read(buffer, 0, buffer.length)) != -1) {
                        output.write(buffer, 0, read);
                        // The thread yields after each chunk of up to 1024 bytes.
                        Thread.yield();
                    }
                    return output.toByteArray();
                }
            }
        } catch (IOException e) {
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (Throwable e) {
                }
            }
            if (input != null) {
                try {
                    input.close();
                } catch (Throwable e) {
                }
            }
        }

        return null;
    }

    public static byte[] loadResource(String fileName) {
        return instance.readBytesFromFile(fileName);
    }
}

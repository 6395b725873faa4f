package app.nativeloader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class NativeLibraryLoader {
    private NativeLibraryLoader() {
    }

    /**
     * Removes each file in the libs directory whose name starts with the mapped file name, except
     * the target file itself. For "foo" it would delete libfoo.so.old. A null or empty listing
     * does nothing. The only caller runs this when the target is absent, so no listed file can
     * equal it and every match is deleted.
     */
    private void deleteOldCopies(Context context, String libName) {
        File[] files;
        File dir = getLibDir(context);
        if (dir.exists() && (files = dir.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File directory, String name) {
                return name.startsWith(NativeLibraryLoader.this.toLibFileName(libName));
            }
        })) != null && files.length != 0) {
            String absolutePath = getLibFile(context, libName).getAbsolutePath();
            for (File file : files) {
                if (!file.getAbsolutePath().equals(absolutePath)) {
                    file.delete();
                }
            }
        }
    }

    /**
     * Copies in 4096-byte chunks until read returns -1, then flushes and returns the byte count.
     * extractLibrary compares that count with the file length to detect a short write. Neither
     * stream is closed here.
     */
    private long copy(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] buffer = new byte[4096];
        long total = 0;
        while (true) {
            int read = inputStream.read(buffer);
            if (read == -1) {
                outputStream.flush();
                return total;
            }
            outputStream.write(buffer, 0, read);
            total += read;
        }
    }

    /**
     * Puts the base APK path first and any split APK paths after it, so the base APK is always
     * searched first. With no splits, or an empty split array, only sourceDir is returned.
     */
    private String[] getApkPaths(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String[] splitDirs = applicationInfo.splitSourceDirs;
        if (splitDirs != null) {
            if (!(splitDirs.length == 0)) {
                String[] paths = new String[(splitDirs.length + 1)];
                paths[0] = applicationInfo.sourceDir;
                System.arraycopy(splitDirs, 0, paths, 1, splitDirs.length);
                return paths;
            }
        }
        return new String[]{applicationInfo.sourceDir};
    }

    private File getLibDir(Context context) {
        return context.getDir("libs", Context.MODE_PRIVATE);
    }

    private File getLibFile(Context context, String libName) {
        return new File(getLibDir(context), toLibFileName(libName));
    }

    /**
     * Build.SUPPORTED_ABIS is in device preference order, and findLibInApk takes the first ABI
     * that has an entry, so order decides which build is extracted. The CPU_ABI fallback runs only
     * if that array is empty, and it adds CPU_ABI2 only when that is non-empty.
     */
    private String[] getSupportedAbis() {
        String[] abis = Build.SUPPORTED_ABIS;
        if (abis.length > 0) {
            return abis;
        }
        String secondaryAbi = Build.CPU_ABI2;
        if (!TextUtils.isEmpty(secondaryAbi)) {
            return new String[]{Build.CPU_ABI, secondaryAbi};
        }
        return new String[]{Build.CPU_ABI};
    }

    /**
     * If an APK cannot be opened in five attempts, null is returned at once and later APKs are not
     * searched. On a match the ZipFile stays open and passes to the caller in LibEntry, who closes it.
     */
    private LibEntry findLibInApk(Context context, String[] abis, String libFileName) {
        String[] apkPaths = getApkPaths(context);
        for (String apkPath : apkPaths) {
            ZipFile zipFile = null;
            int attempt = 0;
            // Try up to five times to open the APK
            while (true) {
                // attempt advances only on IOException, so the loop ends at the first successful
                // open or after failures on attempts 0 through 4.
                int nextAttempt = attempt + 1;
                if (attempt >= 5) {
                    break;
                }
                try {
                    zipFile = new ZipFile(new File(apkPath), ZipFile.OPEN_READ);
                    break;
                } catch (IOException e) {
                    attempt = nextAttempt;
                }
            }
            if (zipFile == null) {
                return null;
            }
            // The ABI scan is repeated for up to five rounds over the same open archive. If no
            // round matches, the archive is closed and the next APK path is tried.
            int round = 0;
            while (true) {
                int nextRound = round + 1;
                if (round < 5) {
                    for (String abi : abis) {
                        char separator = File.separatorChar;
                        // On Android File.separatorChar is '/', which matches the entry layout
                        // inside the archive.
                        ZipEntry entry = zipFile.getEntry("lib" + separator + abi + separator + libFileName);
                        if (entry != null) {
                            return new LibEntry(zipFile, entry);
                        }
                    }
                    round = nextRound;
                } else {
                    try {
                        zipFile.close();
                    } catch (IOException e) {
                    }
                    break;
                }
            }
        }
        return null;
    }

    public static NativeLibraryLoader create() {
        return new NativeLibraryLoader();
    }

    /**
     * Names already shaped like lib*.so pass through unchanged. Anything else goes through
     * System.mapLibraryName, so "foo" becomes "libfoo.so", while "libfoo" without ".so" becomes
     * "liblibfoo.so".
     */
    private String toLibFileName(String name) {
        if (name.startsWith("lib") && name.endsWith(".so")) {
            return name;
        }
        return System.mapLibraryName(name);
    }

    @SuppressLint({"UnsafeDynamicallyLoadedCode"})
    public void loadLibrary(Context context, String libName) {
        try {
            System.loadLibrary(libName);
        } catch (UnsatisfiedLinkError e) {
            if (context != null) {
                File libFile = getLibFile(context, libName);
                if (!libFile.exists()) {
                    deleteOldCopies(context, libName);
                }
                extractLibrary(context, libName);
                System.load(libFile.getAbsolutePath());
            }
        }
    }

    @SuppressLint({"SetWorldReadable"})
    private void extractLibrary(Context context, String libName) {
        String[] supportedAbis = getSupportedAbis();
        String libFileName = toLibFileName(libName);
        File libFile = getLibFile(context, libName);
        LibEntry libEntry = findLibInApk(context, supportedAbis, libFileName);
        if (libEntry == null) {
            return;
        }
        for (int attempt = 0; attempt < 5; attempt++) {
            try {
                if (libFile.exists() || libFile.createNewFile()) {
                    InputStream inputStream = null;
                    FileOutputStream outputStream = null;
                    long copied;
                    long length;
                    try {
                        outputStream = new FileOutputStream(libFile);
                        inputStream = libEntry.zipFile.getInputStream(libEntry.entry);
                        copied = copy(inputStream, outputStream);
                        // sync forces the bytes to storage before the length is read and before
                        // the caller's System.load.
                        outputStream.getFD().sync();
                        length = libFile.length();
                    } catch (IOException e) {
                        continue;
                    } finally {
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (Throwable ignored) {
                            }
                        }
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (Throwable ignored) {
                            }
                        }
                    }
                    // Equal counts mean the write completed. The file then becomes readable and
                    // executable by everyone but writable only by its owner, and the loop stops.
                    // Unequal counts fall through to another attempt.
                    if (copied == length) {
                        libFile.setReadable(true, false);
                        libFile.setExecutable(true, false);
                        libFile.setWritable(true, true);
                        break;
                    }
                }
            } catch (IOException e) {
            }
        }
        // Reached after a successful copy or five failed attempts; either way the APK is closed.
        try {
            libEntry.zipFile.close();
        } catch (Throwable e) {
        }
    }

    /**
     * Keeps the matched entry together with the still-open archive it came from, because the
     * entry's bytes can only be read through that ZipFile.
     */
    private static class LibEntry {
        public ZipEntry entry;
        public ZipFile zipFile;

        public LibEntry(ZipFile zipFile, ZipEntry zipEntry) {
            this.zipFile = zipFile;
            this.entry = zipEntry;
        }
    }
}

/*
 * Tests several separate library classes through their public calls under Robolectric at the mdpi
 * qualifier. These are a JSON encoder, DRM init data parcelling and comparison, an elevation
 * overlay colour blend, and a binder stub with its proxy. They also cover a native library loader
 * with a task executor, an item group array, and small value holders. The helpers build objects by
 * writing a parcel in the layout a class's CREATOR reads, then setting the data position back
 * before creating from it. Each test builds its own objects, and they share only the Robolectric
 * application.
 */
package library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.config.PaymentConfig;
import app.config.ValueHolder;
import app.defaults.ConfigDefault;
import app.defaults.Defaults;
import app.nativeloader.NativeLibraryLoader;
import app.nativeloader.TaskExecutor;
import app.parcelable.ItemArray;
import app.parcelable.ItemGroupArray;
import browser.trusted.TrustedWebActivityCallback;
import encoder.EncodingException;
import json.JsonEncoderBuilder;
import media.drm.DrmInitData;
import model.Item;
import overlay.ElevationOverlay;

/** The library pieces, each through its own public calls. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "mdpi")
public class LibraryPiecesTest {

    @Test
    public void jsonEncoderWritesNestedValuesAndFailsOnUnknownTypes() throws Exception {
        // LinkedHashMaps keep insertion order, which is what lets the expected string fix the key
        // order.
        Map<String, Object> inner = new LinkedHashMap<>();
        inner.put("ok", true);
        inner.put("none", null);
        Map<String, Object> root = new LinkedHashMap<>();
        root.put("name", "a\"b");
        root.put("count", 3);
        root.put("ratio", 0.5);
        root.put("list", Arrays.asList(1L, "x", null, inner));
        // Date(0) is the epoch, written as an ISO-8601 UTC string with milliseconds.
        root.put("at", new Date(0));

        StringWriter out = new StringWriter();
        new JsonEncoderBuilder().build().encode(root, out);
        assertEquals("{\"name\":\"a\\\"b\",\"count\":3,\"ratio\":0.5,\"list\":[1,\"x\",null,{\"ok\":true,\"none\":null}],"
                + "\"at\":\"1970-01-01T00:00:00.000Z\"}", out.toString());

        StringWriter skipped = new StringWriter();
        // With setIgnoreNullValues(true), the null-valued "none" key is left out entirely.
        new JsonEncoderBuilder().setIgnoreNullValues(true).build().encode(inner, skipped);
        assertEquals("{\"ok\":true}", skipped.toString());

        // A plain Object has no encoding, so encode throws, and the message ends with the type
        // name.
        EncodingException e = assertThrows(EncodingException.class,
                () -> new JsonEncoderBuilder().build().encode(Arrays.asList(new Object()), new StringWriter()));
        assertTrue(e.getMessage().endsWith("java.lang.Object"));
    }

    /**
     * Writes one scheme in the order SchemeData's CREATOR reads it: the UUID as two longs, a null
     * string, the mime type and the data bytes. The int 1 before them precedes each entry that
     * DrmInitData reads, and scheme() below skips it.
     */
    private static void writeScheme(Parcel p, UUID uuid, String mime, byte[] data) {
        p.writeInt(1);
        p.writeLong(uuid.getMostSignificantBits());
        p.writeLong(uuid.getLeastSignificantBits());
        p.writeString(null);
        p.writeString(mime);
        p.writeByteArray(data);
    }

    /**
     * The parcel holds the scheme type, the scheme count 2, then each scheme, with the second
     * carrying null data. The position must be set back to 0 before reading, and the parcel is
     * recycled once the object is built.
     */
    private static DrmInitData drm(String type, UUID first, UUID second) {
        Parcel p = Parcel.obtain();
        p.writeString(type);
        p.writeInt(2);
        writeScheme(p, first, "video/mp4", new byte[]{1, 2});
        writeScheme(p, second, "audio/mp4", null);
        p.setDataPosition(0);
        DrmInitData d = DrmInitData.CREATOR.createFromParcel(p);
        p.recycle();
        return d;
    }

    private static DrmInitData.SchemeData scheme(UUID uuid, byte[] data) {
        Parcel p = Parcel.obtain();
        writeScheme(p, uuid, "video/mp4", data);
        // Position 4 skips the 4-byte leading int written by writeScheme, so SchemeData's CREATOR
        // starts at the UUID.
        p.setDataPosition(4);
        DrmInitData.SchemeData s = DrmInitData.SchemeData.CREATOR.createFromParcel(p);
        p.recycle();
        return s;
    }

    @Test
    public void drmInitDataReadsComparesAndMatchesBySchemes() {
        UUID a = new UUID(1, 2);
        UUID b = new UUID(3, 4);
        DrmInitData data = drm("cenc", a, b);
        assertEquals("cenc", data.schemeType);
        assertEquals(2, data.schemeDataCount);

        Parcel p = Parcel.obtain();
        data.writeToParcel(p, 0);
        p.setDataPosition(0);
        DrmInitData copy = DrmInitData.CREATOR.createFromParcel(p);
        // A copy read back from writeToParcel is equal to the original and has the same hash.
        assertEquals(data, copy);
        assertEquals(data.hashCode(), copy.hashCode());
        assertNotEquals(data, drm("cbcs", a, b));
        // Swapping which UUID carries which mime type and data also makes the objects unequal.
        assertNotEquals(data, drm("cenc", b, a));

        UUID nil = new UUID(0, 0);
        // Two schemes are equal only when their data bytes also match: {7} against {8} differs.
        assertEquals(scheme(a, new byte[]{7}), scheme(a, new byte[]{7}));
        assertNotEquals(scheme(a, new byte[]{7}), scheme(a, new byte[]{8}));
        assertEquals(1, data.compare(scheme(nil, null), scheme(a, null)));
        assertEquals(0, data.compare(scheme(nil, null), scheme(nil, null)));
        assertTrue(data.compare(scheme(a, null), scheme(b, null)) < 0);
    }

    @Test
    public void elevationOverlayTintsTheSurfaceOnlyWhereTheThemeEnablesIt() {
        Application app = RuntimeEnvironment.getApplication();
        // Resolves the test style by name. Wrapping the app in that style turns the overlay on,
        // while the bare app below leaves it off.
        int themeId = app.getResources().getIdentifier("ElevationOverlayTheme", "style", app.getPackageName());
        ElevationOverlay overlay = new ElevationOverlay(new ContextThemeWrapper(app, themeId));
        assertTrue(overlay.isEnabled());
        // White at (4.5 * ln(1 + 8) + 2) / 100 = 0.1189, alpha 30 of 255, over 0x12 gives 0x2D.
        assertEquals(0xFF2D2D2D, overlay.applyOverlay(0xFF121212, 8f));
        // The input alpha is kept: 0x80 goes in and 0x80 comes out, with the same blended RGB.
        assertEquals(0x802D2D2D, overlay.applyOverlay(0x80121212, 8f));
        // A non-surface colour such as 0xFF336699 comes back unchanged even at elevation 8.
        assertEquals(0xFF336699, overlay.applyOverlay(0xFF336699, 8f));
        // At elevation 0 no tint is added.
        assertEquals(0xFF121212, overlay.applyOverlay(0xFF121212, 0f));

        ElevationOverlay off = new ElevationOverlay(app);
        assertFalse(off.isEnabled());
        assertEquals(0xFF121212, off.applyOverlay(0xFF121212, 8f));
    }

    /**
     * Records each extra callback with its name and arguments, so the test can check what the stub
     * dispatched.
     */
    static final class Callback extends TrustedWebActivityCallback.TrustedWebActivityCallbackStub {
        final List<Object[]> calls = new ArrayList<>();

        @Override
        public void onExtraCallback(String callbackName, Bundle args) {
            calls.add(new Object[]{callbackName, args});
        }
    }

    @Test
    public void binderStubDispatchesExtraCallbacks() throws Exception {
        Callback stub = new Callback();
        assertSame(stub, TrustedWebActivityCallback.TrustedWebActivityCallbackStub.asInterface(stub));
        assertNull(TrustedWebActivityCallback.TrustedWebActivityCallbackStub.asInterface(null));

        // A binder of another process is reached through the proxy, whose parcel the stub reads.
        IBinder remote = new android.os.Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
                return stub.transact(code, data, reply, flags);
            }
        };
        TrustedWebActivityCallback proxy = TrustedWebActivityCallback.TrustedWebActivityCallbackStub.asInterface(remote);
        Bundle args = new Bundle();
        args.putString("k", "v");
        proxy.onExtraCallback("first", args);
        // A null Bundle survives the round trip as null.
        proxy.onExtraCallback("second", null);
        assertEquals("first", stub.calls.get(0)[0]);
        assertEquals("v", ((Bundle) stub.calls.get(0)[1]).getString("k"));
        assertNull(stub.calls.get(1)[1]);

        Parcel reply = Parcel.obtain();
        // For INTERFACE_TRANSACTION the stub writes DESCRIPTOR into the reply and does not record
        // a callback, so calls stays at 2.
        assertTrue(stub.transact(IBinder.INTERFACE_TRANSACTION, Parcel.obtain(), reply, 0));
        reply.setDataPosition(0);
        assertEquals(TrustedWebActivityCallback.DESCRIPTOR, reply.readString());
        assertEquals(2, stub.calls.size());
    }

    /**
     * Bound to the C function that the next test compiles. Its symbol follows the JNI naming for
     * this package, class and method.
     */
    private static native int nativeAnswer();

    @Test
    public void nativeLoaderExtractsTheLibraryFromTheApkAndLoadsIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File dir = Files.createTempDirectory("native").toFile();
        File source = new File(dir, "answer.c");
        Files.write(source.toPath(), "int Java_library_LibraryPiecesTest_nativeAnswer(void *env, void *cls) { return 42; }\n"
                .getBytes(StandardCharsets.UTF_8));
        File so = new File(dir, "libanswer.so");
        // Needs gcc on the machine running the tests. -nostdlib keeps the tiny library free of
        // libc, and a non-zero exit code fails the test before any loading.
        Process gcc = new ProcessBuilder("gcc", "-shared", "-fPIC", "-nostdlib", "-o", so.getPath(), source.getPath())
                .inheritIO().start();
        assertEquals(0, gcc.waitFor());
        File apk = new File(dir, "app.apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            // The entry path is lib/ followed by the first supported ABI, which is where the
            // loader looks inside the APK.
            zip.putNextEntry(new ZipEntry("lib/" + Build.SUPPORTED_ABIS[0] + "/libanswer.so"));
            zip.write(Files.readAllBytes(so.toPath()));
            zip.closeEntry();
        }
        // Pointing sourceDir at the zip makes the loader read this file as the app's APK.
        context.getApplicationInfo().sourceDir = apk.getPath();

        NativeLibraryLoader.create().loadLibrary(context, "answer");
        // The library is extracted into the app's libs directory before it is loaded.
        assertTrue(new File(context.getDir("libs", 0), "libanswer.so").exists());
        assertEquals(42, nativeAnswer());

        // A library name with no entry in the APK ends in UnsatisfiedLinkError.
        assertThrows(UnsatisfiedLinkError.class, () -> NativeLibraryLoader.create().loadLibrary(context, "nowhere"));

        CountDownLatch ran = new CountDownLatch(1);
        // The latch shows that TaskExecutor ran the runnable within 5 seconds.
        TaskExecutor.execute(ran::countDown);
        assertTrue(ran.await(5, TimeUnit.SECONDS));
    }

    /**
     * A minimal Item parcelled as its name alone. Equality by name lets a re-created ItemArray
     * compare equal to a freshly built one.
     */
    public static final class Tag implements Item {
        final String name;

        Tag(String name) {
            this.name = name;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Tag && ((Tag) o).name.equals(name);
        }

        @Override
        public int hashCode() {
            return name.hashCode();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
        }

        /**
         * writeParcelable and readParcelable need this public static CREATOR, because the reader
         * looks it up on the class named in the parcel.
         */
        public static final Parcelable.Creator<Tag> CREATOR = new Parcelable.Creator<Tag>() {
            @Override
            public Tag createFromParcel(Parcel in) {
                return new Tag(in.readString());
            }

            @Override
            public Tag[] newArray(int size) {
                return new Tag[size];
            }
        };
    }

    /**
     * Writes a count followed by each Tag as a parcelable, the layout that ItemArray's CREATOR
     * reads.
     */
    private static ItemArray items(String... names) {
        Parcel p = Parcel.obtain();
        p.writeInt(names.length);
        for (String name : names) {
            p.writeParcelable(new Tag(name), 0);
        }
        p.setDataPosition(0);
        ItemArray array = ItemArray.CREATOR.createFromParcel(p);
        p.recycle();
        return array;
    }

    @Test
    public void itemGroupArrayHoldsIndexesAndParcelsItsGroups() {
        ItemArray audio = items("en", "de");
        ItemArray video = items("hd");
        ItemGroupArray groups = new ItemGroupArray(audio, video);
        assertEquals(2, groups.length);
        assertSame(video, groups.getGroup(1));
        // getGroup past the end throws ArrayIndexOutOfBoundsException rather than returning null.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> groups.getGroup(2));
        assertEquals(0, ItemGroupArray.EMPTY.length);

        Parcel p = Parcel.obtain();
        groups.writeToParcel(p, 0);
        p.setDataPosition(0);
        ItemGroupArray copy = ItemGroupArray.CREATOR.createFromParcel(p);
        assertEquals(groups, copy);
        assertEquals(groups.hashCode(), copy.hashCode());
        assertEquals(items("en", "de"), copy.getGroup(0));
        // Group order counts for equality: the same two groups in reverse order are unequal.
        assertNotEquals(groups, new ItemGroupArray(video, audio));
    }

    @Test
    public void holdersKeepWhatTheirCallersGive() throws Exception {
        // type is private, so it is read by reflection. The one-argument constructor stores 1, and
        // the two-argument one stores the value given.
        Field type = ValueHolder.class.getDeclaredField("type");
        type.setAccessible(true);
        assertEquals(1, type.getInt(new ValueHolder(new PaymentConfig())));
        assertEquals(4, type.getInt(new ValueHolder(new PaymentConfig(), 4)));
        assertTrue(new ConfigDefault(new PaymentConfig()) instanceof app.defaults.AdState);
        assertSame(Defaults.DEFAULT, Defaults.DEFAULT);
    }
}

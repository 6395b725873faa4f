/*
 * Checks three pieces of the Saturn library under Robolectric: the two init loggers, which queue
 * their events on the main looper instead of calling the listener at once; the file store's write
 * and read back of text; and the activity tracker's lookups of a class name, a log method and a
 * prefixed value from its params map. The logger test drives the main looper by hand, so events
 * appear only after the idle call, in the order the loggers were initialised.
 */
package library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.galvalor.abtest.SaturnUploadLogInterface;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.saturn.ActivityTracker;
import app.saturn.SaturnConstants;
import app.saturn.FileStore;
import app.saturn.JsonLogger;
import app.saturn.SaturnInitLogger;

/** The Saturn init loggers, the file store and the tracker's param lookups. */
@RunWith(RobolectricTestRunner.class)
public class LibrarySaturnTest {

    /** A logger class whose name holds the tag, with a method that takes a String. */
    public static class SaturnProbe {
        /**
         * Left empty: the tracker test needs only a public method named record with a single
         * String parameter to exist.
         */
        public void record(String text) {
        }
    }

    @Test
    public void initLoggersDeliverTheirEventsOnTheMainThread() throws Exception {
        // A fully set-up activity serves as the context for both loggers' init.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        List<Map> extras = new ArrayList<>();
        // Records each event and its map in arrival order, after checking that the call runs on
        // the main looper's thread.
        SaturnUploadLogInterface listener = (event, map) -> {
            assertTrue(Looper.getMainLooper().isCurrentThread());
            events.add(event);
            extras.add(map);
        };

        // JsonLogger gets a null uid; the payload check below expects the uid key to be absent
        // from its JSON.
        new JsonLogger().init(activity, "app1", "p1", null, listener);
        new SaturnInitLogger().init(activity, "app1", "p1", "u1", listener);
        // Nothing has arrived yet, because both inits only queue their delivery; the paused main
        // looper runs it on idle().
        assertTrue(events.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();

        // The first event is the event prefix joined to the upper-cased module name, and its JSON
        // payload travels as a string under the payload key.
        assertEquals(SaturnConstants.EVENT_PREFIX + SaturnConstants.MODULE_NAME.toUpperCase(), events.get(0));
        JSONObject payload = new JSONObject((String) extras.get(0).get(SaturnConstants.KEY_PAYLOAD));
        assertEquals("app1", payload.getString(SaturnConstants.KEY_APP_ID));
        assertEquals("p1", payload.getString(SaturnConstants.KEY_PID));
        assertFalse(payload.has(SaturnConstants.KEY_UID));

        // The second event names the map event, and its map holds the uid directly, with three
        // entries in all.
        assertEquals(SaturnConstants.EVENT_PREFIX + SaturnConstants.MAP_EVENT_NAME.toUpperCase(), events.get(1));
        assertEquals("u1", extras.get(1).get(SaturnConstants.KEY_UID));
        assertEquals(3, extras.get(1).size());
    }

    @Test
    public void fileStoreWritesAndReadsBackText() {
        Context context = RuntimeEnvironment.getApplication();
        // Reading a file that was never written gives an empty string.
        assertEquals("", FileStore.readFile(context, "saturn.txt"));

        assertTrue(FileStore.writeFile(context, "saturn.txt", "first"));
        // The second write replaces the first, and the read back turns CRLF into LF and ends every
        // line, the last included, with a newline, so "a\r\nb" comes back as "a\nb\n".
        assertTrue(FileStore.writeFile(context, "saturn.txt", "a\r\nb"));
        assertEquals("a\nb\n", FileStore.readFile(context, "saturn.txt"));
        // A path under a directory that does not exist makes the write return false.
        assertFalse(FileStore.writeFile(context, "no-such-dir/saturn.txt", "x"));
    }

    @Test
    public void trackerLookupsFindWhatItsParamsHold() {
        // The package name built from the three constants; a logger class inside it is accepted by
        // its name.
        String pkg = SaturnConstants.PACKAGE_FIRST + "." + SaturnConstants.PACKAGE_SECOND + "." + SaturnConstants.PACKAGE_THIRD;
        ActivityTracker inPackage = new ActivityTracker();
        inPackage.params.put("count", 3);
        // Spaces around the class name are trimmed by the lookup.
        inPackage.params.put("logger", " " + pkg + ".Uploader ");
        inPackage.params.put("method", "send");
        assertEquals(pkg + ".Uploader", inPackage.findClassName());
        assertEquals("send", inPackage.findLogMethod());
        // With no token param yet, the prefixed value is an empty string.
        assertEquals("", inPackage.findPrefixedValue());
        // The token has a tab before it and a newline inside it; the lookup drops both and gives
        // the prefix followed by k1.
        inPackage.params.put("token", "\t" + SaturnConstants.VALUE_PREFIX + "k\n1");
        assertEquals(SaturnConstants.VALUE_PREFIX + "k1", inPackage.findPrefixedValue());

        // Outside the package, a class named with the tag is found, and a method only if it takes a String.
        ActivityTracker byTag = new ActivityTracker();
        byTag.params.put("logger", SaturnProbe.class.getName());
        byTag.params.put("method", "missing");
        assertEquals(SaturnProbe.class.getName(), byTag.findClassName());
        // The probe class has no method named missing, so the lookup gives an empty string.
        assertEquals("", byTag.findLogMethod());
        byTag.params.put("method", "record");
        assertEquals("record", byTag.findLogMethod());
    }
}

/*
 * Serialises a value tree into an Android JsonWriter wrapped around the given Writer, and picks
 * the form for each value in turn. Nulls and numbers become JSON primitives, collections become
 * arrays and maps become objects by recursion. Any other value goes to a value encoder for its
 * exact class, then to an object encoder for its exact class wrapped in its own braces, and
 * otherwise to the fallback encoder. The writer passes itself as the context, so value encoders
 * emit through addString and addBoolean on the same stream. Call flush to push the buffered text
 * to the Writer.
 */
package json;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

import encoder.ObjectEncoder;
import encoder.ObjectEncoderContext;
import encoder.ValueEncoder;
import encoder.ValueEncoderContext;

/**
 * Writes values as JSON: null, numbers, collections and maps directly, other types through the
 * encoder registered for their class, else through the fallback encoder.
 */
final class JsonObjectWriter implements ObjectEncoderContext, ValueEncoderContext {
    private final JsonWriter jsonWriter;
    private final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    private final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    private final ObjectEncoder<Object> fallbackEncoder;
    /**
     * Only map entries are affected; a null inside a collection, or a null top-level value, is
     * still written as JSON null.
     */
    private final boolean ignoreNullValues;

    JsonObjectWriter(Writer writer, Map<Class<?>, ObjectEncoder<?>> objectEncoders, Map<Class<?>, ValueEncoder<?>> valueEncoders, ObjectEncoder<Object> fallbackEncoder, boolean ignoreNullValues) {
        this.jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    /**
     * With inline set, an object encoder writes into the object already open instead of its own.
     * Map entries with a null value are left out when null values are ignored.
     */
    @SuppressWarnings("unchecked")
    JsonObjectWriter writeObject(Object obj, boolean inline) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
        } else if (obj instanceof Number) {
            jsonWriter.value((Number) obj);
        } else if (obj instanceof Collection) {
            jsonWriter.beginArray();
            for (Object item : (Collection<?>) obj) {
                writeObject(item, false);
            }
            jsonWriter.endArray();
        } else if (obj instanceof Map) {
            jsonWriter.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) obj).entrySet()) {
                if (entry.getValue() == null && ignoreNullValues) {
                    continue;
                }
                // Keys pass through String.valueOf, so the key 7 becomes the name "7" and a null
                // key becomes the name "null".
                jsonWriter.name(String.valueOf(entry.getKey()));
                writeObject(entry.getValue(), false);
            }
            jsonWriter.endObject();
        } else if (valueEncoders.containsKey(obj.getClass())) {
            ((ValueEncoder<Object>) valueEncoders.get(obj.getClass())).encode(obj, this);
        } else {
            // Lookup uses the exact runtime class, so a subclass of a registered type finds no
            // encoder here and goes to the fallback.
            ObjectEncoder<Object> encoder = (ObjectEncoder<Object>) objectEncoders.get(obj.getClass());
            if (encoder == null) {
                // The fallback gets no beginObject or endObject around it and must write any
                // braces it needs itself.
                fallbackEncoder.encode(obj, this);
                return this;
            }
            if (!inline) {
                jsonWriter.beginObject();
            }
            encoder.encode(obj, this);
            if (!inline) {
                jsonWriter.endObject();
            }
        }
        return this;
    }

    @Override
    public ValueEncoderContext addString(String value) throws IOException {
        jsonWriter.value(value);
        return this;
    }

    @Override
    public ValueEncoderContext addBoolean(boolean value) throws IOException {
        jsonWriter.value(value);
        return this;
    }

    void flush() throws IOException {
        jsonWriter.flush();
    }
}

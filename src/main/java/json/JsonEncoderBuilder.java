/*
 * Builds JsonEncoder instances from a registry that maps classes to either object encoders or
 * value encoders. The constructor registers value encoders for String, Boolean and Date.
 * registerEncoder and registerValueEncoder keep the two maps disjoint, so each class has at most
 * one encoder and the last registration wins. Each encode call on a built encoder creates a
 * JsonObjectWriter over the builder's current maps, fallback and null setting, writes the root
 * object and flushes. Types with no encoder go to the fallback, which by default throws
 * EncodingException naming the class.
 */
package json;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import config.ConfigModule;
import config.EncoderConfig;
import encoder.EncodingException;
import encoder.JsonEncoder;
import encoder.ObjectEncoder;
import encoder.ObjectEncoderContext;
import encoder.ValueEncoder;
import encoder.ValueEncoderContext;

public final class JsonEncoderBuilder
        implements EncoderConfig<JsonEncoderBuilder> {

    private static final ObjectEncoder<Object> unsupportedEncoder =
            (JsonEncoderBuilder::throwUnsupported);

    private static final ValueEncoder<String> stringEncoder =
            (JsonEncoderBuilder::writeString);

    private static final ValueEncoder<Boolean> booleanEncoder =
            (JsonEncoderBuilder::writeBoolean);

    private static final DateValueEncoder dateEncoder =
            new DateValueEncoder();

    private final Map<Class<?>, ObjectEncoder<?>> objectEncoders = new HashMap<>();

    private final Map<Class<?>, ValueEncoder<?>> valueEncoders = new HashMap<>();

    /**
     * Receives any type with no registered encoder. It starts as unsupportedEncoder, so such types
     * fail unless this is replaced.
     */
    private ObjectEncoder<Object> fallbackEncoder = unsupportedEncoder;

    private boolean ignoreNullValues = false;

    public JsonEncoderBuilder() {
        registerValueEncoder(String.class, stringEncoder);
        registerValueEncoder(Boolean.class, booleanEncoder);
        registerValueEncoder(Date.class, dateEncoder);
    }

    private static void throwUnsupported(Object obj, ObjectEncoderContext context) throws IOException {

        // Reports the failing type by canonical name. EncodingException is thrown where
        // IOException is declared.
        throw new EncodingException(
                "Couldn't find encoder for type "
                        + obj.getClass().getCanonicalName());
    }

    private static void writeString(String str, ValueEncoderContext context) throws IOException {

        context.addString(str);
    }

    private static void writeBoolean(Boolean bool, ValueEncoderContext context) throws IOException {

        context.addBoolean(bool);
    }

    @NonNull
    public JsonEncoder build() {
        return new JsonEncoder() {
            @Override
            public void encode(@NonNull Object obj, @NonNull Writer writer) throws IOException {
                // The builder's fields are read on every encode call, so registrations made after
                // build are seen by encoders built earlier.
                JsonObjectWriter jsonObjectWriter = new JsonObjectWriter(writer, JsonEncoderBuilder.this.objectEncoders, JsonEncoderBuilder.this.valueEncoders, JsonEncoderBuilder.this.fallbackEncoder, JsonEncoderBuilder.this.ignoreNullValues);

                jsonObjectWriter.writeObject(obj, false);
                // Flushing after the root object is written pushes the output to the writer before
                // encode returns.
                jsonObjectWriter.flush();
            }
        };
    }

    @NonNull
    public JsonEncoderBuilder registerModule(@NonNull ConfigModule module) {
        // Lets the module apply its own registrations to this builder, then returns the builder
        // for chaining.
        module.configure(this);
        return this;
    }

    @NonNull
    public JsonEncoderBuilder setIgnoreNullValues(boolean nullValues) {
        this.ignoreNullValues = nullValues;
        return this;
    }

    @Override
    @NonNull
    public <T> JsonEncoderBuilder registerEncoder(@NonNull Class<T> cls, @NonNull ObjectEncoder<? super T> encoder) {
        // Removing the class from the other map keeps one encoder per class. For example,
        // registering an object encoder for String replaces the built-in string value encoder.
        objectEncoders.put(cls, encoder);
        valueEncoders.remove(cls);
        return this;
    }

    @NonNull
    public <T> JsonEncoderBuilder registerValueEncoder(@NonNull Class<T> cls, @NonNull ValueEncoder<? super T> encoder) {
        valueEncoders.put(cls, encoder);
        objectEncoders.remove(cls);
        return this;
    }

    private static final class DateValueEncoder implements ValueEncoder<Date> {
        private static final DateFormat dateFormat;

        static {
            // Dates are written in UTC with milliseconds and a literal Z, so epoch 0 becomes
            // 1970-01-01T00:00:00.000Z. Locale.US keeps the digits ASCII whatever the device
            // locale is.
            dateFormat = new SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    Locale.US);
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public void encode(@NonNull Date date, @NonNull ValueEncoderContext context) throws IOException {
            context.addString(dateFormat.format(date));
        }
    }
}

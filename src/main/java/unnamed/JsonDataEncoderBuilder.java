/*
 * Collects per-class encoders and produces a JSON encoder from them. Value encoders write a single
 * value and object encoders write through a different context type; registering a class in one map
 * removes it from the other, so a class has at most one encoder of either kind. String, Boolean
 * and Date start as value encoders. Any other type with no encoder goes to the fallback, which
 * throws EncodingException. The encoder returned by createEncoder reads the builder's maps and
 * flags on every call, so registrations made later still affect it.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class JsonDataEncoderBuilder implements EncoderRegistry<JsonDataEncoderBuilder> {
    /**
     * Default fallback; it fails for any type that reaches it.
     */
    private static final com.google.firebase.encoders.b<Object> unsupportedEncoder = (obj, context) -> encodeUnsupported(obj, context);
    private static final com.google.firebase.encoders.d<String> stringEncoder = (str, context) -> encodeString(str, context);
    private static final com.google.firebase.encoders.d<Boolean> booleanEncoder = (bool, context) -> encodeBoolean(bool, context);
    /**
     * Formats dates as UTC timestamps with millisecond precision.
     */
    private static final Rfc3339DateEncoder dateEncoder = new Rfc3339DateEncoder();
    private final Map<Class<?>, com.google.firebase.encoders.b<?>> objectEncoders = new HashMap();
    private final Map<Class<?>, com.google.firebase.encoders.d<?>> valueEncoders = new HashMap();
    private com.google.firebase.encoders.b<Object> fallbackEncoder = unsupportedEncoder;
    private boolean ignoreNullValues = false;

    private static final class Rfc3339DateEncoder implements com.google.firebase.encoders.d<Date> {
        private static final DateFormat formatter;

        static {
            // The literal 'Z' is correct only because the time zone is set to UTC just below. For
            // example, epoch millisecond 0 formats as 1970-01-01T00:00:00.000Z.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            formatter = simpleDateFormat;
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public void a(Date date, com.google.firebase.encoders.e context) throws IOException {
            // Writes the formatted text as a single value.
            context.b(formatter.format(date));
        }
    }

    public JsonDataEncoderBuilder() {
        // These use registerEncoder, so they are value encoders; a later registerObjectEncoder for
        // the same class replaces them.
        registerEncoder(String.class, stringEncoder);
        registerEncoder(Boolean.class, booleanEncoder);
        registerEncoder(Date.class, dateEncoder);
    }

    private static void encodeBoolean(Boolean bool, com.google.firebase.encoders.e context) throws IOException {
        context.c(bool);
    }

    private static void encodeString(String str, com.google.firebase.encoders.e context) throws IOException {
        context.b(str);
    }

    private static void encodeUnsupported(Object obj, com.google.firebase.encoders.c context) throws IOException {
        throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }

    public com.google.firebase.encoders.a createEncoder() {
        return new com.google.firebase.encoders.a() {
            @Override
            public void a(Object obj, Writer writer) throws IOException {
                // Reads the builder's maps, fallback and null flag through the outer instance each
                // time, rather than copying them when createEncoder runs.
                JsonValueWriter jsonValueWriter = new JsonValueWriter(writer, JsonDataEncoderBuilder.this.objectEncoders, JsonDataEncoderBuilder.this.valueEncoders, JsonDataEncoderBuilder.this.fallbackEncoder, JsonDataEncoderBuilder.this.ignoreNullValues);
                jsonValueWriter.write(obj, false);
                jsonValueWriter.close();
            }

            @Override
            public String encode(Object obj) {
                StringWriter stringWriter = new StringWriter();
                try {
                    // An IOException is dropped, and whatever text was written before it is still
                    // returned.
                    a(obj, stringWriter);
                } catch (IOException unused) {
                }
                return stringWriter.toString();
            }
        };
    }

    public JsonDataEncoderBuilder configureWith(JsonConfigurator jsonConfigurator) {
        // Hands this builder to the configurator so it can register encoders, and returns the
        // builder for chaining.
        jsonConfigurator.configure(this);
        return this;
    }

    public JsonDataEncoderBuilder ignoreNullValues(boolean z) {
        this.ignoreNullValues = z;
        return this;
    }

    @Override
    public <T> JsonDataEncoderBuilder registerObjectEncoder(Class<T> cls, com.google.firebase.encoders.b<? super T> encoder) {
        this.objectEncoders.put(cls, encoder);
        // Removing the class from the value map keeps each class under only one kind of encoder;
        // registerEncoder does the reverse.
        this.valueEncoders.remove(cls);
        return this;
    }

    public <T> JsonDataEncoderBuilder registerEncoder(Class<T> cls, com.google.firebase.encoders.d<? super T> encoder) {
        this.valueEncoders.put(cls, encoder);
        this.objectEncoders.remove(cls);
        return this;
    }
}

/*
 * Runs tree-style JsonSerializer and JsonDeserializer objects inside Gson's streaming TypeAdapter
 * model. Reading parses the stream into a JsonElement and passes it to the deserializer. Writing
 * asks the serializer for a tree and streams it out. When one side is absent, that direction goes
 * to a delegate adapter, which Gson finds lazily by skipping this adapter's factory.
 * SingleTypeFactory decides which types get a TreeTypeAdapter, matching either an exact type or
 * any subtype of a hierarchy class. ContextImpl routes nested calls back to the same Gson
 * instance.
 */
package app.json.adapter;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.internal.Streams;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Adapts a tree-style serializer/deserializer as a streaming TypeAdapter. Since the tree adapter
 * may be serialization-only or deserialization-only, this class has a facility to lookup a
 * delegate type adapter on demand.
 */
public final class TreeTypeAdapter<T> extends TypeAdapter<T> {

    public final TypeAdapterFactory factory;
    public final JsonSerializer<T>   serializer;
    public final JsonDeserializer<T> deserializer;
    /**
     * Not final because it is filled on first use by getDelegateAdapter and then cached.
     */
    public TypeAdapter<T> delegate;
    public final Gson       gson;
    public final TypeToken<T> typeToken;
    public final TreeTypeAdapter<T>.ContextImpl context = new ContextImpl();

    public final TypeAdapter<T> getDelegateAdapter() {
        TypeAdapter delegate = this.delegate;
        if (delegate == null) {
            // Passing this adapter's own factory makes Gson skip it and return the next matching
            // adapter, which prevents the lookup from returning this same adapter and recursing
            // forever.
            delegate = this.delegate = gson.getDelegateAdapter(factory, typeToken);
        }
        return delegate;
    }

    public TreeTypeAdapter(JsonSerializer<T> serializer, JsonDeserializer<T> deserializer, Gson gson, TypeToken<T> typeToken, TypeAdapterFactory factory) {
        this.serializer = serializer;
        this.deserializer = deserializer;
        this.gson = gson;
        this.typeToken = typeToken;
        this.factory = factory;
    }

    @Override
    public T read(JsonReader in) throws IOException {
        // A serialize-only adapter still reads through the delegate rather than failing.
        if (deserializer == null)
            return getDelegateAdapter().read(in);
        JsonElement value = Streams.parse(in);
        // JSON null short-circuits to a Java null, so the deserializer is never called with a
        // JsonNull.
        if (value.isJsonNull())
            return null;
        return deserializer.deserialize(value, typeToken.getType(), context);
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        if (serializer == null)
            getDelegateAdapter().write(out, value);
        else {
            // Null values are written as JSON null here, so the serializer never receives null.
            if (value == null) {
                out.nullValue();
                return;
            }
            JsonElement tree = serializer.serialize(value, typeToken.getType(), context);
            Streams.write(tree, out);
        }
    }

    /**
     * Returns a new factory that will match each type against {@code exactType}.
     */
    public static TypeAdapterFactory newFactory(TypeToken<?> exactType, Object typeAdapter) {
        // True only when the token is a plain class, for example String, and false for a
        // parameterized type such as List<String>, whose Type differs from its raw class.
        boolean matchRawType = exactType.getType() == exactType.getRawType();
        return new SingleTypeFactory(typeAdapter, exactType, matchRawType, null);
    }

    /**
     * Returns a new factory that will match each type's raw type for assignability to {@code
     * hierarchyType}.
     */
    public static TypeAdapterFactory newFactory(Class<?> hierarchyType, Object typeAdapter) {
        // No exact type and no raw matching; create then tests assignability against
        // hierarchyType.
        return new SingleTypeFactory(typeAdapter, null, false, hierarchyType);
    }

    public static final class SingleTypeFactory implements TypeAdapterFactory {
        public final TypeToken<?>          exactType;
        public final boolean               matchRawType;
        public final Class<?>              hierarchyType;
        public final JsonSerializer<?>     serializer;
        public final JsonDeserializer<?>   deserializer;

        public SingleTypeFactory(Object typeAdapter, TypeToken<?> exactType, boolean matchRawType, Class<?> hierarchyType) {
            serializer = typeAdapter instanceof JsonSerializer ? (JsonSerializer<?>) typeAdapter : null;
            deserializer = typeAdapter instanceof JsonDeserializer ? (JsonDeserializer<?>)typeAdapter : null;
            // The argument must implement at least one of the two interfaces, otherwise an
            // IllegalArgumentException is thrown.
            $Gson$Preconditions.checkArgument(serializer != null || deserializer != null);
            this.exactType = exactType;
            this.matchRawType = matchRawType;
            this.hierarchyType = hierarchyType;
        }

        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // With an exact token for String, a request for String matches by equality; with an
            // exact token for List<String>, a request for List<Integer> does not match, because
            // matchRawType is false.
            boolean matches = exactType != null ?
                    exactType.equals(type) || matchRawType && exactType.getType() == type.getRawType()
                    : hierarchyType.isAssignableFrom(type.getRawType());
            // Returning null tells Gson this factory does not handle the type, so Gson moves on to
            // its next factory.
            return matches ? new TreeTypeAdapter<T>((JsonSerializer<T>) serializer, (JsonDeserializer<T>) deserializer,gson, type, this) : null;
        }
    }

    /**
     * Nested serialize and deserialize calls go through the full Gson instance, so they use every
     * registered adapter, including this one, for the nested types.
     */
    public final class ContextImpl implements JsonSerializationContext, JsonDeserializationContext {
        public JsonElement serialize(Object src) {
            return gson.toJsonTree(src);
        }

        public JsonElement serialize(Object src, Type typeOfSrc) {
            return gson.toJsonTree(src, typeOfSrc);
        }

        @SuppressWarnings("unchecked")
        public <R> R deserialize(JsonElement json, Type typeOfT) throws JsonParseException {
            return (R) gson.fromJson(json, typeOfT);
        }
    }
}

/*
 * Wraps a Gson adapter so that serialization can switch to the adapter for a value's actual class.
 * Reading always goes straight to the wrapped delegate. Writing first works out the runtime type
 * from the declared type and the value. It then asks Gson for that type's adapter, and falls back
 * to the delegate when the runtime adapter is only reflective but the declared one is not.
 */
package app.json.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class RuntimeTypeAdapter<T> extends TypeAdapter<T> {
    public final TypeAdapter<T> delegate;
    public final Gson gson;
    public final Type type;

    public RuntimeTypeAdapter(Gson context, TypeAdapter<T> delegate, Type type) {
        this.gson = context;
        this.delegate = delegate;
        this.type = type;
    }

    /**
     * Returns the value's class only when the declared type carries little information: Object, a
     * type variable, or a plain Class; a declared List<String> stays as is, while a declared
     * Object with a String value gives String.class, and a null value always keeps the declared
     * type.
     */
    public final Type getRuntimeType(Type type, Object object) {
        if (object == null || type != Object.class && !(type instanceof TypeVariable) && !(type instanceof Class))
            return type;
        return object.getClass();
    }

    @Override
    public T read(JsonReader in) throws IOException {
        return delegate.read(in);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter out, T value) throws IOException {
        TypeAdapter chosen = delegate;
        Type runtimeType = getRuntimeType(type, value);
        // Compared by reference, so the runtime lookup happens only when getRuntimeType returned a
        // different Type object.
        if (runtimeType != type) {
            chosen = gson.getAdapter(TypeToken.get(runtimeType));
            // keep the declared adapter if the runtime one is only the reflective fallback
            if (chosen instanceof ReflectiveTypeAdapterFactory.Adapter && !(delegate instanceof ReflectiveTypeAdapterFactory.Adapter))
                chosen = delegate;
        }
        chosen.write(out, value);
    }
}

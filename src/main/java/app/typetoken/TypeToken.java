/*
 * Captures a generic Java type at runtime, along with its raw class and a cached hash. The
 * no-argument constructor reads the type argument from an anonymous subclass's generic superclass,
 * while the Type constructor and the static get methods wrap a given type directly. Both paths
 * canonicalize the type through Gson's helpers, so tokens for equal types compare equal.
 */
package app.typetoken;

import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeToken<T> {
    public final Type type;
    public final   Class<? super T> rawType;
    public final int    hashCode;

    /**
     * Intended for anonymous subclasses such as new TypeToken<List<String>>(){}, where the type
     * argument survives in the class's generic superclass.
     */
    public TypeToken() {
        type = getSuperclassTypeParameter(getClass());
        rawType = (Class<? super T>) $Gson$Types.getRawType(type);
        // Cached once because the token is immutable.
        hashCode = type.hashCode();
    }

    public static Type getSuperclassTypeParameter(Class<?> subclass) {
        Type superclass = subclass.getGenericSuperclass();
        // A raw subclass with no type argument reports a plain Class as its superclass, so there
        // is no parameter to read.
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        ParameterizedType parameterized = (ParameterizedType) superclass;
        return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
    }

    public final Class<? super T> getRawType() {
        return rawType;
    }

    @Override
    public final boolean equals(Object o) {
        // Compares canonical types structurally, not by reference, so two separately built tokens
        // for List<String> are equal.
        return o instanceof TypeToken && $Gson$Types.equals(type, ((TypeToken<?>) o).type);
    }

    @Override
    public final int hashCode() {
        return hashCode;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(type);
    }

    public static TypeToken<?> get(Type type) {
        // Returns the token typed as Object because a bare Type carries no compile-time type
        // parameter.
        return new TypeToken<Object>(type);
    }

    public TypeToken(Type type) {
        // Null is rejected up front, before canonicalize or hashCode could act on it.
        $Gson$Preconditions.checkNotNull(type);
        this.type = $Gson$Types.canonicalize(type);
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        this.hashCode = this.type.hashCode();
    }

    public static <T> TypeToken<T> get(Class<T> type) {
        return new TypeToken<>(type);
    }

    public final Type getType() {
        return type;
    }
}

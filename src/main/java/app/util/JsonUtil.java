/*
 * Converts objects to and from JSON through one shared Gson instance and parses JSON arrays into
 * typed lists.
 */
package app.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's one JSON helper, over a single Gson instance.
 */
public class JsonUtil {

    public static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Parses a JSON array into a list of clazz. Null or empty text gives an empty list.
     */
    public static <T> List<T> parseList(String json, Class<T> clazz) {
        // Building the type List<clazz> makes Gson create clazz elements, where a raw List type
        // would give maps; Gson returns null for null or empty text, which the next line turns
        // into an empty list.
        List<T> list = GSON.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
        return list == null ? new ArrayList<T>() : list;
    }
}

/*
 * Checks the app's library adapters on their own: Gson factories built by TreeTypeAdapter with
 * only a serializer or only a deserializer, with exact-type or hierarchy matching, and
 * RuntimeTypeAdapter choosing a writer by the value's runtime class. It also checks
 * GifSizeFilter's bounds, GlideImageLoader's four load calls, and the greenDAO session and helper
 * over five tables. Animal and Dog are the small hierarchy the Gson tests use, and image builds
 * picker items from real temporary files.
 */
package com.selrono.quatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.selrono.quatro.base.Q_BaseApplication;
import com.selrono.quatro.data.CommentDao;
import com.selrono.quatro.data.ConversationDao;
import com.selrono.quatro.data.DynamicDao;
import com.selrono.quatro.data.FocusDao;
import com.selrono.quatro.data.MessageListDao;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import app.dao.DaoSession;
import app.json.adapter.RuntimeTypeAdapter;
import app.json.adapter.TreeTypeAdapter;
import app.matisse.filter.GifSizeFilter;
import app.matisse.filter.GlideImageLoader;

/** The app's library parts: Gson tree/runtime adapters, the GIF filter, the Glide loader, the greenDAO master. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest extends TestSupport {

    static class Animal { String name = "rex"; }

    /**
     * Gson writes a subclass's own fields before inherited ones, which is why the expected JSON
     * lists bark before name.
     */
    static class Dog extends Animal { int bark = 3; }

    /**
     * Plain Gson with only reflective adapters; it is used as a delegate source and to compare DAO
     * rows field by field.
     */
    static final Gson GSON = new Gson();

    @Test
    public void treeTypeAdapterFactories() {
        JsonSerializer<Animal> ser = (a, type, ctx) -> new JsonPrimitive("animal " + a.name);
        JsonDeserializer<Animal> de = (json, type, ctx) -> {
            Animal a = new Animal();
            a.name = json.getAsString();
            return a;
        };
        // A factory keyed by a TypeToken matches Animal exactly: the serializer handles Animal,
        // null is written as null, reading falls back to the reflective adapter, and a Dog is not
        // matched, so it is written field by field.
        Gson serOnly = new GsonBuilder().registerTypeAdapterFactory(TreeTypeAdapter.newFactory(TypeToken.get(Animal.class), ser)).create();
        assertEquals("\"animal rex\"", serOnly.toJson(new Animal()));
        assertEquals("null", serOnly.toJson(null, Animal.class));
        assertEquals("tom", serOnly.fromJson("{\"name\":\"tom\"}", Animal.class).name);
        assertEquals("{\"bark\":3,\"name\":\"rex\"}", serOnly.toJson(new Dog()));

        // With only a deserializer, a JSON string becomes an Animal named after it, JSON null
        // gives null, and writing falls back to reflection.
        Gson deOnly = new GsonBuilder().registerTypeAdapterFactory(TreeTypeAdapter.newFactory(TypeToken.get(Animal.class), de)).create();
        assertEquals("tom", deOnly.fromJson("\"tom\"", Animal.class).name);
        assertNull(deOnly.fromJson("null", Animal.class));
        assertEquals("{\"name\":\"rex\"}", deOnly.toJson(new Animal()));

        // The Class overload matches the whole hierarchy, so a Dog, alone or as an array element,
        // goes through the serializer.
        Gson hierarchy = new GsonBuilder().registerTypeAdapterFactory(TreeTypeAdapter.newFactory(Animal.class, ser)).create();
        assertEquals("\"animal rex\"", hierarchy.toJson(new Dog()));
        assertEquals("[\"animal rex\"]", hierarchy.toJson(new Dog[]{new Dog()}));
    }

    @Test
    public void runtimeTypeAdapterWritesFieldByValueClass() {
        // The declared type is Animal and the delegate is the reflective Animal adapter, so a Dog
        // value is written by Dog's adapter and bark appears; null writes null.
        RuntimeTypeAdapter<Animal> field = new RuntimeTypeAdapter<>(GSON, GSON.getAdapter(Animal.class), Animal.class);
        assertEquals("{\"bark\":3,\"name\":\"rex\"}", field.toJson(new Dog()));
        assertEquals("null", field.toJson(null));

        TypeAdapter<Animal> fixed = new TypeAdapter<Animal>() {
            @Override public void write(JsonWriter out, Animal value) throws IOException { out.value("fixed"); }
            @Override public Animal read(JsonReader in) { return null; }
        };
        // A delegate that is not reflective is kept even for a Dog, so the output stays "fixed".
        assertEquals("\"fixed\"", new RuntimeTypeAdapter<>(GSON, fixed, Animal.class).toJson(new Dog()));
        Gson runtimeRegistered = new GsonBuilder().registerTypeAdapter(Dog.class, fixed).create();
        // Here the delegate is reflective, but this Gson has an adapter registered for Dog, and
        // the value's runtime class selects that adapter.
        assertEquals("\"fixed\"", new RuntimeTypeAdapter<>(runtimeRegistered, runtimeRegistered.getAdapter(Animal.class), Animal.class).toJson(new Dog()));
    }

    static Item image(String mime, int w, int h, long size) throws IOException {
        // Writes a blank RGB image of w by h pixels in the given ImageIO format; the Item carries
        // the size argument rather than the file's length, so filters see the declared byte count.
        File file = File.createTempFile("img", "." + mime);
        ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), mime, file);
        return new Item(1, "image/" + mime, size, Uri.fromFile(file));
    }

    @Test
    public void gifSizeFilterRefusesSmallOrLargeGifs() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        // Requires at least 320 by 320 pixels and at most 5 * K * K bytes; the asserts treat K as
        // 1024.
        Filter filter = new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K);
        IncapableCause small = filter.filter(context, image("gif", 319, 400, 1000));
        assertEquals(IncapableCause.DIALOG, small.getForm());
        assertEquals("GIF 图片需至少 320x320 像素，且不超过 5.0 M", small.getMessage());
        // A height that is too short is refused like a width that is too narrow, and 5 MiB plus
        // one byte is refused.
        assertTrue(filter.filter(context, image("gif", 400, 319, 1000)) != null);
        assertTrue(filter.filter(context, image("gif", 400, 400, 5 * 1024 * 1024 + 1)) != null);
        // Both bounds are inclusive, so exactly 320 by 320 and exactly 5 MiB pass; a PNG is not
        // checked at all, even at 50 MiB.
        assertNull(filter.filter(context, image("gif", 320, 320, 5 * 1024 * 1024)));
        assertNull(filter.filter(context, image("png", 10, 10, 50 * 1024 * 1024)));
    }

    @Test
    public void glideImageLoaderLoadsEachCallsUri() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        // One real PNG on disk is loaded through each of the four calls into its own view.
        Uri uri = image("png", 40, 20, 0).getContentUri();
        GlideImageLoader loader = new GlideImageLoader();
        ImageView[] views = {new ImageView(context), new ImageView(context), new ImageView(context), new ImageView(context)};
        loader.loadImage(context, 40, 20, views[0], uri);
        loader.loadGifImage(context, 40, 20, views[1], uri);
        loader.loadThumbnail(context, 10, new ColorDrawable(0), views[2], uri);
        loader.loadGifThumbnail(context, 10, new ColorDrawable(0), views[3], uri);
        // Each view must end up with a BitmapDrawable; the ColorDrawable placeholders passed to
        // the thumbnail calls don't meet that.
        for (ImageView view : views) {
            waitUntil(() -> view.getDrawable() instanceof BitmapDrawable);
        }
    }

    @Test
    public void daoMasterCreatesUsesAndRecreatesTheFiveTables() {
        Q_BaseApplication app = Q_BaseApplication.getInstance();
        DaoSession session = app.getDaoSession();
        // A second session without an identity scope reads rows from the database instead of the
        // app session's cached objects, so the comparison checks what was stored.
        DaoSession stored = app.daoMaster.newSession(IdentityScopeType.None);
        Object[] rows = {new CommentDao(null, 7L, "评论", 1L), new ConversationDao(null, 1001L, 1002L, "hi", (byte) 2),
                new DynamicDao(null, "帖子", "p.png"), new FocusDao(null, "{}"), new MessageListDao(null, 1002L, "f", "阿月", "图片", 3L)};
        // One sample row per table, and the app session must expose exactly these five DAOs.
        assertEquals(rows.length, session.getAllDaos().size());
        for (Object row : rows) {
            long id = session.insert(row);
            // Gson output compares every field of the inserted row with the row loaded back by its
            // new id.
            assertEquals(GSON.toJson(row), GSON.toJson(stored.load(row.getClass(), id)));
        }
        // Upgrading from version 1 to 2 must leave all five tables present and empty: count()
        // works on each one and returns 0.
        app.dbHelper.onUpgrade(app.dbHelper.getWritableDb(), 1, 2);
        for (Object row : rows) {
            assertEquals(0, stored.getDao(row.getClass()).count());
        }
    }
}

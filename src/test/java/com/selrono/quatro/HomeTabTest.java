/*
 * Drives the home tab end to end under Robolectric. openHome registers every catalogue song with
 * the shadow media player, signs user 1001 in and walks from splash through guide to home, and
 * pair taps listen and waits for a partner. The first test checks that pairing returns before a
 * slow stream prepares, then checks the avatars, the song name, the player state, the layout
 * shift, the two partner screens and disconnecting. The second makes one request fail, then forces
 * both random picks to the last index to show that neither pick leaves out the end of its list.
 */
package com.selrono.quatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import com.selrono.quatro.activity.QGuideActivity;
import com.selrono.quatro.activity.QHomeActivity;
import com.selrono.quatro.activity.QOtherInfoActivity;
import com.selrono.quatro.activity.QOtherListenActivity;
import com.selrono.quatro.base.Q_BaseApplication;
import com.selrono.quatro.entity.QSongEntity;
import com.selrono.quatro.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Random;

import app.util.MediaHelper;
import app.util.UserPrefs;
import cn.stwkdi.R;

/** The home tab: pairing with a random user and song, listening together, disconnecting. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest extends TestSupport {

    /** The media address the app forms for a catalogue song (the id after "song/"). */
    static DataSource media(QSongEntity song) {
        String url = song.getSongUrl();
        // Skips the five characters of "song/"; the URL must contain that marker and another "/"
        // after the id, so for ".../song/123/..." the id is "123" and the source ends in
        // "123.mp3".
        int start = url.indexOf("song/") + 5;
        return DataSource.toDataSource("http://music.163.com/song/media/outer/url?id="
                + url.substring(start, url.indexOf("/", start)) + ".mp3");
    }

    /** Signs user 1001 in and opens the home tab as a user reaches it; the catalogue is playable. */
    static QHomeActivity openHome() {
        // Registers every catalogue song so the shadow player can prepare it: 180000 ms long with
        // a preparation delay of 0.
        for (QSongEntity song : MediaHelper.getSongList()) {
            ShadowMediaPlayer.addMediaInfo(media(song), new ShadowMediaPlayer.MediaInfo(180000, 0));
        }
        Activity splash = signIn(1001);
        QGuideActivity guide = follow(splash, QGuideActivity.class);
        click(guide.findViewById(R.id.ll_start));
        return follow(guide, QHomeActivity.class);
    }

    /** Taps "listen" and waits for the pairing. */
    static HomeFragment pair(QHomeActivity home) {
        // The home activity keeps this tab's fragment at index 0.
        HomeFragment fragment = (HomeFragment) home.fragments[0];
        click(fragment.tv_listen);
        // Pairing counts as done once otherUser is set; the wait gives the request time to answer.
        waitUntil(() -> fragment.otherUser != null);
        return fragment;
    }

    /** What Glide was asked to load into the view. */
    static Object glideModel(ImageView view) throws Exception {
        // Glide keeps the view's current request as a tag under this id, and its private "model"
        // field holds what was passed to load; getDeclaredField looks only at the request's own
        // class, so a request type without that field throws NoSuchFieldException.
        Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    @Test
    public void listenPairsListensAndDisconnects() throws Exception {
        QHomeActivity home = openHome();
        // Registers the same sources again with a 3000 ms preparation delay after home is open, so
        // the stream that pairing starts is still preparing when the timing assertion runs.
        for (QSongEntity song : MediaHelper.getSongList()) { // slow streams
            ShadowMediaPlayer.addMediaInfo(media(song), new ShadowMediaPlayer.MediaInfo(180000, 3000));
        }
        long tapped = SystemClock.uptimeMillis();
        HomeFragment fragment = pair(home);
        assertTrue(SystemClock.uptimeMillis() - tapped < 3000); // pairing does not wait for the stream
        // Advancing the main looper by 3 s lets the 3000 ms preparation finish, which is what lets
        // the player reach STARTED below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The user's own avatar comes from the test server at img/face plus the user id.
        assertEquals(server.url() + "/img/face1001.png", glideModel(fragment.img_head));
        assertNotEquals(1001L, fragment.otherUser.getUserId().longValue());
        assertEquals(fragment.otherUser.getFace(), glideModel(fragment.img_head_other));
        assertEquals(View.VISIBLE, fragment.ll_other.getVisibility());
        String song = fragment.currentSong.getName();
        assertEquals(song, fragment.tv_song_name_other.getText().toString());
        assertEquals(song, UserPrefs.getSongName());
        ShadowMediaPlayer player = shadowOf(Q_BaseApplication.getInstance().getMediaPlayer());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());

        // Records the own panel's position; toggling listen must move it, and disconnecting must
        // put it back within 0.5 px.
        float y = fragment.ll_mine.getY();
        click(fragment.ll_listen);
        assertEquals("断开", fragment.tv_listen.getText().toString());
        assertNotEquals(y, fragment.ll_mine.getY(), 0.5f);

        // Taps on the partner panel and on the music box each open a partner screen started from
        // the home activity.
        click(fragment.ll_other);
        QOtherInfoActivity info = follow(home, QOtherInfoActivity.class);
        assertEquals(fragment.otherUser.getNick(), info.tv_name.getText().toString());
        assertEquals(song, info.tv_song_name.getText().toString());
        click(fragment.img_music_box);
        QOtherListenActivity listen = follow(home, QOtherListenActivity.class);
        assertEquals("在听 " + song, listen.tv_song_name.getText().toString());
        // Calls onResume directly, as on returning from those screens; the music box must stay
        // shown while still paired.
        fragment.onResume();
        assertEquals(View.VISIBLE, fragment.img_music_box.getVisibility());

        // Tapping the label while paired disconnects: the label returns, the partner panel hides
        // and the own panel goes back to its recorded Y.
        click(fragment.tv_listen);
        assertEquals("收听", fragment.tv_listen.getText().toString());
        assertEquals(View.GONE, fragment.ll_other.getVisibility());
        assertEquals(y, fragment.ll_mine.getY(), 0.5f);
    }

    @Test
    public void failedRequestLetsTheNextTapAskAgainAndPicksSpanWholeLists() {
        QHomeActivity home = openHome();
        HomeFragment fragment = (HomeFragment) home.fragments[0];
        // Points the API property at a local port the test expects to refuse, so the pairing
        // request fails; loading turning false marks the end of that attempt.
        System.setProperty("quatro.api", "http://127.0.0.1:1");
        click(fragment.tv_listen);
        waitUntil(() -> !fragment.loading);
        assertNull(fragment.otherUser);
        assertEquals(View.GONE, fragment.ll_other.getVisibility());

        // Restores the test server, so the second tap must send a new request rather than stay
        // blocked by the failed one.
        System.setProperty("quatro.api", server.url());
        // nextInt(bound) returns bound - 1, so with n candidates the pick is index n - 1; the
        // asserts expect user 1006 and the last catalogue song.
        fragment.random = new Random() {
            @Override
            public int nextInt(int bound) {
                return bound - 1;
            }
        };
        pair(home);
        assertEquals(View.VISIBLE, fragment.ll_other.getVisibility());
        assertEquals(1006L, fragment.otherUser.getUserId().longValue());
        List<QSongEntity> songs = MediaHelper.getSongList();
        assertEquals(songs.get(songs.size() - 1).getName(), fragment.currentSong.getName());
    }
}

/*
 * Home screen that pairs the logged-in user with a random other user and song and plays that song
 * through the application's shared MediaPlayer. Tapping tv_listen either disconnects and slides
 * ll_mine back, or requests a user list, guarded by loading. GetUserListSuccess picks a user and a
 * song, fades in the other panel and prepares the player. Tapping ll_listen saves ll_mine's
 * position, slides it under the other panel and sets a new source when nothing is playing.
 * onResume refreshes the avatar and the music box state once created is set.
 */
package com.selrono.quatro.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.stwkdi.R;

import com.miriria.base_self_innovate.model.vo.UserVo;
import com.selrono.quatro.base.Q_BaseApplication;
import com.selrono.quatro.entity.QSongEntity;
import com.selrono.quatro.mvp.getUserList.GetUserListPresenter;
import com.selrono.quatro.mvp.getUserList.GetUsetListView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import lib.core.base.util.AppDataManager;
import app.util.DensityUtil;
import app.util.MediaHelper;
import app.util.UserPrefs;

import java.io.IOException;
import java.util.List;
import java.util.Random;

public class HomeFragment extends Fragment implements GetUsetListView {

  @BindView(R.id.img_head)
  public ImageView img_head;
  @BindView(R.id.img_head_other)
  public ImageView img_head_other;
  @BindView(R.id.ll_listen)
  public LinearLayout ll_listen;
  @BindView(R.id.ll_mine)
  public LinearLayout ll_mine;
  @BindView(R.id.ll_other)
  public LinearLayout ll_other;
  @BindView(R.id.tv_listen)
  public TextView tv_listen;
  @BindView(R.id.tv_song_name)
  public TextView tv_song_name;
  @BindView(R.id.tv_song_name_other)
  public TextView tv_song_name_other;
  @BindView(R.id.img_music_box)
  public ImageView img_music_box;

  /**
   * Set after the first onActivityCreated, so onResume does nothing until views and presenter
   * exist.
   */
  public boolean created = false;
  /**
   * True while ll_mine sits under the other user's panel; it decides whether tv_listen disconnects
   * or fetches a new match.
   */
  public boolean listening = false;
  /**
   * Position of ll_mine before it was moved. A savedX of 0 is read as no saved position.
   */
  public float savedX;
  public float savedY;
  public Random random = new Random();
  public UserVo otherUser;
  public QSongEntity currentSong;
  public GetUserListPresenter presenter;
  /**
   * Blocks overlapping user-list requests; both presenter callbacks clear it.
   */
  public boolean loading = false;

  @OnClick({
          R.id.ll_other,
          R.id.ll_listen,
          R.id.tv_listen,
          R.id.img_music_box,
  })
  public void onClick(View v){
    if(v.getId() == R.id.ll_other){
      // Both this route and the music box route read otherUser and currentSong, which
      // GetUserListSuccess assigns.
      ARouter.getInstance().build("/app/otherinfo")
              .withSerializable("user", otherUser)
              .withString("song", currentSong.getName())
              .navigation(getContext());
    }else if(v.getId() == R.id.tv_listen){
      // Hides the other user's panel before either branch runs, so each tap clears the current
      // match.
      ll_other.setVisibility(View.GONE);
      ll_listen.setVisibility(View.GONE);
      img_music_box.setVisibility(View.GONE);

      if(listening){
        listening = false;
        // ll_mine jumps to its saved place first, then animates from the old offset to zero, so it
        // appears to slide. Example: moving from y 400 back to 100 gives a fromY of 300, and it
        // slides up 300 pixels.
        float beforeX = ll_mine.getX();
        float beforeY = ll_mine.getY();
        ll_mine.setX(savedX);
        ll_mine.setY(savedY);
        TranslateAnimation translateAnimation = new TranslateAnimation(beforeX - ll_mine.getX(),
                0,beforeY - ll_mine.getY(), 0);
        translateAnimation.setDuration(500);
        ll_mine.startAnimation(translateAnimation);
        tv_listen.setText("收听");
      }else{

        // Restores ll_mine to its saved place when one was recorded, before a new match is
        // requested.
        if(savedX != 0){
          ll_mine.setX(savedX);
          ll_mine.setY(savedY);
        }
        // Returns without a request while one is pending; GetUserListSuccess and GetUserListFailed
        // both reset loading.
        if(loading) return;
        loading = true;
        presenter.getUserList(AppDataManager.getLoginData().getUserVo().getUserId(), 10, 0, 1);

      }
    }else if(v.getId() == R.id.img_music_box){
      ARouter.getInstance().build("/app/otherlisten")
              .withSerializable("user", otherUser)
              .withString("song", currentSong.getName())
              .navigation(getContext());
    }else if(v.getId() == R.id.ll_listen){
      listening = true;
      ll_listen.setVisibility(View.GONE);
      // Records where ll_mine is, then moves it to ll_other's x and below ll_other's bottom by
      // DensityUtil.dp2px of 10. The animation then slides it there from the recorded spot, the
      // same way as in the disconnect branch.
      savedX = ll_mine.getX();
      savedY = ll_mine.getY();
      ll_mine.setX(ll_other.getX());
      ll_mine.setY(ll_other.getBottom() + DensityUtil.dp2px(getContext(), 10));

      TranslateAnimation translateAnimation = new TranslateAnimation(savedX - ll_mine.getX(),
              0,savedY - ll_mine.getY(), 0);
      translateAnimation.setDuration(500);
      ll_mine.startAnimation(translateAnimation);
      tv_listen.setText("断开");
      // Leaves the current source alone while the shared player is playing, so a playing song is
      // not reset.
      if(!Q_BaseApplication.getInstance().getMediaPlayer().isPlaying()){
        try {
          // Takes the text between "song/" and the next slash, or the link's end. Example: for
          // "x/song/123/y", startIdx is just past "song/" (+5, its length) and the id is "123",
          // which then forms the media address with a .mp3 suffix.
          int startIdx = currentSong.getSongUrl().indexOf("song/")+5;
          int endIdx = currentSong.getSongUrl().indexOf("/", startIdx);
          if (endIdx < 0) endIdx = currentSong.getSongUrl().length();
          String url = "http://music.163.com/song/media/outer/url?id="+
                  (currentSong.getSongUrl().substring(startIdx, endIdx))+".mp3";
          // reset comes before setDataSource because MediaPlayer takes a new source only from its
          // idle state. prepareAsync prepares off the main thread; the player starts once ready.
          Q_BaseApplication.getInstance().getMediaPlayer().reset();
          Q_BaseApplication.getInstance().getMediaPlayer().setDataSource(url);
          Q_BaseApplication.getInstance().getMediaPlayer().prepareAsync();
          img_music_box.setVisibility(View.VISIBLE);

          // Stored so onResume can show this name again in tv_song_name while the player is
          // playing.
          UserPrefs.setSongName(currentSong.getName());

        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
          @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_home, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // initUser needs the bound img_head, so it runs after onCreateView. created is set last, and
    // the onResume that follows therefore runs initUser again.
    initUser();
    created = true;
  }

  public final void initUser(){
    // Replaces the presenter on every call and reloads the logged-in user's avatar as a circle, so
    // a changed avatar shows on return to the screen.
    presenter = new GetUserListPresenter(this);
    Glide.with(getContext()).load(AppDataManager.getLoginData().getUserVo().getFace())
            .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(img_head);
  }

  @Override
  public void onResume() {
    super.onResume();

    if(created) {
      initUser();
      // Hides the music box when the shared player is not playing; otherwise it restores the saved
      // song name from UserPrefs.
      if (!Q_BaseApplication.getInstance().getMediaPlayer().isPlaying()) {
        img_music_box.setVisibility(View.GONE);
      } else {
        tv_song_name.setText(UserPrefs.getSongName());
      }
    }
  }

  @Override
  public void GetUserListSuccess(List<UserVo> userVos) {
    // Clears loading first so a later tap can request again. An empty list makes random.nextInt
    // throw IllegalArgumentException, because its bound must be positive.
    loading = false;
    // Picks any user of the returned list.
    otherUser = userVos.get(random.nextInt(userVos.size()));

    ll_other.setVisibility(View.VISIBLE);
    ll_listen.setVisibility(View.VISIBLE);
    img_music_box.setVisibility(View.VISIBLE);

    Glide.with(getContext()).load(otherUser.getFace())
            .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(img_head_other);

    // One alpha animation instance drives all three views, so they fade in together over 500 ms.
    AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
    alphaAnimation.setDuration(500);
    ll_other.startAnimation(alphaAnimation);
    ll_listen.startAnimation(alphaAnimation);
    img_music_box.startAnimation(alphaAnimation);

    // The song is chosen independently of the user, uniformly from MediaHelper's list.
    currentSong = MediaHelper.getSongList().get(random.nextInt(MediaHelper.getSongList().size()));
    tv_song_name_other.setText(currentSong.getName());
    tv_song_name.setText(currentSong.getName());

    //准备播放音乐
    try {
      // Same id extraction as in onClick. If "song/" is absent, indexOf gives -1, so startIdx
      // becomes 4 and the id is read from that index.
      int startIdx = currentSong.getSongUrl().indexOf("song/")+5;
      int endIdx = currentSong.getSongUrl().indexOf("/", startIdx);
      if (endIdx < 0) endIdx = currentSong.getSongUrl().length();
      String url = "http://music.163.com/song/media/outer/url?id="+
              (currentSong.getSongUrl().substring(startIdx, endIdx))+".mp3";
      // Reset returns the shared player to its idle state, so a new source can be set even when
      // another song was loaded.
      Q_BaseApplication.getInstance().getMediaPlayer().reset();
      Q_BaseApplication.getInstance().getMediaPlayer().setDataSource(url);
      Q_BaseApplication.getInstance().getMediaPlayer().prepareAsync();
      UserPrefs.setSongName(currentSong.getName());

    } catch (IOException e) {
      e.printStackTrace();
      // Hides the music box, which was made visible above, when the source cannot be set.
      img_music_box.setVisibility(View.GONE);
    }
  }

  @Override
  public void onBegin() {

  }

  @Override
  public void onFinish() {

  }

  @Override
  public void GetUserListFailed(String message) {
    // Only clears the flag, so the panels stay hidden and another tap on tv_listen can retry.
    loading = false;
  }
}

/*
 * Copies the "user" and "song" extras into QOtherInfoActivity's userVo and songName when ARouter's
 * inject is called on it.
 */
package com.selrono.quatro.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.model.vo.UserVo;

public class QOtherInfoActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QOtherInfoActivity substitute = (QOtherInfoActivity)target;
    // The cast expects the "user" extra to hold a UserVo, as QListenActivity passes with
    // withSerializable. A missing extra leaves userVo null.
    substitute.userVo = (UserVo) substitute.getIntent().getSerializableExtra("user");
    // A missing "song" extra gives null, which loadUserInfo handles by showing a random song name.
    substitute.songName = substitute.getIntent().getStringExtra("song");
  }
}

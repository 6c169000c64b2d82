/*
 * ARouter calls inject with the activity as target to copy the launching Intent's "user" and
 * "song" extras into its @Autowired fields. The serialization service is fetched first, before
 * either extra is read.
 */
package com.selrono.quatro.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.model.vo.UserVo;

public class QOtherListenActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QOtherListenActivity substitute = (QOtherListenActivity)target;
    // A missing extra leaves user null, because casting null succeeds; an extra of any other type
    // throws ClassCastException here.
    substitute.user = (UserVo) substitute.getIntent().getSerializableExtra("user");
    substitute.song = substitute.getIntent().getStringExtra("song");
  }
}

/*
 * Copies the routing extras into a QListenActivity when ARouter's inject is called on it. Only the
 * "num" int extra is read, and it lands in listenNum.
 */
package com.selrono.quatro.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QListenActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QListenActivity substitute = (QListenActivity)target;
    // If the intent has no "num" extra, getIntExtra returns the current listenNum, so the field
    // keeps its default of 0.
    substitute.listenNum = substitute.getIntent().getIntExtra("num", substitute.listenNum);
  }
}

/*
 * Sets QDynamicActivity.circle from the serializable "entity" extra of the launching intent. The
 * field is left null when that extra is missing. ARouter's SerializationService is looked up
 * first.
 */
package com.selrono.quatro.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrono.quatro.entity.CircleListRespone;

public class QDynamicActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QDynamicActivity substitute = (QDynamicActivity)target;
    substitute.circle = (CircleListRespone) substitute.getIntent().getSerializableExtra("entity");
  }
}

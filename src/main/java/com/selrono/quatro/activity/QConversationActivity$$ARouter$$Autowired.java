/*
 * Copies the launch extras of a QConversationActivity into its fields. The "user" extra is cast to
 * UserVo. The "id" extra falls back to the activity's current conversationId when it is absent.
 * ARouter's SerializationService is looked up before either field is set.
 */
package com.selrono.quatro.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.model.vo.UserVo;

public class QConversationActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QConversationActivity substitute = (QConversationActivity)target;
    substitute.user = (UserVo) substitute.getIntent().getSerializableExtra("user");
    substitute.conversationId = substitute.getIntent().getLongExtra("id", substitute.conversationId);
  }
}

/*
 * Bundles one instance of each of the five generated DAOs over a shared database for a single unit
 * of work. The constructor takes the master's config map and clones the config for each DAO. It
 * initialises the requested identity scope on each clone, builds the DAO from it, and then
 * registers the DAO under its entity class. Because scopes live on the clones, separate sessions
 * keep separate entity caches while sharing the master's table metadata.
 */
package app.dao;

import com.greendao.gen.CommentDaoDao;
import com.greendao.gen.ConversationDaoDao;
import com.greendao.gen.DynamicDaoDao;
import com.greendao.gen.FocusDaoDao;
import com.greendao.gen.MessageListDaoDao;
import com.selrono.quatro.data.CommentDao;
import com.selrono.quatro.data.ConversationDao;
import com.selrono.quatro.data.DynamicDao;
import com.selrono.quatro.data.FocusDao;
import com.selrono.quatro.data.MessageListDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the master's configs, each carrying this session's identity scope.
     */
    public final DaoConfig commentDaoConfig;
    public final DaoConfig conversationDaoConfig;
    public final DaoConfig dynamicDaoConfig;
    public final DaoConfig focusDaoConfig;
    public final DaoConfig messageListDaoConfig;

    /**
     * Built once in the constructor and reused for the life of the session; the getters below
     * return these same instances.
     */
    public final CommentDaoDao commentDao;
    public final ConversationDaoDao conversationDao;
    public final DynamicDaoDao dynamicDao;
    public final FocusDaoDao focusDao;
    public final MessageListDaoDao messageListDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloning before initIdentityScope keeps the scope on this session's own config and leaves
        // the shared map entry untouched; a class absent from the map gives null here and a
        // NullPointerException on clone.
        commentDaoConfig = daoConfigMap.get(CommentDaoDao.class).clone();
        commentDaoConfig.initIdentityScope(type);

        conversationDaoConfig = daoConfigMap.get(ConversationDaoDao.class).clone();
        conversationDaoConfig.initIdentityScope(type);

        dynamicDaoConfig = daoConfigMap.get(DynamicDaoDao.class).clone();
        dynamicDaoConfig.initIdentityScope(type);

        focusDaoConfig = daoConfigMap.get(FocusDaoDao.class).clone();
        focusDaoConfig.initIdentityScope(type);

        messageListDaoConfig = daoConfigMap.get(MessageListDaoDao.class).clone();
        messageListDaoConfig.initIdentityScope(type);

        // Each DAO is created only after its config has its scope, since the DAO is built from
        // that config.
        commentDao = new CommentDaoDao(commentDaoConfig, this);
        conversationDao = new ConversationDaoDao(conversationDaoConfig, this);
        dynamicDao = new DynamicDaoDao(dynamicDaoConfig, this);
        focusDao = new FocusDaoDao(focusDaoConfig, this);
        messageListDao = new MessageListDaoDao(messageListDaoConfig, this);

        // Keys are the entity classes, not the DAO classes, so generic session operations given an
        // entity can find the DAO that handles it.
        registerDao(CommentDao.class, commentDao);
        registerDao(ConversationDao.class, conversationDao);
        registerDao(DynamicDao.class, dynamicDao);
        registerDao(FocusDao.class, focusDao);
        registerDao(MessageListDao.class, messageListDao);
    }

    public CommentDaoDao getCommentDao() {
        return commentDao;
    }

    public ConversationDaoDao getConversationDao() {
        return conversationDao;
    }

    public DynamicDaoDao getDynamicDao() {
        return dynamicDao;
    }

    public FocusDaoDao getFocusDao() {
        return focusDao;
    }

    public MessageListDaoDao getMessageListDao() {
        return messageListDao;
    }

}

/*
 * Defines the database schema entry point for the five generated DAO classes. The static
 * createAllTables and dropAllTables methods run the same five DAO calls in the same order. The
 * nested OpenHelper builds the tables when the database is first created, and DevOpenHelper
 * rebuilds them empty on any version change. Constructing a DaoMaster registers each DAO class
 * once. That fills the inherited config map, which newSession then hands to every DaoSession it
 * creates.
 */
package app.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.greendao.gen.CommentDaoDao;
import com.greendao.gen.ConversationDaoDao;
import com.greendao.gen.DynamicDaoDao;
import com.greendao.gen.FocusDaoDao;
import com.greendao.gen.MessageListDaoDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to the open helper and to the master, so raising it is what makes an existing
     * database go through onUpgrade.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists false, a table that already exists makes the create statement fail
        // rather than be skipped, which is why onCreate passes false only for a fresh database.
        CommentDaoDao.createTable(db, ifNotExists);
        ConversationDaoDao.createTable(db, ifNotExists);
        DynamicDaoDao.createTable(db, ifNotExists);
        FocusDaoDao.createTable(db, ifNotExists);
        MessageListDaoDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        CommentDaoDao.dropTable(db, ifExists);
        ConversationDaoDao.dropTable(db, ifExists);
        DynamicDaoDao.dropTable(db, ifExists);
        FocusDaoDao.dropTable(db, ifExists);
        MessageListDaoDao.dropTable(db, ifExists);
    }

    /**
     * Abstract because it supplies only onCreate, so each subclass must decide what an upgrade
     * does.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all tables on upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String message = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            // Dropping first with ifExists true tolerates tables that were never created, and the
            // following onCreate recreates them empty, so all stored rows are lost.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * Wraps the raw Android database so both constructors share the one registration path.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration adds an entry to daoConfigMap, and DaoSession looks up exactly these
        // five classes, so a DAO missing here makes session construction fail.
        registerDaoClass(CommentDaoDao.class);
        registerDaoClass(ConversationDaoDao.class);
        registerDaoClass(DynamicDaoDao.class);
        registerDaoClass(FocusDaoDao.class);
        registerDaoClass(MessageListDaoDao.class);
    }

    /**
     * Uses the Session identity scope, so within one session the same key yields the same cached
     * entity object.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

}

/*
 * Maps ConversationDao objects to rows of CONVERSATION_DAO for the AbstractDao base class.
 * createTable and dropTable run the SQL, the two bindValues fill a statement from an entity, and
 * readKey and both readEntity rebuild entities from a cursor. Every part keeps one column order,
 * id, userId, toUserId, contentStr, type: Properties ordinal n is bound at index n + 1 and read at
 * offset + n. Only type is primitive, so it is the only column that is always bound and declared
 * NOT NULL. After an insert the base class passes the row id to updateKeyAfterInsert.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import app.dao.DaoSession;

import com.selrono.quatro.data.ConversationDao;

/** 
 * DAO for table "CONVERSATION_DAO".
 * In the form greenDAO 3.3.0's generator writes it; the session it takes is app.dao.DaoSession.
*/
public class ConversationDaoDao extends AbstractDao<ConversationDao, Long> {

    /**
     * Must equal the quoted name written out separately in createTable and dropTable.
     */
    public static final String TABLENAME = "CONVERSATION_DAO";

    /**
     * Properties of entity ConversationDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        public final static Property ToUserId = new Property(2, Long.class, "toUserId", false, "TO_USER_ID");
        public final static Property ContentStr = new Property(3, String.class, "contentStr", false, "CONTENT_STR");
        /**
         * type is a primitive byte, so it is never null and goes into an INTEGER NOT NULL column.
         */
        public final static Property Type = new Property(4, byte.class, "type", false, "TYPE");
    }


    public ConversationDaoDao(DaoConfig config) {
        super(config);
    }
    
    public ConversationDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing table is kept, where a plain CREATE would fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CONVERSATION_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" INTEGER," + // 1: userId
                "\"TO_USER_ID\" INTEGER," + // 2: toUserId
                "\"CONTENT_STR\" TEXT," + // 3: contentStr
                "\"TYPE\" INTEGER NOT NULL );"); // 4: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONVERSATION_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ConversationDao entity) {
        // Clearing first matters because the statement is reused: a skipped null field would
        // otherwise keep the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // userId and toUserId are Long, so null stays unbound and is stored as NULL rather than as
        // 0.
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }
 
        Long toUserId = entity.getToUserId();
        if (toUserId != null) {
            stmt.bindLong(3, toUserId);
        }
 
        String contentStr = entity.getContentStr();
        if (contentStr != null) {
            stmt.bindString(4, contentStr);
        }
 
        // The byte widens to long for binding, so -3 is stored as the integer -3.
        stmt.bindLong(5, entity.getType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ConversationDao entity) {
        // Same binding for the platform statement type; both overloads must be changed together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }
 
        Long toUserId = entity.getToUserId();
        if (toUserId != null) {
            stmt.bindLong(3, toUserId);
        }
 
        String contentStr = entity.getContentStr();
        if (contentStr != null) {
            stmt.bindString(4, contentStr);
        }
 
        stmt.bindLong(5, entity.getType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start, e.g. 2 when other columns come first in a
        // join, putting type at column 6.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ConversationDao readEntity(Cursor cursor, int offset) {
        // Each isNull check keeps a NULL column as null instead of whatever number getLong would
        // give for it.
        ConversationDao entity = new ConversationDao( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // toUserId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // contentStr
            (byte) cursor.getShort(offset + 4) // type
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ConversationDao entity, int offset) {
        // Fills an existing entity in place, reading the same offsets as the constructor call
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setToUserId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setContentStr(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setType((byte) cursor.getShort(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ConversationDao entity, long rowId) {
        // Writes SQLite's row id into the entity, so it now carries the key the table gave it.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ConversationDao entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ConversationDao entity) {
        // Expects a non-null entity; a null id marks an entity that has no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true matches the setters this DAO calls in updateKeyAfterInsert and the
        // in-place readEntity.
        return true;
    }
    
}

/*
 * Maps MessageListDao objects to rows of MESSAGE_LIST_DAO for the AbstractDao base class.
 * createTable and dropTable run the SQL, the two bindValues fill a statement from an entity, and
 * readKey and both readEntity rebuild entities from a cursor. Six columns keep one order
 * everywhere, id, toUserId, faceStr, toUserName, lastMessage, time: ordinal n binds at index n + 1
 * and reads at offset + n, so lastMessage, ordinal 4, binds at 5 and reads at offset + 4. time is
 * the only primitive field, so it alone is always bound and NOT NULL. After an insert the base
 * class passes the row id to updateKeyAfterInsert.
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

import com.selrono.quatro.data.MessageListDao;

/** 
 * DAO for table "MESSAGE_LIST_DAO".
 * In the form greenDAO 3.3.0's generator writes it; the session it takes is app.dao.DaoSession.
*/
public class MessageListDaoDao extends AbstractDao<MessageListDao, Long> {

    /**
     * Must equal the quoted name written out separately in createTable and dropTable.
     */
    public static final String TABLENAME = "MESSAGE_LIST_DAO";

    /**
     * Properties of entity MessageListDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ToUserId = new Property(1, Long.class, "toUserId", false, "TO_USER_ID");
        public final static Property FaceStr = new Property(2, String.class, "faceStr", false, "FACE_STR");
        public final static Property ToUserName = new Property(3, String.class, "toUserName", false, "TO_USER_NAME");
        public final static Property LastMessage = new Property(4, String.class, "lastMessage", false, "LAST_MESSAGE");
        /**
         * time is a primitive long, so it always has a value and maps to an INTEGER NOT NULL
         * column.
         */
        public final static Property Time = new Property(5, long.class, "time", false, "TIME");
    }


    public MessageListDaoDao(DaoConfig config) {
        super(config);
    }
    
    public MessageListDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing table is kept, where a plain CREATE would fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE_LIST_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TO_USER_ID\" INTEGER," + // 1: toUserId
                "\"FACE_STR\" TEXT," + // 2: faceStr
                "\"TO_USER_NAME\" TEXT," + // 3: toUserName
                "\"LAST_MESSAGE\" TEXT," + // 4: lastMessage
                "\"TIME\" INTEGER NOT NULL );"); // 5: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_LIST_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MessageListDao entity) {
        // The statement is reused, so clearing first stops a null field from keeping the previous
        // entity's value.
        stmt.clearBindings();
 
        // A null id stays unbound, so SQLite chooses the new row id for the INTEGER PRIMARY KEY.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // toUserId is a Long, so null is stored as NULL rather than as 0.
        Long toUserId = entity.getToUserId();
        if (toUserId != null) {
            stmt.bindLong(2, toUserId);
        }
 
        // Each null string is skipped and so stored as NULL, which readEntity turns back into
        // null.
        String faceStr = entity.getFaceStr();
        if (faceStr != null) {
            stmt.bindString(3, faceStr);
        }
 
        String toUserName = entity.getToUserName();
        if (toUserName != null) {
            stmt.bindString(4, toUserName);
        }
 
        String lastMessage = entity.getLastMessage();
        if (lastMessage != null) {
            stmt.bindString(5, lastMessage);
        }
 
        // Bound without a null check because a primitive cannot be null.
        stmt.bindLong(6, entity.getTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MessageListDao entity) {
        // Same binding for the platform statement type; both overloads must be changed together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long toUserId = entity.getToUserId();
        if (toUserId != null) {
            stmt.bindLong(2, toUserId);
        }
 
        String faceStr = entity.getFaceStr();
        if (faceStr != null) {
            stmt.bindString(3, faceStr);
        }
 
        String toUserName = entity.getToUserName();
        if (toUserName != null) {
            stmt.bindString(4, toUserName);
        }
 
        String lastMessage = entity.getLastMessage();
        if (lastMessage != null) {
            stmt.bindString(5, lastMessage);
        }
 
        stmt.bindLong(6, entity.getTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, e.g. 2 puts the id at column 2
        // and time at 7.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MessageListDao readEntity(Cursor cursor, int offset) {
        // isNull checks keep NULL columns as null for the wrapper and String fields; time is read
        // directly.
        MessageListDao entity = new MessageListDao( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // toUserId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // faceStr
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // toUserName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // lastMessage
            cursor.getLong(offset + 5) // time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MessageListDao entity, int offset) {
        // Fills an existing entity in place, reading the same offsets as the constructor call
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setToUserId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setFaceStr(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setToUserName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLastMessage(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTime(cursor.getLong(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MessageListDao entity, long rowId) {
        // Writes SQLite's row id into the entity, so it now carries the key the table gave it.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MessageListDao entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MessageListDao entity) {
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

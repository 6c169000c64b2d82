/*
 * Maps CommentDao objects to rows of COMMENT_DAO for the AbstractDao base class. createTable and
 * dropTable run the table's SQL, the two bindValues copy an entity's fields into a statement, and
 * readKey and both readEntity turn a cursor row back into an entity. One column order is repeated
 * everywhere: Properties ordinals, the CREATE TABLE list, bind index minus one and cursor offset
 * all follow id, circleId, content, time. After an insert the base class passes the new row id to
 * updateKeyAfterInsert, and getKey and hasKey expose the id to it.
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

import com.selrono.quatro.data.CommentDao;

/** 
 * DAO for table "COMMENT_DAO".
 * In the form greenDAO 3.3.0's generator writes it; the session it takes is app.dao.DaoSession.
*/
public class CommentDaoDao extends AbstractDao<CommentDao, Long> {

    /**
     * Must equal the quoted name written out separately in createTable and dropTable.
     */
    public static final String TABLENAME = "COMMENT_DAO";

    /**
     * Properties of entity CommentDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 3 are the cursor offsets read in readEntity; bind indices are one higher,
         * so content binds at 3.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CircleId = new Property(1, long.class, "circleId", false, "CIRCLE_ID");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
        public final static Property Time = new Property(3, long.class, "time", false, "TIME");
    }


    public CommentDaoDao(DaoConfig config) {
        super(config);
    }
    
    public CommentDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing table is left untouched, where a plain CREATE would
        // fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"COMMENT_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CIRCLE_ID\" INTEGER NOT NULL ," + // 1: circleId
                "\"CONTENT\" TEXT," + // 2: content
                "\"TIME\" INTEGER NOT NULL );"); // 3: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMMENT_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CommentDao entity) {
        // Statements are reused across entities, so old bindings are cleared first; otherwise a
        // null content would keep the previous entity's text.
        stmt.clearBindings();
 
        // A null id stays unbound, so NULL goes into the INTEGER PRIMARY KEY column and SQLite
        // chooses the new row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // circleId and time are primitives and always bound, matching their NOT NULL columns.
        stmt.bindLong(2, entity.getCircleId());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
 
        stmt.bindLong(4, entity.getTime());
    }

    /**
     * Same binding for the platform statement type; both overloads must be changed together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CommentDao entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        stmt.bindLong(2, entity.getCircleId());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
 
        stmt.bindLong(4, entity.getTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row: with 3, id is read at column 3
        // and time at 6.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CommentDao readEntity(Cursor cursor, int offset) {
        CommentDao entity = new CommentDao( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // circleId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // content
            cursor.getLong(offset + 3) // time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CommentDao entity, int offset) {
        // Fills an existing entity in place, in the same column order as the constructor call
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCircleId(cursor.getLong(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTime(cursor.getLong(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CommentDao entity, long rowId) {
        // Writes SQLite's row id into the entity, so it carries the key the table gave it.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CommentDao entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CommentDao entity) {
        // Unlike getKey this expects a non-null entity; a null id marks an entity that has no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true matches the setters this DAO calls in updateKeyAfterInsert and the
        // in-place readEntity.
        return true;
    }
    
}

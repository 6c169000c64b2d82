/*
 * Maps FocusDao objects to rows of FOCUS_DAO, a table of an id and one nullable text column,
 * userVoStr, for the AbstractDao base class. createTable and dropTable run the SQL, the two
 * bindValues fill a statement, and readKey and both readEntity rebuild entities from a cursor. id
 * has ordinal 0, bind index 1 and offset + 0; userVoStr has ordinal 1, bind index 2 and offset +
 * 1. The text is stored as given, with no parsing here.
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

import com.selrono.quatro.data.FocusDao;

/** 
 * DAO for table "FOCUS_DAO".
 * In the form greenDAO 3.3.0's generator writes it; the session it takes is app.dao.DaoSession.
*/
public class FocusDaoDao extends AbstractDao<FocusDao, Long> {

    /**
     * Must equal the quoted name written out separately in createTable and dropTable.
     */
    public static final String TABLENAME = "FOCUS_DAO";

    /**
     * Properties of entity FocusDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserVoStr = new Property(1, String.class, "userVoStr", false, "USER_VO_STR");
    }


    public FocusDaoDao(DaoConfig config) {
        super(config);
    }
    
    public FocusDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing table is kept, where a plain CREATE would fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"FOCUS_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_VO_STR\" TEXT);"); // 1: userVoStr
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FOCUS_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FocusDao entity) {
        // The statement is reused, so clearing first stops a null userVoStr from keeping the
        // previous entity's text.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound, so SQLite chooses the new row id for the INTEGER PRIMARY KEY.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userVoStr = entity.getUserVoStr();
        if (userVoStr != null) {
            stmt.bindString(2, userVoStr);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FocusDao entity) {
        // Same binding for the platform statement type; both overloads must be changed together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userVoStr = entity.getUserVoStr();
        if (userVoStr != null) {
            stmt.bindString(2, userVoStr);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start, e.g. 5 puts the id at column 5 and
        // userVoStr at 6.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public FocusDao readEntity(Cursor cursor, int offset) {
        // isNull checks keep NULL columns as null rather than as 0 or an empty value.
        FocusDao entity = new FocusDao( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // userVoStr
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, FocusDao entity, int offset) {
        // Fills an existing entity in place, reading the same offsets as the constructor call
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserVoStr(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(FocusDao entity, long rowId) {
        // Writes SQLite's row id into the entity, so it now carries the key the table gave it.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(FocusDao entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FocusDao entity) {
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

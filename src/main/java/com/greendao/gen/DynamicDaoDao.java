/*
 * Maps DynamicDao objects to rows of DYNAMIC_DAO for the AbstractDao base class. createTable and
 * dropTable run the SQL, the two bindValues fill a statement from an entity, and readKey and both
 * readEntity rebuild entities from a cursor. All three columns follow one order, id, contentStr,
 * imgPath, which is ordinal n, bind index n + 1 and cursor offset + n. Every column is nullable,
 * so an entity with all fields null still inserts, as a row holding only the id SQLite assigns.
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

import com.selrono.quatro.data.DynamicDao;

/** 
 * DAO for table "DYNAMIC_DAO".
 * In the form greenDAO 3.3.0's generator writes it; the session it takes is app.dao.DaoSession.
*/
public class DynamicDaoDao extends AbstractDao<DynamicDao, Long> {

    /**
     * Must equal the quoted name written out separately in createTable and dropTable.
     */
    public static final String TABLENAME = "DYNAMIC_DAO";

    /**
     * Properties of entity DynamicDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ContentStr = new Property(1, String.class, "contentStr", false, "CONTENT_STR");
        public final static Property ImgPath = new Property(2, String.class, "imgPath", false, "IMG_PATH");
    }


    public DynamicDaoDao(DaoConfig config) {
        super(config);
    }
    
    public DynamicDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing table is kept, where a plain CREATE would fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DYNAMIC_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CONTENT_STR\" TEXT," + // 1: contentStr
                "\"IMG_PATH\" TEXT);"); // 2: imgPath
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DYNAMIC_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DynamicDao entity) {
        // The statement is reused, so clearing first stops a null field from keeping the previous
        // entity's value.
        stmt.clearBindings();
 
        // A null id stays unbound, so SQLite chooses the new row id for the INTEGER PRIMARY KEY.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Null strings are left unbound and stored as NULL, which readEntity turns back into null.
        String contentStr = entity.getContentStr();
        if (contentStr != null) {
            stmt.bindString(2, contentStr);
        }
 
        String imgPath = entity.getImgPath();
        if (imgPath != null) {
            stmt.bindString(3, imgPath);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DynamicDao entity) {
        // Same binding for the platform statement type; both overloads must be changed together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String contentStr = entity.getContentStr();
        if (contentStr != null) {
            stmt.bindString(2, contentStr);
        }
 
        String imgPath = entity.getImgPath();
        if (imgPath != null) {
            stmt.bindString(3, imgPath);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, e.g. 4 puts imgPath at column 6.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DynamicDao readEntity(Cursor cursor, int offset) {
        // isNull checks keep NULL columns as null, since every field here is a wrapper or String.
        DynamicDao entity = new DynamicDao( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // contentStr
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // imgPath
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DynamicDao entity, int offset) {
        // Fills an existing entity in place, reading the same offsets as the constructor call
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContentStr(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImgPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DynamicDao entity, long rowId) {
        // Writes SQLite's row id into the entity, so it now carries the key the table gave it.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DynamicDao entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DynamicDao entity) {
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

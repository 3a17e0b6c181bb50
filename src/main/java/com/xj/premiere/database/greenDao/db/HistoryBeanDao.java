/*
 * Maps HistoryBean objects to rows of HISTORY_BEAN for greenDAO. It creates and drops the table,
 * binds an entity's fields to insert and update statements, and rebuilds entities from query
 * cursors. The column order is fixed as id, content, name, cover, vertical flag. That one order
 * ties together Properties, the CREATE statement, the bind indexes 1 to 5 and the cursor offsets 0
 * to 4. Changing one of them without the others shifts values into the wrong columns. _id is an
 * INTEGER PRIMARY KEY, so an entity inserted with a null id gets the rowid as its key.
 */
package com.xj.premiere.database.greenDao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.xj.premiere.bean.HistoryBean;

// Written in the form that greenDAO generates; no generator runs here, so it is kept by hand.
/** 
 * DAO for table "HISTORY_BEAN".
*/
public class HistoryBeanDao extends AbstractDao<HistoryBean, Long> {

    /**
     * The quoted literals in createTable and dropTable must match this name.
     */
    public static final String TABLENAME = "HISTORY_BEAN";

    /**
     * Properties of entity HistoryBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first number is the property's ordinal, which is also its cursor offset in
         * readEntity. The last string is the column name that query builders use; orderDesc(Id) in
         * HistoryActivity sorts by _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MaterialContent = new Property(1, String.class, "materialContent", false, "MATERIAL_CONTENT");
        public final static Property MaterialName = new Property(2, String.class, "materialName", false, "MATERIAL_NAME");
        public final static Property MaterialCover = new Property(3, String.class, "materialCover", false, "MATERIAL_COVER");
        /**
         * Stored as INTEGER NOT NULL, 1 for true and 0 for false.
         */
        public final static Property IsVertical = new Property(4, boolean.class, "isVertical", false, "IS_VERTICAL");
    }


    public HistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing on an existing table instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"MATERIAL_CONTENT\" TEXT," + // 1: materialContent
                "\"MATERIAL_NAME\" TEXT," + // 2: materialName
                "\"MATERIAL_COVER\" TEXT," + // 3: materialCover
                "\"IS_VERTICAL\" INTEGER NOT NULL );"); // 4: isVertical
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is missing makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HistoryBean entity) {
        // Statements are reused, and a null field is skipped below. Clearing first makes that
        // field NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id is not bound, so the column goes in as NULL and SQLite assigns the next
            // rowid on insert.
            stmt.bindLong(1, id);
        }
 
        String materialContent = entity.getMaterialContent();
        if (materialContent != null) {
            stmt.bindString(2, materialContent);
        }
 
        String materialName = entity.getMaterialName();
        if (materialName != null) {
            stmt.bindString(3, materialName);
        }
 
        String materialCover = entity.getMaterialCover();
        if (materialCover != null) {
            stmt.bindString(4, materialCover);
        }
        // Always bound, since the column is NOT NULL; true becomes 1 and false 0.
        stmt.bindLong(5, entity.getIsVertical() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HistoryBean entity) {
        // Same bindings as the DatabaseStatement version, for the platform statement path. The two
        // methods must stay identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String materialContent = entity.getMaterialContent();
        if (materialContent != null) {
            stmt.bindString(2, materialContent);
        }
 
        String materialName = entity.getMaterialName();
        if (materialName != null) {
            stmt.bindString(3, materialName);
        }
 
        String materialCover = entity.getMaterialCover();
        if (materialCover != null) {
            stmt.bindString(4, materialCover);
        }
        stmt.bindLong(5, entity.getIsVertical() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, so greenDAO can look for an entity already cached in the
        // session before building a new one.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public HistoryBean readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, and each column is read at
        // offset plus its ordinal; for example, name is at offset + 2. For the flag, any nonzero
        // value reads as true.
        HistoryBean entity = new HistoryBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // materialContent
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // materialName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // materialCover
            cursor.getShort(offset + 4) != 0 // isVertical
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HistoryBean entity, int offset) {
        // Refills an existing object in place, using the same offsets as the constructor path. It
        // is used when greenDAO reloads an entity that it already holds.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMaterialContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMaterialName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMaterialCover(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsVertical(cursor.getShort(offset + 4) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(HistoryBean entity, long rowId) {
        // Writes the rowid back so the caller's object carries its key after insert. Because _id
        // is an INTEGER PRIMARY KEY, the rowid and the id are the same number.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(HistoryBean entity) {
        // A null entity gives null here instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HistoryBean entity) {
        // Expects a non-null entity. An entity whose id is null counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows update calls, which rebind all five columns and match the row by _id.
        return true;
    }
    
}

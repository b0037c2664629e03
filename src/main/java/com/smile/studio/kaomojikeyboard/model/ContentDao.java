/*
 * Maps Content to the CONTENT table for greenDAO. createTable builds the table, bindValues fills
 * statements by column position, and readEntity fills an entity from a cursor starting at an
 * offset. The ordinals 0–3 in Properties, the column order in the SQL, bind indices 1–4 and cursor
 * offsets +0 to +3 must all agree, or fields land in the wrong columns. The key is the nullable
 * _id, which updateKeyAfterInsert writes back after an insert.
 */
package com.smile.studio.kaomojikeyboard.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO's access to the CONTENT table, written by hand in the shape that its generator writes.
 */
public class ContentDao extends AbstractDao<Content, Long> {

    public static final String TABLENAME = "CONTENT";

    public static class Properties {
        /**
         * The arguments are ordinal, Java type, field name, primary-key flag and column name; the
         * ordinal is the column's position.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CategoryId = new Property(1, int.class, "categoryId", false, "CATEGORY_ID");
        public final static Property Text = new Property(2, String.class, "text", false, "TEXT");
        public final static Property Status = new Property(3, String.class, "status", false, "STATUS");
    }

    public ContentDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // AUTOINCREMENT on _id gives a row inserted without an id a new key. CATEGORY_ID is the
        // only NOT NULL column, which matches its int field.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"CONTENT\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"CATEGORY_ID\" INTEGER NOT NULL ," +
                "\"TEXT\" TEXT," +
                "\"STATUS\" TEXT);");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, Content entity) {
        // A reused statement would otherwise keep the previous entity's values. After clearing, a
        // null field is simply left unbound and stored as NULL.
        stmt.clearBindings();
        // With no id bound, SQLite picks the key.
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        stmt.bindLong(2, entity.categoryId);
        if (entity.text != null) {
            stmt.bindString(3, entity.text);
        }
        if (entity.status != null) {
            stmt.bindString(4, entity.status);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Content entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // A NULL _id gives null rather than 0.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected Content readEntity(Cursor cursor, int offset) {
        // The placeholder values are all overwritten by the next call.
        Content entity = new Content(null, 0, null, null);
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, Content entity, int offset) {
        entity.id = readKey(cursor, offset);
        entity.categoryId = cursor.getInt(offset + 1);
        entity.text = cursor.getString(offset + 2);
        entity.status = cursor.getString(offset + 3);
    }

    @Override
    protected Long updateKeyAfterInsert(Content entity, long rowId) {
        // Stores the rowid SQLite gave the insert back into the entity; for example, the first row
        // seeded into a new table gets 1.
        entity.id = rowId;
        return rowId;
    }

    @Override
    protected Long getKey(Content entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    protected boolean hasKey(Content entity) {
        // An entity with no id counts as not yet saved.
        return entity.id != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}

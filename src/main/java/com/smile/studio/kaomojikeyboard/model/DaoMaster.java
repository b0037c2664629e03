/*
 * Ties the schema version and the list of DAOs to an open database. The constructor registers
 * ContentDao, so every session made here gets that DAO's config. OpenHelper creates the CONTENT
 * table when the database file is first made.
 */
package com.smile.studio.kaomojikeyboard.model;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * greenDAO's entry to the schema: it opens sessions, and OpenHelper creates the tables.
 */
public class DaoMaster extends AbstractDaoMaster {

    public static final int SCHEMA_VERSION = 1;

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(ContentDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session scope means that within one session, loading the same key returns the same
        // Content object.
        return newSession(IdentityScopeType.Session);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(this.db, type, this.daoConfigMap);
    }

    public static class OpenHelper extends DatabaseOpenHelper {

        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // No IF NOT EXISTS is needed, because onCreate runs only for a newly created database.
            ContentDao.createTable(db, false);
        }
    }
}

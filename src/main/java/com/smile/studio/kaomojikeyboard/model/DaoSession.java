/*
 * Gives each session its own copy of ContentDao's config with the chosen identity scope. It builds
 * the DAO on that copy and registers it for Content, so the session's generic entity calls reach
 * it.
 */
package com.smile.studio.kaomojikeyboard.model;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * greenDAO's session over the database, with its DAO.
 */
public class DaoSession extends AbstractDaoSession {

    private final ContentDao contentDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Cloned so the identity scope set next belongs to this session alone, not to the master's
        // shared config.
        DaoConfig contentDaoConfig = daoConfigMap.get(ContentDao.class).clone();
        contentDaoConfig.initIdentityScope(type);
        this.contentDao = new ContentDao(contentDaoConfig, this);
        registerDao(Content.class, this.contentDao);
    }

    public ContentDao getContentDao() {
        return this.contentDao;
    }
}

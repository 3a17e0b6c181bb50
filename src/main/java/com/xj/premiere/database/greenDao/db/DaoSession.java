/*
 * Holds the DAO for one session on the history database. The registration below lets
 * AbstractDaoSession route generic insert, load and delete calls by entity class.
 * DaoMaster.newSession makes a session, and MyApplication keeps one for the whole app.
 */
package com.xj.premiere.database.greenDao.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.xj.premiere.bean.HistoryBean;

import com.xj.premiere.database.greenDao.db.HistoryBeanDao;

// Written in the form that greenDAO generates; no generator runs here, so it is kept by hand.

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig historyBeanDaoConfig;

    private final HistoryBeanDao historyBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned so this session's identity scope stays apart from other sessions
        // made from the same DaoMaster. The map entry exists only because DaoMaster registered
        // HistoryBeanDao.
        historyBeanDaoConfig = daoConfigMap.get(HistoryBeanDao.class).clone();
        historyBeanDaoConfig.initIdentityScope(type);

        historyBeanDao = new HistoryBeanDao(historyBeanDaoConfig, this);

        // Lets AbstractDaoSession methods that take a HistoryBean find this DAO by the entity's
        // class.
        registerDao(HistoryBean.class, historyBeanDao);
    }
    
    public HistoryBeanDao getHistoryBeanDao() {
        return historyBeanDao;
    }

}

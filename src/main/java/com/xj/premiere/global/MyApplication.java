/*
 * Application subclass that sets up process-wide state before any activity runs. It keeps the
 * application context for static use, starts the Utils helper library, and opens the history
 * database. Activities reach the single DaoSession through getApplication().
 */
package com.xj.premiere.global;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.xj.premiere.database.greenDao.db.DaoMaster;
import com.xj.premiere.database.greenDao.db.DaoSession;

public class MyApplication extends Application {
    /**
     * Static so that code without a Context, such as Api.getDefault, can reach it through
     * getAppContext. It stays null until onCreate runs.
     */
    public static Context context;
    private DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        Utils.init(this);
        initGreenDao();
    }

    /**
     * The history table lives in history.db. DevOpenHelper drops and recreates the tables on a
     * schema upgrade.
     */
    private void initGreenDao() {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "history.db");
        // getWritableDatabase creates the file and runs onCreate on first use, so the table exists
        // before the session is made. This runs on the main thread during startup.
        DaoMaster daoMaster = new DaoMaster(helper.getWritableDatabase());
        daoSession = daoMaster.newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public static Context getAppContext() {
        return context;
    }
}

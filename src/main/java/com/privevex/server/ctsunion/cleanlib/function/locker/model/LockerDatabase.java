package com.privevex.server.ctsunion.cleanlib.function.locker.model;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/**
 * The app locker's store ("applocker.db", built by DatabaseModule.initDatabase): the apps under
 * the lock and the locker's flags.
 */
@Database(entities = {LockedApp.class, LockerFlag.class}, version = 1, exportSchema = false)
public abstract class LockerDatabase extends RoomDatabase {
    public abstract AppDao appDao();

    public abstract LockerDao lockerDao();
}

package com.privevex.server.ctsunion.cleanlib.function.locker.model;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/** The app table: a row is replaced when the same package is stored again. */
@Dao
public interface AppDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(LockedApp app);

    @Query("SELECT * FROM app WHERE packageName = :packageName")
    LockedApp get(String packageName);

    @Query("SELECT * FROM app WHERE locked = 1")
    List<LockedApp> getLocked();
}

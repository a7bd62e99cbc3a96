package com.privevex.server.ctsunion.cleanlib.function.locker.model;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

/** The locker table: one row per flag name; storing a flag again replaces its value. */
@Dao
public interface LockerDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void put(LockerFlag flag);

    /** Null when the flag was never stored. */
    @Query("SELECT value FROM locker WHERE name = :name")
    Boolean get(String name);
}

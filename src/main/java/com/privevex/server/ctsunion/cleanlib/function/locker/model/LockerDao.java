package com.privevex.server.ctsunion.cleanlib.function.locker.model;

import androidx.room.Dao;

/** The locker table's access, as the locker database hands it out. */
@Dao
public interface LockerDao {
}

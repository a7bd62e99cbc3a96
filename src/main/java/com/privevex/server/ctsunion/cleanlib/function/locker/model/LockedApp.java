package com.privevex.server.ctsunion.cleanlib.function.locker.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One app known to the locker, by package name, and whether it is locked. */
@Entity(tableName = "app")
public class LockedApp {
    @PrimaryKey
    @NonNull
    public String packageName = "";
    public boolean locked;
}

package com.privevex.server.ctsunion.cleanlib.function.locker.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A named on/off setting of the locker. */
@Entity(tableName = "locker")
public class LockerFlag {
    @PrimaryKey
    @NonNull
    public String name = "";
    public boolean value;
}

package app.battery.locker

import com.privevex.server.ctsunion.cleanlib.function.locker.model.LockerDatabase

/** Holds the locker's database once initDatabase (LockerDatabaseInit.kt) has built it. */
object DatabaseModule {
    lateinit var db: LockerDatabase
}

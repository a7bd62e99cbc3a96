/*
 * Builds the Room database in applocker.db, calls both of its DAO accessors once, and stores the
 * result in db.
 */
package app.battery.locker

import android.content.Context
import androidx.room.Room
import com.privevex.server.ctsunion.cleanlib.function.locker.model.LockerDatabase

suspend fun DatabaseModule.initDatabase(context: Context) {
	db = Room.databaseBuilder(context, LockerDatabase::class.java, "applocker.db")
			.build()
			.also {
				it.appDao()
				it.lockerDao()
			}
}

/*
 * Room migration from schema 6 to 7 that creates widget_config, keyed by widgetId so each widget
 * has one config row; IF NOT EXISTS leaves an existing table untouched, and both overloads run the
 * same statement.
 */
package app.di

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.execSQL

class Migration6To7 : Migration(6, 7) {
	override fun migrate(connection: SQLiteConnection) {
		connection.execSQL("CREATE TABLE IF NOT EXISTS `widget_config` (`widgetId` INTEGER NOT NULL, `config` TEXT NOT NULL, `widgetType` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`widgetId`))")
	}

	override fun migrate(database: SupportSQLiteDatabase) {
		database.execSQL("CREATE TABLE IF NOT EXISTS `widget_config` (`widgetId` INTEGER NOT NULL, `config` TEXT NOT NULL, `widgetType` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`widgetId`))")
	}
}

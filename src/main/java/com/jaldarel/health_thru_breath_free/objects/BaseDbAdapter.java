/*
 * Shares one SQLite database between the patterns adapter and the sets adapter. Each subclass
 * calls open() to build a helper and keep a writable handle in mDb, runs its queries through that
 * handle, then calls close(). The helper creates both tables whichever subclass opens first, so
 * either adapter works on a fresh install.
 */
package com.jaldarel.health_thru_breath_free.objects;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class BaseDbAdapter {
	private static final String DB_NAME = "custom_exercises";
	
	private static final String TABLE_CREATE_PATTERNS = 
	"create table patterns (_id integer primary key autoincrement, "
	+ "duration integer, pause_duration integer, inhale_count integer, "
	+ "retain1_count integer, exhale_count integer, retain2_count integer);";

	
	private static final String TABLE_CREATE_EXERCISES =
	"create table exercises (_id integer primary key autoincrement, "
	+ "name text not null, "
	+ "pattern1 integer, pattern2 integer, pattern3 integer, "
	+ "pattern4 integer, pattern5 integer, pattern6 integer, "
	+ "chime integer);";
	
	private final Context mCtx;
	protected SQLiteDatabase mDb;
	protected SQLiteOpenHelper mDbHelper;
	private static final int DB_VERSION = 1;
	
	protected BaseDbAdapter(Context ctx) {
		this.mCtx = ctx;
	}
	
	public BaseDbAdapter open() {
		mDbHelper = new SQLiteOpenHelper(mCtx, DB_NAME, null, DB_VERSION) {

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion,
					int newVersion) {
				// An upgrade drops both tables and recreates them empty, so every stored pattern
				// and set is lost whenever DB_VERSION rises.
				db.execSQL("DROP TABLE IF EXISTS exercises");
				db.execSQL("DROP TABLE IF EXISTS patterns");
				onCreate(db);
			}

			@Override
			public void onCreate(SQLiteDatabase db) {
				db.execSQL(TABLE_CREATE_EXERCISES);
				db.execSQL(TABLE_CREATE_PATTERNS);
			}
		};
		mDb = mDbHelper.getWritableDatabase();
		return this;
	}
	
	public void close() {
		mDbHelper.close();
	}
	
}

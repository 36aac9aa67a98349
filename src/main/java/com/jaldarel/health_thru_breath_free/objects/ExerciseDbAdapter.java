/*
 * Stores breathing patterns in the patterns table of the shared database, each row holding six
 * integers under an autoincrement id. Every method uses mDb, so open() from the base class must
 * run first. Single values come through fetchInt, which opens, reads and closes its own cursor,
 * while fetchRow hands its cursor to the caller. Deleting a pattern here leaves any set slots that
 * hold its id unchanged.
 */
package com.jaldarel.health_thru_breath_free.objects;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.List;

public final class ExerciseDbAdapter extends BaseDbAdapter {
   private static final String DB_TABLE = "patterns";
   
   private static final String KEY_ROWID = "_id";
   private static final String KEY_DURATION = "duration";
   private static final String KEY_PAUSE = "pause_duration";
   private static final String KEY_INHALE = "inhale_count";
   private static final String KEY_RETAIN1 = "retain1_count";
   private static final String KEY_EXHALE  = "exhale_count";
   private static final String KEY_RETAIN2 = "retain2_count";
   
   /**
    * This is the column order fetchRow returns; CustomExercise looks columns up by name, so it
    * does not rely on this order.
    */
   private static final String[] ALL_COLUMNS = {
	  KEY_ROWID,
	  KEY_DURATION, KEY_PAUSE, KEY_INHALE, KEY_RETAIN1, KEY_EXHALE, KEY_RETAIN2,
   };
   
   public ExerciseDbAdapter(Context ctx) {
	  super(ctx);
   }
   
   public long create(int duration, int pauseDuration, int inhaleCount,
	 int retain1Count, int exhaleCount, int retain2Count) {
	  
	  ContentValues values = new ContentValues();
	  values.put(KEY_DURATION, duration);
	  values.put(KEY_PAUSE, pauseDuration);
	  values.put(KEY_INHALE, inhaleCount);
	  values.put(KEY_RETAIN1, retain1Count);
	  values.put(KEY_EXHALE, exhaleCount);
	  values.put(KEY_RETAIN2, retain2Count);
	  
	  // Returns the new row id, or -1 if the insert failed, as SQLiteDatabase.insert does.
	  return mDb.insert(DB_TABLE, null, values);
   }
   
   /**
    * The returned cursor starts before its first row and holds at most one row because _id is the
    * primary key; the caller must move it and close it.
    */
   public Cursor fetchRow(int rowId) {
	  String select = KEY_ROWID + "=" + String.valueOf(rowId);
	  return mDb.query(DB_TABLE, ALL_COLUMNS, select, null, null, null, null);
   }
   
   // ----- individual value accessors -----
   public int fetchInhaleCount(int rowId) { 
	  return fetchInt(rowId, KEY_INHALE); 
   }
   
   public int fetchRetain1Count(int rowId) { 
	  return fetchInt(rowId, KEY_RETAIN1); 
   }
   
   public int fetchExhaleCount(int rowId) { 
	  return fetchInt(rowId, KEY_EXHALE); 
   }
   
   public int fetchRetain2Count(int rowId) { 
	  return fetchInt(rowId, KEY_RETAIN2); 
   }
   
   public int fetchDuration(int rowId) { 
	  return fetchInt(rowId, KEY_DURATION); 
   }
   
   public int fetchPauseDuration(int rowId) { 
	  return fetchInt(rowId, KEY_PAUSE); 
   }
   
   private int fetchInt(int rowId, String column) {
	  // -1 is returned when no row has this id.
	  int result = -1;
	  String[] columns = {column};
	  String select = KEY_ROWID + "=" + String.valueOf(rowId);
	  Cursor c = mDb.query(DB_TABLE, columns, select, null, null, null, null);
	  
	  if(c.getCount() > 0) {
		 c.moveToFirst();
		 result = c.getInt(c.getColumnIndex(column));
	  }
	  c.close();
	  
	  return result;
   }
   
   public void updateRow(int rowId, int duration, int pauseDuration, int inhaleCount,
	 int retain1Count, int exhaleCount, int retain2Count) {
	  String where = KEY_ROWID + "=" + String.valueOf(rowId);
	  ContentValues values =  new ContentValues();
	  values.put(KEY_DURATION, duration);
	  values.put(KEY_PAUSE, pauseDuration);
	  values.put(KEY_INHALE, inhaleCount);
	  values.put(KEY_RETAIN1, retain1Count);
	  values.put(KEY_EXHALE, exhaleCount);
	  values.put(KEY_RETAIN2, retain2Count);
	  
	  mDb.update(DB_TABLE, values, where, null);
   }
   
   /**
    * One delete runs per id; ids that match no row change nothing, and an empty list deletes
    * nothing.
    */
   public void deleteExercises(List<Integer> rowIds) {
	  for(int rowId: rowIds) {
		 String where = KEY_ROWID + "=" + String.valueOf(rowId);
		 mDb.delete(DB_TABLE, where, null);
	  }
   }

   public void deleteExercise(int rowId) {
	  String where = KEY_ROWID + "=" + String.valueOf(rowId);
	  mDb.delete(DB_TABLE, where, null);
   }
}

/*
 * Manages named sets in the exercises table, each holding up to six pattern ids in the slots
 * pattern1 to pattern6, plus a chime value. A slot holding 0 is empty, and filled slots are kept
 * packed to the left: addExercise fills the first empty slot, and deleteExercise clears matching
 * slots and then calls pushZeroesRight to close the gaps. Sets are found by name with a bound
 * argument, and every method needs open() to have run first.
 */
package com.jaldarel.health_thru_breath_free.objects;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.LinkedList;
import java.util.List;

public final class SetDbAdapter extends BaseDbAdapter {
	private static final String DB_TABLE = "exercises";
	
	private static final String KEY_NAME     = "name";
	private static final String KEY_PATTERN1 = "pattern1";
	private static final String KEY_PATTERN2 = "pattern2";
	private static final String KEY_PATTERN3 = "pattern3";
	private static final String KEY_PATTERN4 = "pattern4";
	private static final String KEY_PATTERN5 = "pattern5";
	private static final String KEY_PATTERN6 = "pattern6";
	private static final String KEY_CHIME    = "chime";
	
	/**
	 * Filling, reading and compacting all follow the order of these names as the slot order.
	 */
	public static final String[] PATTERNS = {
		KEY_PATTERN1, KEY_PATTERN2, KEY_PATTERN3,
		KEY_PATTERN4, KEY_PATTERN5, KEY_PATTERN6,
	};
	
	public SetDbAdapter(Context ctx) {
		super(ctx);
	}
	
	/**
	 * Create a set with default values
	 * If a set already exists with the given name, no new set is created
	 * @param name
	 */
	public void create(String name) {
		String whereClause = KEY_NAME + "=?";
		String[] whereArgs = {name};
		Cursor cursor = mDb.query(DB_TABLE, null, whereClause, whereArgs, null, null, null);
		// The query already filters by name, so reaching any row makes the loop return.
		cursor.moveToFirst();
		
		// if the set name already exists, do nothing
		while(!cursor.isAfterLast()) {
			if(cursor.getString(cursor.getColumnIndex(KEY_NAME)).equals(name)) {
				cursor.close();
				return;
			}
			cursor.moveToNext();
		}
		cursor.close();
		
		ContentValues values = new ContentValues();
		values.put(KEY_NAME, name);
		values.put(KEY_PATTERN1, 0);
		values.put(KEY_PATTERN2, 0);
		values.put(KEY_PATTERN3, 0);
		values.put(KEY_PATTERN4, 0);
		values.put(KEY_PATTERN5, 0);
		values.put(KEY_PATTERN6, 0);
		values.put(KEY_CHIME, 0);
		
		mDb.insert(DB_TABLE, null, values);
	}

	/**
	 * This method assumes the exercise does not exist in the set.
	 * If there are no free spaces, this method does nothing.
	 * @param setName
	 * @param exerciseId
	 */
	public void addExercise(String setName, int exerciseId) {
		String whereClause = KEY_NAME + "=?";
		String[] whereArgs = {setName};
		ContentValues values = new ContentValues();
		Cursor cursor = mDb.query(DB_TABLE, PATTERNS, whereClause, whereArgs, null, null, null);

		cursor.moveToFirst();
		
		for(String pattern: PATTERNS) {
			// Only the first empty slot is taken because of the break: with slots [3, 8, 0, 0, 0,
			// 0], exerciseId goes into pattern3. With all six slots full, values stays empty and
			// no update runs.
			if(cursor.getInt(cursor.getColumnIndex(pattern)) == 0) {
				values.put(pattern, exerciseId);
				break;
			}
		}
		cursor.close();
		
		if(values.size() != 0)
			mDb.update(DB_TABLE, values, whereClause, whereArgs);
	}
	
	public Cursor fetchAllNames() {
		String[] columns = {KEY_NAME};
		return mDb.query(DB_TABLE, columns, null, null, null, null, null);
	}
	
	public void delete(String name) {
		String whereClause = KEY_NAME + "=?";
		mDb.delete(DB_TABLE, whereClause, new String[] {name});
	}
	
	public Cursor fetchAllExercises(String setName) {
		String whereClause = KEY_NAME + "=?";
		return mDb.query(DB_TABLE, PATTERNS, whereClause, new String[] {setName}, null, null, null);
	}
	
	public List<Integer> fetchAllExerciseIds(String setName) {
		List<Integer> result = new LinkedList<Integer>();
		Cursor c = fetchAllExercises(setName);
		c.moveToFirst();
		int exerciseId;
		
		for(String pattern: PATTERNS) {
			exerciseId = c.getInt(c.getColumnIndex(pattern));
			// Empty slots are skipped, so the list holds the filled slots in slot order, from zero
			// to six ids.
			if(exerciseId != 0) result.add(exerciseId);
		}
		c.close();
		
		return result;
	}

	/* precondition:  no gaps between pattern values AND no 
	 * 					duplicate pattern values within any set
	 *
	 * postcondition: no gaps between pattern values 
	 * 				  maintained
	 */
	public void deleteExercise(String setName, int exerciseId) {
		ContentValues values = new ContentValues();
		String whereClause = KEY_NAME + "=?";
		String[] whereArgs = {setName};
		Cursor c = fetchAllExercises(setName);
		c.moveToFirst();
		
		// Every slot that holds the id is cleared, not only the first one.
		for(int i=0;i<PATTERNS.length;++i) {
			if(c.getInt(c.getColumnIndex(PATTERNS[i])) == exerciseId) {
				values.put(PATTERNS[i], 0);
			}
		}
		c.close();

		if(values.size() != 0)
			mDb.update(DB_TABLE, values, whereClause, whereArgs);
		// Compaction runs even when nothing matched; on a set that is already packed it finds
		// nothing to move and skips its update.
		pushZeroesRight(setName);
	}
	
	private void pushZeroesRight(String setName) {
		ContentValues values = new ContentValues();
		Cursor c = fetchAllExercises(setName);
		String whereClause = KEY_NAME + "=?";
		String[] whereArgs = {setName};

		c.moveToFirst();
		int target = 0;
		// target is the next slot to fill, so filled slots move left and keep their order. With
		// [5, 0, 7, 0, 9, 0], 7 moves to pattern2 and pattern3 is set to 0; then 9 moves to
		// pattern3, and this later put overwrites that 0, and pattern5 is set to 0. One update
		// then writes [5, 7, 9, 0, 0, 0].
		for(int i=0;i<PATTERNS.length;++i) {
			int val = c.getInt(c.getColumnIndex(PATTERNS[i]));
			if(val != 0) {
				// move each non-zero value into the leftmost free slot
				if(i != target) {
					values.put(PATTERNS[target], val);
					values.put(PATTERNS[i], 0);
				}
				++target;
			}
		}
		c.close();

		if(values.size() != 0)
			mDb.update(DB_TABLE, values, whereClause, whereArgs);
	}
}

/*
 * Supplies the custom-set screen's data. The set name selects exercise ids from the set table, and
 * each id's row, duration and pause length come from the exercise table, while theme and animation
 * style come from option preferences. loadManagerQueue, loadDurationList and loadPauseQueue each
 * open both adapters, walk the set's ids as fetchAllExerciseIds returns them, and close the
 * adapters, so their results line up by position. Each exercise gets its own manager, built from
 * an audio manager, an animation manager bound to an on-screen widget, and a circular queue of its
 * phases. Nothing is logged for custom sets.
 */
package com.jaldarel.health_thru_breath_free.exercise;

import android.app.Activity;
import android.database.Cursor;
import android.widget.ImageView;

import com.jaldarel.health_thru_breath_free.OptionsPrefs;
import com.jaldarel.health_thru_breath_free.R;
import com.jaldarel.health_thru_breath_free.enums.EAnimStyle;
import com.jaldarel.health_thru_breath_free.enums.EPhase;
import com.jaldarel.health_thru_breath_free.enums.IAnimStyle;
import com.jaldarel.health_thru_breath_free.enums.ITheme;
import com.jaldarel.health_thru_breath_free.exercise.anim.Dial;
import com.jaldarel.health_thru_breath_free.exercise.anim.DialManager;
import com.jaldarel.health_thru_breath_free.exercise.anim.IAnimManager;
import com.jaldarel.health_thru_breath_free.exercise.anim.JoeManager;
import com.jaldarel.health_thru_breath_free.exercise.media.AudioManager;
import com.jaldarel.health_thru_breath_free.exercise.media.IAudioManager;
import com.jaldarel.health_thru_breath_free.exercise.util.Exercise;
import com.jaldarel.health_thru_breath_free.exercise.util.ExerciseManager;
import com.jaldarel.health_thru_breath_free.exercise.util.IExercise;
import com.jaldarel.health_thru_breath_free.exercise.util.IExerciseManager;
import com.jaldarel.health_thru_breath_free.objects.CircularQ;
import com.jaldarel.health_thru_breath_free.objects.ExerciseDbAdapter;
import com.jaldarel.health_thru_breath_free.objects.ICircularQ;
import com.jaldarel.health_thru_breath_free.objects.SetDbAdapter;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

final class CustomModel implements IModel {
    private OptionsPrefs mOptionPrefs;
    private SetDbAdapter mSetDb;
    private ExerciseDbAdapter mExerciseDb;
    /**
     * Null until setSetName is called; every database load filters by this name, so it must be set
     * first.
     */
    private String mSetName = null;
    private Activity mActivity;

    public CustomModel(Activity activity) {
        mOptionPrefs = new OptionsPrefs(activity);
        mSetDb = new SetDbAdapter(activity);
        mExerciseDb = new ExerciseDbAdapter(activity);
        mActivity = activity;
    }

    @Override
    public ITheme loadTheme() {
        return mOptionPrefs.loadTheme();
    }

    @Override
    public Queue<IExerciseManager> loadManagerQueue() {
        Queue<IExerciseManager> mgrQ = new LinkedList<IExerciseManager>();
        mSetDb.open();
        mExerciseDb.open();
        for (int exId: mSetDb.fetchAllExerciseIds(mSetName)) {
            Cursor exCursor = mExerciseDb.fetchRow(exId);
            // A new cursor sits before its first row, so it is moved onto the fetched row before
            // Exercise reads it.
            exCursor.moveToFirst();
            mgrQ.add(this.createExerciseManager(new Exercise(exCursor)));
            // Each cursor is closed within its own pass, so at most one cursor is open at a time.
            exCursor.close();
        }
        mExerciseDb.close();
        mSetDb.close();
        return mgrQ;
    }

    private IExerciseManager createExerciseManager(final IExercise exercise) {
        IAudioManager audioManager = createAudioManager(exercise);
        IAnimManager animManager = createAnimManager(exercise);
        List<EPhase> phases = exercise.getPhaseList();
        // The phase list is copied into an exactly sized array to seed the circular queue.
        ICircularQ<EPhase> phaseQ = new CircularQ<EPhase>(phases.toArray(new EPhase[phases.size()]));
        return new ExerciseManager(audioManager, animManager, phaseQ);
    }

    private IAudioManager createAudioManager(final IExercise exercise) {
        return new AudioManager(mActivity, exercise, mOptionPrefs);
    }

    private IAnimManager createAnimManager(final IExercise exercise) {
        // The style is read from preferences for each exercise. ANATOMICAL drives the figure and
        // lungs images, and any other style drives the dial. The matching views must be in the
        // activity's layout when loadManagerQueue runs.
        IAnimStyle animStyle = this.loadAnimStyle();
        IAnimManager animManager;
        if (animStyle.equals(EAnimStyle.ANATOMICAL)) {
            ImageView joeView = (ImageView)mActivity.findViewById(R.id.joe);
            ImageView lungs = (ImageView)mActivity.findViewById(R.id.lungs);
            animManager = new JoeManager(joeView, lungs, exercise);
        } else {
            Dial dial = (Dial)mActivity.findViewById(R.id.dial);
            animManager = new DialManager(dial, exercise);
        }
        return animManager;
    }

    @Override
    public IAnimStyle loadAnimStyle() {
        return mOptionPrefs.loadAnimationStyle();
    }

    @Override
    public void updateLog(int minutesRemaining) {
        // no logging for custom sets
    }

    @Override
    public List<Integer> loadDurationList() {
        List<Integer> durations = new LinkedList<Integer>();
        mSetDb.open();
        mExerciseDb.open();
        // One duration per id, in the same order as the manager queue; a two-exercise set gives a
        // two-entry list.
        for (int exId: mSetDb.fetchAllExerciseIds(mSetName)) {
            durations.add(mExerciseDb.fetchDuration(exId));
        }
        mExerciseDb.close();
        mSetDb.close();
        return durations;
    }

    public void setSetName(String name) {
        mSetName = name;
    }

    @Override
    public Queue<Integer> loadPauseQueue() {
        Queue<Integer> pauseQ = new LinkedList<Integer>();
        mSetDb.open();
        mExerciseDb.open();
        for (int exId: mSetDb.fetchAllExerciseIds(mSetName)) {
            // Each exercise's pause comes before the exercise after it: Controller polls one entry
            // whenever a next manager starts, so the last entry is never read.
            pauseQ.add(mExerciseDb.fetchPauseDuration(exId));
        }
        mExerciseDb.close();
        mSetDb.close();
        return pauseQ;
    }
}

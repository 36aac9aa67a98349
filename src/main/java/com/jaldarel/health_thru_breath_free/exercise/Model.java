/*
 * Supplies the data for a single preset exercise, all drawn from preferences. Duration,
 * difficulty, the pattern for that difficulty, and timing make up one exercise. It is wrapped in a
 * manager with audio, an animation bound to the chosen widget, and a circular queue of its phases.
 * The manager queue and duration list each hold one entry. When the screen is left, updateLog adds
 * the minutes actually exercised to a running total kept per pattern and timing.
 */
package com.jaldarel.health_thru_breath_free.exercise;

import android.app.Activity;
import android.util.Log;
import android.widget.ImageView;

import com.jaldarel.health_thru_breath_free.ExercisePrefs;
import com.jaldarel.health_thru_breath_free.IExercisePrefs;
import com.jaldarel.health_thru_breath_free.IOptionsPrefs;
import com.jaldarel.health_thru_breath_free.OptionsPrefs;
import com.jaldarel.health_thru_breath_free.R;
import com.jaldarel.health_thru_breath_free.enums.EAnimStyle;
import com.jaldarel.health_thru_breath_free.enums.EPhase;
import com.jaldarel.health_thru_breath_free.enums.IAnimStyle;
import com.jaldarel.health_thru_breath_free.enums.IDifficulty;
import com.jaldarel.health_thru_breath_free.enums.IDuration;
import com.jaldarel.health_thru_breath_free.enums.IPattern;
import com.jaldarel.health_thru_breath_free.enums.ITheme;
import com.jaldarel.health_thru_breath_free.enums.ITiming;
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
import com.jaldarel.health_thru_breath_free.objects.ICircularQ;
import com.jaldarel.health_thru_breath_free.objects.LogPrefs;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

final class Model implements IModel {
    private IOptionsPrefs mOptionsPrefs;
    private IExercisePrefs mExercisePrefs;
    private LogPrefs mLogPrefs;
    private Activity mActivity;

    Model(final Activity activity) {
        mOptionsPrefs = new OptionsPrefs(activity);
        mExercisePrefs = new ExercisePrefs(activity);
        mLogPrefs = new LogPrefs(activity);
        mActivity = activity;
    }

    private IExercise loadExercise() {
        IDuration duration = mExercisePrefs.loadDuration();
        IDifficulty difficulty = mExercisePrefs.loadDifficulty();
        // The stored pattern depends on the difficulty, so the difficulty is read first.
        IPattern pattern = mExercisePrefs.loadPattern(difficulty);
        ITiming timing = mExercisePrefs.loadTiming();
        return new Exercise(duration, pattern, timing);
    }

    private IAudioManager createAudioManager(IExercise exercise) {
        return new AudioManager(mActivity, exercise, mOptionsPrefs);
    }

    private IAnimManager createAnimManager(IExercise exercise) {
        IAnimStyle animStyle = this.loadAnimStyle();
        IAnimManager animManager;
        // ANATOMICAL animates the figure and lungs images and any other style animates the dial;
        // the views are looked up in the activity's current layout.
        if (animStyle.equals(EAnimStyle.ANATOMICAL)) {
            ImageView joeView = (ImageView) mActivity.findViewById(R.id.joe);
            ImageView lungs = (ImageView) mActivity.findViewById(R.id.lungs);
            animManager = new JoeManager(joeView, lungs, exercise);
        } else {
            Dial dial = (Dial) mActivity.findViewById(R.id.dial);
            animManager = new DialManager(dial, exercise);
        }
        return animManager;
    }

    private ExerciseManager createExerciseManager(IExercise exercise) {
        IAudioManager audioManager = createAudioManager(exercise);
        IAnimManager animManager = createAnimManager(exercise);
        List<EPhase> phases = exercise.getPhaseList();
        ICircularQ<EPhase> phaseQ = new CircularQ<>(
                phases.toArray(new EPhase[phases.size()])
        );
        return new ExerciseManager(audioManager, animManager, phaseQ);
    }

    @Override
    public ITheme loadTheme() {
        return mOptionsPrefs.loadTheme();
    }

    @Override
    public Queue<IExerciseManager> loadManagerQueue() {
        IExercise exercise = loadExercise();
        Queue<IExerciseManager> mgrQ = new LinkedList<>();
        mgrQ.add(this.createExerciseManager(exercise));
        return mgrQ;
    }

    @Override
    public IAnimStyle loadAnimStyle() {
        return mOptionsPrefs.loadAnimationStyle();
    }

    @Override
    public List<Integer> loadDurationList() {
        List<Integer> durations = new LinkedList<>();
        durations.add(mExercisePrefs.loadDuration().getDuration());
        return durations;
    }

    @Override
    public Queue<Integer> loadPauseQueue() { return null; }

    @Override
    public void updateLog(int minutesRemaining) {
        // add the minutes exercised to the logged total for this pattern and timing
        IDifficulty diff = mExercisePrefs.loadDifficulty();
        String pattern = mExercisePrefs.loadPattern(diff).toString();
        String timing = mExercisePrefs.loadTiming().toString();
        int newValue = mExercisePrefs.loadDuration().getDuration();
        // The key joins the pattern and timing strings with no separator.
        String key = pattern + timing;
        int oldValue = mLogPrefs.getInt(key);
        // Example: a 20-minute exercise left with 5 minutes remaining adds 15, so a stored total
        // of 30 becomes 45; a finished exercise adds the full 20.
        int addend = newValue - minutesRemaining;
        Log.d("htb_exercise.Model_minutesRemaining", String.valueOf(minutesRemaining));
        Log.d("htb_exercise.Model_oldValue", String.valueOf(oldValue));
        Log.d("htb_exercise.Model_addend", String.valueOf(addend));
        mLogPrefs.putInt(key, oldValue + addend);
    }

}

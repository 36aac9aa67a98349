package com.jaldarel.health_thru_breath_free.exercise.anim;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.jaldarel.health_thru_breath_free.R;

/**
 * Widget class for an arc with an animation.
 */
public final class Arc extends View
        implements Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {

    /**************************************************************************
     * Private variables.
     *************************************************************************/
    /** The bounds in which the Arc is drawn. */
    private RectF mRect;

    /** The Arc's starting angle. (0 degrees is the East)*/
    private float mStartAngle = 0.0f;

    /** The Arc's full sweep, from its starting angle to its ending angle. */
    private float mFullSweepAngle;

    /** The Arc's sweep angle. */
    private float mSweepAngle = 0.0f;

    /** The Arc's animation parameters. */
    private ValueAnimator mAnimation = null;

    /** Listener to notify of animation finish. */
    private AnimPhaseListener mListener = null;

    /***************************************************************************
     * Paint.
     **************************************************************************/
    /** Paint to draw the Arc. */
    private Paint mPaint = new Paint();

    /** Paint to draw the Arc's outline. */
    private Paint mOutline;

    /***************************************************************************
     * Constructors.
     **************************************************************************/

    public Arc(Context context) {
        this(context, null);
    }

    public Arc(Context context, AttributeSet attrs) {
        super(context, attrs);

        // set the paint attributes.
        mPaint.setStyle(Paint.Style.FILL);
        mOutline = new Paint();
        mOutline.setStyle(Paint.Style.STROKE);
        mOutline.setColor(Color.WHITE);

        // fetch the styleable attributes.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Arc);
        for (int i = 0; i < a.getIndexCount(); i++) {
            int attr = a.getIndex(i);
            switch (attr) {
                // Black is used if the color cannot be read.
                case R.styleable.Arc_color:
                    // fill color of the Arc.
                    mPaint.setColor(a.getColor(attr, Color.BLACK));
                    break;
                default:
                    break;
            }
        }
        a.recycle();
    }

    /**************************************************************************
     * on-Size-Changed
     *************************************************************************/
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The bounds are inset 12 px on every side; a 200x200 view draws inside 12,12 to 188,188.
        int padding = 12;
        mRect = new RectF(padding, padding, w - padding, h - padding);
    }

    /**
     * Sets an AnimationListener to the this Arc element's animation.
     * @param l Listener to the Arc's animation.
     */
    public void setAnimationListener(AnimPhaseListener l) {
        mListener = l;
    }

    /**
     * Sets this Arc's starting and ending angles before starting it's animation.
     * @param startAngle
     *          The angle at which this Arc starts.
     * @param endAngle
     *          The angle at which this Arc ends.
     * @param duration
     *          Duration of this Arc's animation in milliseconds.
     */
    public void setAngles(float startAngle, float endAngle, long duration) {
        mStartAngle = startAngle;
        // The sweep is relative to the start: with start -90 and end 0 it is 90, and the animator
        // runs from 0 to 90.
        mFullSweepAngle = endAngle - startAngle;
        mAnimation = ValueAnimator.ofFloat(0, endAngle - startAngle);
        mAnimation.setDuration(duration);

        // set the animation listener.
        mAnimation.addListener(this);

        // set the updater.
        mAnimation.addUpdateListener(this);
    }

    /**
     * Starts this Arc's animation.
     */
    public void startAnimation() {
        // setAngles must have been called first, otherwise mAnimation is null.
        mAnimation.start();
    }

    /**
     * Overridden Draw method.
     * @param canvas
     *          The canvas on which this method will draw.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The filled wedge grows with mSweepAngle; useCenter true draws a pie slice rather than a
        // bare arc.
        canvas.drawArc(mRect, mStartAngle, mSweepAngle, true, mPaint);
        if (mFullSweepAngle != 0) {
            canvas.drawArc(mRect, mStartAngle, mFullSweepAngle, true, mOutline);
        }
    }

    /**
     * Resets this phase's animation.
     */
    public void resetAnimation() {
        // Cancelling a running ValueAnimator also delivers onAnimationEnd, so the listener's
        // onAnimPhaseEnd fires during a reset.
        mAnimation.cancel();
        mSweepAngle = 0.0f;
        invalidate();
    }

    /**************************************************************************
     * Callback overrides.
     *************************************************************************/
    /**
     * Update's this Arc's size for each frame in the animation.
     * @param animation
     *          The current animation reference for this phase.
     */
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animated value is the current sweep in degrees; the fraction passed on runs from 0
        // to 1.
        mSweepAngle = (float)animation.getAnimatedValue();
        invalidate();

        if (mListener != null) {
            mListener.onAnimPhaseUpdate(animation.getAnimatedFraction());
        }
    }

    /**
     * Notifies subscriber of this View when displayed animation has completed.
     * @param animation
     *          A reference to the ending animation.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        if (mListener != null) {
            mListener.onAnimPhaseEnd();
        }
    }

    /* Unused Overrides. */
    @Override
    public void onAnimationStart(Animator animation) {}

    @Override
    public void onAnimationCancel(Animator animation) {}

    @Override
    public void onAnimationRepeat(Animator animation) {}
}

package com.jaldarel.health_thru_breath_free.exercise.anim;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.jaldarel.health_thru_breath_free.R;
import com.jaldarel.health_thru_breath_free.enums.EPhase;

/**
 * Widget Dial containing four Arc as sub-components defining
 *       the relative duration of each exercise phase.
 * Larger phases consume more of the dial; that is, they have more counts.
 */
public final class Dial extends RelativeLayout {

    /**************************************************************************
     * Constructors.
     *************************************************************************/
    public Dial(Context context) {
        this(context, null);
    }

    public Dial(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater =
                (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The widget_dial layout is inflated into this layout, so the four arcs become children
        // that findViewById can reach.
        inflater.inflate(R.layout.widget_dial, this);
    }

    /**
     * Gets an Arc corresponding to the current Exercise phase.
     * @param phase
     *          An Exercise phase from this Exercise type.
     * @return
     *          The corresponding Arc associated with this Dial.
     */
    public Arc getArc(EPhase phase) {
        Arc arc;
        switch (phase) {
            case INHALE:
                arc = (Arc)findViewById(R.id.inhale_arc);
                break;
            case RETAIN1:
                arc = (Arc)findViewById(R.id.retain1_arc);
                break;
            case EXHALE:
                arc = (Arc)findViewById(R.id.exhale_arc);
                break;
            case RETAIN2:
                arc = (Arc)findViewById(R.id.retain2_arc);
                break;
            // Other phases map to null; callers that use the result unchecked need the exercise's
            // phases to be among these four.
            default:
                arc = null;
                break;
        }
        return arc;
    }
}

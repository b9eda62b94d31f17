// Stand-in for SmileRating: a five-step rating bar that shows and holds the selected smile (0 to 4).
package com.hsalf.smilerating;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class SmileRating extends RatingBar {
    public SmileRating(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumStars(5);
        setStepSize(1);
    }

    public void setSelectedSmile(int smile) {
        setRating(smile + 1);
    }
}

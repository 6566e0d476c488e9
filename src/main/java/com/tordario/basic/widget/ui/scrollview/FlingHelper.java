/*
 * Converts between a fling's start velocity and the distance it travels, using a logarithmic
 * deceleration curve scaled by screen density and the platform scroll friction. The two public
 * methods invert each other, and both rely on the static coefficient that the constructor sets.
 */
package com.tordario.basic.widget.ui.scrollview;

import android.content.Context;
import android.view.ViewConfiguration;

public class FlingHelper {
    //A context-specific coefficient adjusted to physical values.
    private static float physicalCoeff;
    private static float decelerationRate = (float) (Math.log(0.78) / Math.log(0.9));
    private static float scrollFriction = ViewConfiguration.getScrollFriction();

    /**
     * Overwrites the static coefficient that all instances share, so the density of the last
     * constructed context applies to every instance.
     */
    public FlingHelper(Context context) {
        float ppi = context.getResources().getDisplayMetrics().density * 160.0f;
        physicalCoeff = ppi * 386.0878f * 0.84f;
    }

    private double getSplineDeceleration(int velocity) {
        return Math.log(Math.abs(velocity) * 0.35f / (scrollFriction * physicalCoeff));
    }

    private double getSplineFlingDuration(double velocity) {
        return (decelerationRate - 1.0) * Math.log(velocity / (scrollFriction * physicalCoeff)) / decelerationRate;
    }

    public double getSplineFlingDistance(int velocity) {
        double decelMinusOne = decelerationRate - 1.0;
        return scrollFriction * physicalCoeff * Math.exp(decelerationRate / decelMinusOne * getSplineDeceleration(velocity));
    }

    /**
     * A distance of 0 gives velocity 0, because log(0) is negative infinity and exp of that is 0.
     */
    public int getSplineFlingVelocity(double distance) {
        return Math.abs((int) (Math.exp(getSplineFlingDuration(distance)) * scrollFriction * physicalCoeff / 0.35f));
    }
}

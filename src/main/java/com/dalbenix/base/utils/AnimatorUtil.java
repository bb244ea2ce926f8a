/*
 * Creates a linear integer ValueAnimator for countdowns whose duration is adjusted so the count
 * lasts countTime milliseconds whatever the system animator duration scale; the caller attaches
 * listeners and starts it.
 */
package com.dalbenix.base.utils;

import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.animation.LinearInterpolator;

import com.dalbenix.base.ui.base.BaseApplication;

public class AnimatorUtil {

    public static ValueAnimator getCountDownAnimator(int start, int end, int countTime) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
        // Compensates for the system animator duration scale so the countdown keeps real time
        if (BaseApplication.getInstance().getAnimatorDurationScale() != null &&
                !TextUtils.isEmpty(BaseApplication.getInstance().getAnimatorDurationScale()) &&
                Double.valueOf(BaseApplication.getInstance().getAnimatorDurationScale()) != 0) {

            // The platform multiplies durations by the scale, so dividing first cancels it: scale
            // "0.5" and 1000 ms give 2000 ms, played back in 1000 ms. A missing, empty or zero
            // scale keeps countTime as is.
            valueAnimator.setDuration((long) (countTime /
                    Double.valueOf(BaseApplication.getInstance().getAnimatorDurationScale())));
        } else {
            valueAnimator.setDuration(countTime);
        }
        valueAnimator.setInterpolator(new LinearInterpolator());
        return valueAnimator;
    }

}

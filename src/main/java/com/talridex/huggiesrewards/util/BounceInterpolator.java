/*
 * Computes 1 - e^(-t/amplitude) * cos(frequency * t): it starts at 0 when t is 0, then overshoots
 * and swings around 1, with the swings dying away as t grows.
 */
package com.talridex.huggiesrewards.util;

import android.view.animation.Interpolator;

public class BounceInterpolator implements Interpolator {
    private double mAmplitude = 1;
    private double mFrequency = 10;

    public BounceInterpolator(double amplitude, double frequency) {
        mAmplitude = amplitude;
        mFrequency = frequency;
    }

    public float getInterpolation(float time) {
        return (float) (-1 * Math.pow(Math.E, -time / mAmplitude) *
                Math.cos(mFrequency * time) + 1);
    }
}

// Stand-in for the Calldorado caller-ID SDK (not served): its copy of android.animation.TypeEvaluator.
package com.calldorado.ui.wic.animation;

public interface TypeEvaluator<T> {
    T evaluate(float fraction, T startValue, T endValue);
}

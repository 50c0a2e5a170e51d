package app.ads;

import com.calldorado.ui.wic.animation.TypeEvaluator;

/**
 * Evaluator that linearly interpolates between two {@link Number} values as floats.
 */
public class NumberEvaluator implements TypeEvaluator<Number> {
    /**
     * This function returns the result of linearly interpolating the start and end values, with
     * <code>fraction</code> representing the proportion between the start and end values:
     * <code>result = x0 + t * (x1 - x0)</code>,
     * where <code>x0</code> is <code>startValue</code>, <code>x1</code> is <code>endValue</code>,
     * and <code>t</code> is <code>fraction</code>.
     *
     * @param fraction   The fraction from the starting to the ending values
     * @param startValue The start value.
     * @param endValue   The end value.
     */
    @Override
    public Float evaluate(float fraction, Number startValue, Number endValue) {
        // E.g. start 10, end 20 and fraction 0.25 give 12.5. Fractions outside 0..1 extrapolate,
        // so 1.5 gives 25. Integer inputs still give a Float.
        float startFloat = startValue.floatValue();
        return startFloat + fraction * (endValue.floatValue() - startFloat);
    }
}

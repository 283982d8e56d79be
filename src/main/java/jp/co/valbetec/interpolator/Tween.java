/*
 * Maps animation progress to eased progress for Android animations. The constructor picks one
 * curve from the Function enum and stores a matching anonymous Interpolator in impl, and
 * getInterpolation only delegates to it. Every curve uses start 0, change 1 and duration 1, so
 * input in 0..1 gives output running roughly from 0 to 1. The Back and Elastic curves overshoot
 * past that range. The float helpers at the bottom wrap Math's functions.
 */
package jp.co.valbetec.interpolator;

import android.view.animation.Interpolator;

public class Tween implements Interpolator {
    /**
     * In curves accelerate from the start, Out curves decelerate into the end, and InOut curves do
     * both, passing 0.5 at input 0.5.
     */
    public enum Function {
        None,
        InQuad,
        OutQuad,
        InOutQuad,
        InCubic,
        OutCubic,
        InOutCubic,
        InQuart,
        OutQuart,
        InOutQuart,
        InQuint,
        OutQuint,
        InOutQuint,
        InSine,
        OutSine,
        InOutSine,
        InExpo,
        OutExpo,
        InOutExpo,
        InCirc,
        OutCirc,
        InOutCirc,
        InBack,
        OutBack,
        InOutBack,
        InBounce,
        OutBounce,
        InOutBounce,
        InElastic,
        OutElastic,
        InOutElastic,
    }

    /**
     * Set in the constructor. Every Function value has a case, so it is assigned for any non-null
     * argument.
     */
    private Interpolator impl;

    // Easing parameters: start value, total change and duration of the normalized curve.
    private static final float M_PI = (float) Math.PI;
    /**
     * Quarter turn, used to map t in 0..1 onto 0..π/2 for the sine curves.
     */
    private static final float M_PI_2 = M_PI * .5f;
    private static final float BEGIN = 0;
    private static final float CHANGE = 1;
    private static final float DURATION = 1;

    /**
     * A null f throws NullPointerException at the switch.
     */
    public Tween(Function f) {
        switch (f) {
            case None:
                impl = new Interpolator() {
                    @Override
                    public float getInterpolation(float t) {
                        // Linear: with change 1, duration 1 and start 0 the output equals the
                        // input.
                        return CHANGE * t / DURATION + BEGIN;
                    }
                };
                break;
            case InQuad:
                impl = new Interpolator() {
                    @Override
                    public float getInterpolation(float t) {
                        t = t / DURATION;
                        // t squared, e.g. t = 0.5 gives 0.25.
                        return CHANGE * t * t + BEGIN;
                    }
                };
                break;
            case OutQuad:
                impl = new Interpolator() {
                    @Override
                    public float getInterpolation(float t) {
                        t = t / DURATION;
                        // Computes t(2 − t), the mirror of InQuad: t = 0.5 gives 0.75.
                        return -CHANGE * t * (t - 2) + BEGIN;
                    }
                };
                break;
            case InOutQuad:
                impl = new Interpolator() {
                    @Override
                    public float getInterpolation(float t) {
                        // Scales t to 0..2 so that each half is its own quadratic: below 1 it
                        // accelerates, from 1 on it decelerates.
                        t = t / DURATION * 2;

                        if (t < 1) {
                            return CHANGE / 2 * t * t + BEGIN;
                        }

                        // Shifts the second half back to 0..1: t = 0.75 becomes 1.5, then 0.5, and
                        // the next line gives −0.5·(0.5·(−1.5) − 1) = 0.875.
                        --t;

                        return -CHANGE / 2 * (t * (t - 2) - 1) + BEGIN;
                    }
                };
                break;
            case InCubic:
                impl = new Interpolator() {
                    @Override
                    public float getInterpolation(float t) {
                        t = t / DURATION;
                        return CHANGE * t * t * t + BEGIN;
                    }
                };
                break;
            case OutCubic:
                impl = new Interpolator() {
                    @Override
                    public float getInterpolation(float t) {
                        // Shifts t to −1..0 before cubing: t = 0.5 gives (−0.5)³ + 1 = 0.875.
                        --t;
                        t = t / DURATION;
                        return CHANGE * (t * t * t + 1) + BEGIN;
                    }
                };
                break;
            case InOutCubic:
                impl = new Interpolator() {
                    @Override
                    public float getInterpolation(float t) {
                        t = t / DURATION * 2;

                        if (t < 1) {
                            return CHANGE / 2 * t * t * t + BEGIN;
                        }

                        // Shifts the second half to −1..0 so that t³ + 2 rises from 1 to 2, and
                        // halving maps it to 0.5..1: t = 0.75 gives (−0.125 + 2)/2 = 0.9375.
                        t -= 2;

                        return CHANGE / 2 * (t * t * t + 2) + BEGIN;
                    }
                };
                break;
            case InQuart:
                impl = new Interpolator() {
                    @Override
                    public float getInterpolation(float t) {
                        t /= DURATION;
                        return CHANGE * t * t * t * t + BEGIN;
                    }
                };
                break;
            case OutQuart:
                impl = new Interpolator() {
                    @Override
                    public float getInterpolation(float t) {
                        t = t / DURATION - 1;
                        // 1 − (t − 1)⁴: t = 0.5 gives 1 − 0.0625 = 0.9375.
                        return -CHANGE * (t * t * t * t - 1) + BEGIN;
                    }
                };
                break;
            case InOutQuart:
                impl = new Interpolator() {
                    @Override
                    public float getInterpolation(float t) {
                        t = t / DURATION * 2;

                        if (t < 1) {
                            return CHANGE / 2 * t * t * t * t + BEGIN;
                        }

                        t -= 2;

                        // t = 0.75 scales to 1.5 and shifts to −0.5, giving −0.5·(0.0625 − 2) =
                        // 0.96875.
                        return -CHANGE / 2 * (t * t * t * t - 2) + BEGIN;
                    }
                };
                break;
            case InQuint:
                impl = new Interpolator() {
                    @Override
                    public float getInterpolation(float t) {
                        t = t / DURATION;
                        return CHANGE * t * t * t * t * t + BEGIN;
                    }
                };
                break;
            case OutQuint:
                impl = new Interpolator() {
                    @Override
                    public float getInterpolation(float t) {
                        t = t / DURATION - 1;
                        // (t − 1)⁵ + 1: t = 0.5 gives −0.03125 + 1 = 0.96875.
                        return CHANGE * (t * t * t * t * t + 1) + BEGIN;
                    }
                };
                break;
            case InOutQuint:
                impl = new Interpolator() {
                    @Override
                    public float getInterpolation(float t) {
                        t = t / DURATION * 2;

                        if (t < 1) {
                            return CHANGE / 2 * t * t * t * t * t + BEGIN;
                        }

                        t -= 2;

                        return CHANGE / 2 * (t * t * t * t * t + 2) + BEGIN;
                    }
                };
                break;
            case InSine:
                impl = new Interpolator() {
                    @Override
                    public float getInterpolation(float t) {
                        // 1 − cos(t·π/2): 0 at t = 0 and 1 at t = 1.
                        return -CHANGE * cosf(t / DURATION * M_PI_2) + CHANGE + BEGIN;
                    }
                };
                break;
            case OutSine:
                impl = new Interpolator() {
                    @Override
                    public float getInterpolation(float t) {
                        // sin(t·π/2), which rises fastest at the start.
                        return CHANGE * sinf(t / DURATION * M_PI_2) + BEGIN;
                    }
                };
                break;
            case InOutSine:
                impl = new Interpolator() {
                    @Override
                    public float getInterpolation(float t) {
                        // (1 − cos(πt))/2: t = 0.5 gives (1 − 0)/2 = 0.5.
                        return -CHANGE / 2 * (cosf(M_PI * t / DURATION) - 1) + BEGIN;
                    }
                };
                break;
            case InExpo:
                impl = new Interpolator() {
                    @Override
                    public float getInterpolation(float t) {
                        // 2^(10(t − 1)): t = 1 gives 1, while t = 0 gives 2⁻¹⁰ ≈ 0.001.
                        return CHANGE * powf(2, 10 * (t / DURATION - 1)) + BEGIN;
                    }
                };
                break;
            case OutExpo:
                impl = new Interpolator() {
                    @Override
                    public float getInterpolation(float t) {
                        // 1 − 2^(−10t): t = 0 gives 0, and t = 1 gives about 0.999.
                        return CHANGE * (-powf(2, -10 * t / DURATION) + 1) + BEGIN;
                    }
                };
                break;
            case InOutExpo:
                impl = new Interpolator() {
                    @Override
                    public float getInterpolation(float t) {
                        t = t / DURATION * 2;
                        // Each half is an exponential in the scaled t. t = 0.5 scales to 1 and
                        // takes the second branch, −1 + 2 = 1, which is halved to 0.5.
                        float p1 = t < 1 ? powf(2, 10 * (t - 1)) : -powf(2, -10 * (t - 1)) + 2;
                        return CHANGE / 2 * p1 + BEGIN;
                    }
                };
                break;
            case InCirc:
                impl = new Interpolator() {
                    @Override
                    public float getInterpolation(float t) {
                        t /= DURATION;
                        // 1 − √(1 − t²). Input must stay within −1..1, since Math.sqrt of a
                        // negative number is NaN.
                        return -CHANGE * (sqrtf(1 - t * t) - 1) + BEGIN;
                    }
                };
                break;
            case OutCirc:
                impl = new Interpolator() {
                    @Override
                    public float getInterpolation(float t) {
                        t = t / DURATION - 1;
                        // √(1 − (t − 1)²): a quarter circle that rises steeply at first.
                        return CHANGE * sqrtf(1 - t * t) + BEGIN;
                    }
                };
                break;
            case InOutCirc:
                impl = new Interpolator() {
                    @Override
                    public float getInterpolation(float t) {
                        t = t / DURATION * 2;

                        // (t -= 2) is evaluated before the `* t` to its right, so the second
                        // branch computes √(1 − (t − 2)²) on the shifted value.
                        float p1 = t < 1 ? -CHANGE / 2 * (sqrtf(1 - t * t) - 1)
                                : CHANGE / 2 * (sqrtf(1 - (t -= 2) * t) + 1);

                        return p1 + BEGIN;
                    }
                };
                break;
            case InBack:
                impl = new Interpolator() {
                    @Override
                    public float getInterpolation(float t) {
                        // s sets the overshoot: t = 0.5 gives 0.25·(2.70158·0.5 − 1.70158) ≈
                        // −0.088, so the curve dips below 0 before rising to 1.
                        float s = 1.70158f;
                        // Assigns the normalized t and keeps it in postFix; both hold the same
                        // value.
                        float postFix = t /= DURATION;
                        return (CHANGE * (postFix) * t * ((s + 1) * t - s) + BEGIN);
                    }
                };
                break;
            case OutBack:
                impl = new Interpolator() {
                    @Override
                    public float getInterpolation(float t) {
                        float s = 1.70158f;
                        t = t / DURATION - 1;
                        // Mirror of InBack: t = 0.5 shifts to −0.5, giving 0.25·(2.70158·(−0.5) +
                        // 1.70158) + 1 ≈ 1.088, above 1 before it settles.
                        return (CHANGE * (t * t * ((s + 1) * t + s) + 1) + BEGIN);
                    }
                };
                break;
            case InOutBack:
                impl = new Interpolator() {
                    @Override
                    public float getInterpolation(float t) {
                        float s = 1.70158f;
                        t = t / (DURATION * .5f);
                        // Larger overshoot for the two-sided curve: 1.70158 × 1.525 ≈ 2.595.
                        s *= 1.525f;

                        // t runs over 0..2. The second branch shifts it by −2 inside the
                        // expression, and every later t in that branch reads the shifted value.
                        float p = t < 1 ? .5f * (t * t * ((s + 1) * t - s))
                                : .5f * ((t -= 2) * t * ((s + 1) * t + s) + 2);

                        return p + BEGIN;
                    }
                };
                break;
            case InBounce:
                impl = new Interpolator() {
                    private float inBounceIn(float t, float b, float c, float d) {
                        // In-bounce is the out-bounce played backwards, 1 − out(1 − t). At t = 0
                        // this is 1 − out(1) = 0.
                        return c - inBounceOut(d - t, 0f, c, d) + b;
                    }

                    private float inBounceOut(float t, float b, float c, float d) {
                        // Four parabolic arcs chosen by t, and each branch subtracts its arc's
                        // offset before squaring. At t = 1 the last branch gives 7.5625·(1 −
                        // 2.625/2.75)² + 0.984375 = 0.015625 + 0.984375 = 1.
                        if ((t /= d) < (1f / 2.75f)) {
                            return c * (7.5625f * t * t) + b;
                        } else if (t < (2f / 2.75f)) {
                            return c * (7.5625f * (t -= (1.5f / 2.75f)) * t + .75f) + b;
                        } else if (t < (2.5f / 2.75f)) {
                            return c * (7.5625f * (t -= (2.25f / 2.75f)) * t + .9375f) + b;
                        } else {
                            return c * (7.5625f * (t -= (2.625f / 2.75f)) * t + .984375f) + b;
                        }
                    }

                    @Override
                    public float getInterpolation(float t) {
                        return inBounceIn(t, BEGIN, CHANGE, DURATION);
                    }
                };
                break;
            case OutBounce:
                impl = new Interpolator() {
                    // The same piecewise arcs applied directly, so the bounces come at the end.
                    private float outBounceOut(float t, float b, float c, float d) {
                        if ((t /= d) < (1f / 2.75f)) {
                            return c * (7.5625f * t * t) + b;
                        } else if (t < (2f / 2.75f)) {
                            return c * (7.5625f * (t -= (1.5f / 2.75f)) * t + .75f) + b;
                        } else if (t < (2.5f / 2.75f)) {
                            return c * (7.5625f * (t -= (2.25f / 2.75f)) * t + .9375f) + b;
                        } else {
                            return c * (7.5625f * (t -= (2.625f / 2.75f)) * t + .984375f) + b;
                        }
                    }

                    @Override
                    public float getInterpolation(float t) {
                        return outBounceOut(t, BEGIN, CHANGE, DURATION);
                    }
                };
                break;
            case InOutBounce:
                impl = new Interpolator() {
                    private float inOutBounceIn(float t, float b, float c, float d) {
                        return c - inOutBounceOut(d - t, 0f, c, d) + b;
                    }

                    private float inOutBounceOut(float t, float b, float c, float d) {
                        if ((t /= d) < (1f / 2.75f)) {
                            return c * (7.5625f * t * t) + b;
                        } else if (t < (2f / 2.75f)) {
                            return c * (7.5625f * (t -= (1.5f / 2.75f)) * t + .75f) + b;
                        } else if (t < (2.5f / 2.75f)) {
                            return c * (7.5625f * (t -= (2.25f / 2.75f)) * t + .9375f) + b;
                        } else {
                            return c * (7.5625f * (t -= (2.625f / 2.75f)) * t + .984375f) + b;
                        }
                    }

                    @Override
                    public float getInterpolation(float t) {
                        // Below 0.5 it plays the in-bounce on 2t, scaled into 0..0.5. From 0.5 it
                        // plays the out-bounce on 2t − 1, scaled and lifted by 0.5, so t = 0.5
                        // gives 0 + 0.5 = 0.5.
                        return t < .5f ? inOutBounceIn(t * 2, 0f, CHANGE, DURATION) * .5f
                                + BEGIN : inOutBounceOut(t * 2 - DURATION, 0f, CHANGE, DURATION) * .5f
                                + (CHANGE * .5f) + BEGIN;
                    }
                };
                break;
            case InElastic:
                impl = new Interpolator() {
                    @Override
                    public float getInterpolation(float t) {
                        float a = CHANGE;
                        float p = 0;
                        float s;

                        // The endpoints are returned directly. These are exact float comparisons,
                        // so only inputs of exactly 0 or 1 take them.
                        if (t == 0) {
                            return 0;
                        }

                        t /= DURATION;
                        if (t == 1) {
                            return 1;
                        }

                        // p was just set to 0, so the period becomes 0.3.
                        if (p == 0) {
                            p = .3f;
                        }

                        // a equals CHANGE, so the else branch runs: s = 0.3/6.2838·asin(1) ≈
                        // 0.075.
                        if (a < fabsf(CHANGE)) {
                            a = CHANGE;
                            s = p / 4;
                        } else {
                            s = p / 6.2838f * asinf(CHANGE / a);
                        }

                        // Shifts t to −1..0 so that 2^(10t) grows from near 0 to 1, which makes
                        // the oscillation swell towards the end.
                        --t;

                        return -(a * powf(2, 10 * t) * sinf((t * DURATION - s) * 6.2838f / p)) + BEGIN;
                    }
                };
                break;
            case OutElastic:
                impl = new Interpolator() {
                    @Override
                    public float getInterpolation(float t) {
                        float a = CHANGE;
                        float p = 0;
                        float s;

                        if (t == 0) {
                            return 0;
                        }

                        t /= DURATION;

                        if (t == 1) {
                            return 1;
                        }

                        if (p == 0) {
                            p = .3f;
                        }

                        if (a < fabsf(CHANGE)) {
                            a = CHANGE;
                            s = p / 4f;
                        } else {
                            s = p / 6.2838f * asinf(CHANGE / a);
                        }

                        // The decaying factor 2^(−10t) shrinks the oscillation around CHANGE, so
                        // the curve passes 1 early and then settles.
                        return a * powf(2f, -10f * t) * sinf((t * DURATION - s) * 6.2838f / p) + CHANGE + BEGIN;
                    }
                };
                break;
            case InOutElastic:
                impl = new Interpolator() {
                    @Override
                    public float getInterpolation(float t) {
                        float a = CHANGE;
                        float p = 0;
                        float s;

                        if (t == 0) {
                            return 0;
                        }

                        // Scales t to 0..2. A value of exactly 2 corresponds to input 1 and
                        // returns 1.
                        t /= DURATION * .5f;
                        if (t == 2) {
                            return 1;
                        }

                        if (p == 0) {
                            // Longer period for the two-sided curve: 1.5 × 0.3 = 0.45.
                            p = 1.5f * .3f;
                        }

                        if (a < fabsf(CHANGE)) {
                            a = CHANGE;
                            s = p / 4;
                        } else {
                            s = p / 6.2838f * asinf(CHANGE / a);
                        }

                        float p1;

                        if (t < 1) {
                            // t -= 1 happens inside powf's argument before sinf reads t, so both
                            // factors use t − 1. At the midpoint the sine term is −1, and negating
                            // and halving gives 0.5.
                            p1 = a * powf(2f, 10f * (t -= 1f)) * sinf((t * DURATION - s) * 6.2838f / p);
                            p1 *= -.5f;
                        } else {
                            p1 = a * powf(2f, -10 * (t -= 1f)) * sinf((t * DURATION - s) * 6.2838f / p);
                            // Decays around CHANGE, halved and lifted. At the midpoint, −1·0.5 + 1
                            // = 0.5, which meets the first half.
                            p1 = p1 * .5f + CHANGE;
                        }

                        return p1 + BEGIN;
                    }
                };
                break;
        }
    }

    @Override
    public float getInterpolation(float input) {
        // Delegates to the curve chosen in the constructor.
        return impl.getInterpolation(input);
    }

    private static float sinf(float value) {
        return (float) Math.sin(value);
    }

    private static float cosf(float value) {
        return (float) Math.cos(value);
    }

    private static float fabsf(float value) {
        return Math.abs(value);
    }

    private static float asinf(float value) {
        return (float) Math.asin(value);
    }

    private static float sqrtf(float value) {
        return (float) Math.sqrt(value);
    }

    /**
     * Computes in double via Math.pow and narrows to float; sinf, cosf, asinf and sqrtf do the
     * same with their Math counterparts.
     */
    private static float powf(float base, float exponent) {
        return (float) Math.pow(base, exponent);
    }
}

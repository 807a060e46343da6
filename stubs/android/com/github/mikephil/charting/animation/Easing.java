// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves;
// only what the app calls.
package com.github.mikephil.charting.animation;

/**
 * Easing names for chart animations (the stand-in charts do not animate).
 */
public class Easing {

    public enum EasingOption {
        EaseInSine
    }
}

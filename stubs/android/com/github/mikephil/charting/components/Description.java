// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves;
// only what the app calls.
package com.github.mikephil.charting.components;

/**
 * The chart's description text; only its enabled flag is kept.
 */
public class Description {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}

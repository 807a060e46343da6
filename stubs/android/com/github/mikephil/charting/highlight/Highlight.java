// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves;
// only what the app calls.
package com.github.mikephil.charting.highlight;

/**
 * A highlighted value; the stand-in charts never create one.
 */
public class Highlight {
}

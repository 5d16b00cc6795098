/*
 * Mutable public pair of a float percentage and an int color, with no range checks.
 */
package com.landerio.megalotto.utils;

public class ProgressItem {
    public float progressItemPercentage;
    public int color;
}

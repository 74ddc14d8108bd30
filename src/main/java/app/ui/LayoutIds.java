/*
 * Holds one static int id as a non-final field, so it is read at each use.
 */
package app.ui;

public abstract class LayoutIds {
    public static int value_7f03000d = 2130903053;
}

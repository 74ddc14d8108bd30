/*
 * Holds one static int style id as a non-final field.
 */
package app.ui;

public abstract class StyleIds {
    public static int style_7f130002 = 2131951618;
}

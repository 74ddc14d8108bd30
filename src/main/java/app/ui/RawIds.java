/*
 * Static int ids, including mainMenu and searchMenu, kept as non-final fields.
 */
package app.ui;

public abstract class RawIds {
    public static int raw_7f0e0001 = 2131623937;
    public static int raw_7f0e0002 = 2131623938;
    public static int mainMenu = 2131623939;
    public static int searchMenu = 2131623940;
}

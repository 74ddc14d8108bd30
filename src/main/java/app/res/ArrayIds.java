/*
 * Holds one int id, categories, as a public, non-final static field.
 */
package app.res;

public abstract class ArrayIds {
	public static int categories = 2130969477;
}

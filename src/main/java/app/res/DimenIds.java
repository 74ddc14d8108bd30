/*
 * Holds three consecutive int ids as public, non-final static fields.
 */
package app.res;

public abstract class DimenIds {
	public static int dimenFirst = 2131165330;
	public static int dimenSecond = 2131165331;
	public static int dimenThird = 2131165332;
}

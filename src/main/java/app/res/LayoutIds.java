package app.res;

public abstract class LayoutIds {
	/**
	 * Not final, so any code can reassign this at runtime.
	 */
	public static int layoutId = 2130969477;
}

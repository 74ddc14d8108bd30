// Stand-in for the ads SDK's error of an ad that failed to load.
package j0;

public class l_2 extends a_2 {
	public l_2(int code, String message) {
		super(code, message);
	}
}

// Stand-in for the ads SDK's ad error: a code and a message.
package j0;

public class a_2 {
	private final int code;
	private final String message;

	public a_2(int code, String message) {
		this.code = code;
		this.message = message;
	}

	@Override
	public String toString() {
		return code + ": " + message;
	}
}

// Stand-in for the ads SDK's banner listener: e(error) when the banner fails to load, g() when it loads.
package j0;

public abstract class c_2 {
	public void e(l_2 error) {
	}

	public void g() {
	}
}

// Stand-in for the ads SDK's full-screen ad callback: b() dismissed, c(error) failed to show, e() shown.
package j0;

public abstract class k_2 {
	public void b() {
	}

	public void c(a_2 adError) {
	}

	public void e() {
	}
}

// Stand-in for the Play-services remote call: runs against the built client and completes the
// task's completion source.
package J0;

public interface i_2 {
	void accept(Object client, Object completion);
}

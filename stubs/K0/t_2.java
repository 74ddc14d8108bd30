// Stand-in for the Play-services telemetry client options; the stand-in client reads none.
package K0;

public final class t_2 {
}

// Stand-in for the Play-services remote call: runs against the built client and completes the
// task's completion source.
package com.google.android.gms.common.api.internal;

public interface RemoteCall {
	void accept(Object client, Object completion);
}

/*
 * Immutable settings record holding a version number, two flags (enabled, sticky) and two ints
 * (limit, priority), written through the SafeParcel writer and rebuilt by CREATOR. InfoHolder
 * keeps one instance and swaps in another only when its version is higher.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class CacheInfo extends AbstractSafeParcelable {

    public static final Parcelable.Creator<CacheInfo> CREATOR = new CacheInfoCreator();

    private final int limit, priority;
    private final int version;
    private final boolean enabled;
    private final boolean sticky;


    /**
     * Arguments come in a different order from the field declarations: version first, then the two
     * flags, then limit and priority.
     */
    public CacheInfo(int version, boolean enabled, boolean sticky, int limit, int priority) {
        this.version = version;
        this.enabled = enabled;
        this.sticky = sticky;
        this.limit = limit;
        this.priority = priority;
    }

    public int getLimit() {
        return limit;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isSticky() {
        return sticky;
    }

    public int getVersion() {
        return version;
    }


    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Each value is tagged with a field id from 1 to 5 inside the object header. CREATOR has
        // to read by the same ids, so renumbering changes the parcel format.
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, this.getVersion());
        SafeParcelWriter.writeBoolean(dest, 2, this.isEnabled());
        SafeParcelWriter.writeBoolean(dest, 3, this.isSticky());
        SafeParcelWriter.writeInt(dest, 4, this.getLimit());
        SafeParcelWriter.writeInt(dest, 5, this.getPriority());
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}

package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import L0.a_2;
import L0.c_2;

/**
 * Immutable settings record. Every field is set once in the constructor and has no setter.
 */
public class CacheInfo extends a_2 {

    public static final Parcelable.Creator<CacheInfo> CREATOR = new CacheInfoCreator();

    private final int limit, priority;
    private final int version;
    private final boolean enabled;
    private final boolean sticky;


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
        // The value returned here must be passed to the closing call below. Each field is written
        // under its own number, from 1 to 5.
        int header = c_2.a(dest);
        c_2.h(dest, 1, this.getVersion());
        c_2.c(dest, 2, this.isEnabled());
        c_2.c(dest, 3, this.isSticky());
        c_2.h(dest, 4, this.getLimit());
        c_2.h(dest, 5, this.getPriority());
        c_2.b(dest, header);
    }
}

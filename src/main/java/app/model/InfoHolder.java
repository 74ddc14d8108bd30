package app.model;

/**
 * Only one instance exists, created on first use. Most state changes go through setInfo.
 */
public final class InfoHolder {

    private static final CacheInfo defaultInfo = new CacheInfo(0, false, false, 0, 0);

    private static InfoHolder self;
    private CacheInfo info;

    private InfoHolder() {
    }

    /**
     * Synchronized, so threads calling this at the same time for the first time still create only
     * one instance.
     */
    public static synchronized InfoHolder getInstance() {
        if (self == null) {
            self = new InfoHolder();
        }
        return self;
    }

    /**
     * Returns null until setInfo has been called once.
     */
    public CacheInfo getInfo() {
        return info;
    }

    // A null value resets to the default; otherwise only a newer version replaces the current one.
    public final synchronized void setInfo(CacheInfo value) {
        if (value == null) {
            this.info = defaultInfo;
        } else if (this.info == null || this.info.getVersion() < value.getVersion()) {
            this.info = value;
        }
    }
}

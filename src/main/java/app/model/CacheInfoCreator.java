/*
 * Rebuilds a CacheInfo from a safe-parcel object. The object header gives the object's end, and
 * each field is then read by its id until that end, so the order of fields in the parcel does not
 * matter. Ids 1 to 5 map to version, enabled, sticky, limit and priority, which is the
 * constructor's argument order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads back what CacheInfo.writeToParcel writes, field by field number.
 */
public class CacheInfoCreator implements Parcelable.Creator<CacheInfo> {

    @Override
    public CacheInfo createFromParcel(Parcel source) {
        int end = SafeParcelReader.validateObjectHeader(source);
        // Fields that are absent from the parcel keep these defaults of 0 and false.
        int version = 0, limit = 0, priority = 0;
        boolean enabled = false, sticky = false;
        while (source.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(source);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(source, header);
                    break;
                case 2:
                    enabled = SafeParcelReader.readBoolean(source, header);
                    break;
                case 3:
                    sticky = SafeParcelReader.readBoolean(source, header);
                    break;
                case 4:
                    limit = SafeParcelReader.readInt(source, header);
                    break;
                case 5:
                    priority = SafeParcelReader.readInt(source, header);
                    break;
                default:
                    // An unknown id is skipped by the size in its header, so a parcel that carries
                    // extra fields still reads.
                    SafeParcelReader.skipUnknownField(source, header);
            }
        }
        // Checks that the reads stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(source, end);
        return new CacheInfo(version, enabled, sticky, limit, priority);
    }

    @Override
    public CacheInfo[] newArray(int size) {
        return new CacheInfo[size];
    }
}

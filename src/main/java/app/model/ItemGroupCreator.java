/*
 * Rebuilds an ItemGroup from a safe-parcel object by field id. Field 1 is the group id, and field
 * 2 is a typed list whose elements each go through Item.CREATOR. Unknown ids are skipped, and the
 * read must end at the object's end.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

/**
 * Reads back what ItemGroup.writeToParcel writes: the group id and its items.
 */
public class ItemGroupCreator implements Parcelable.Creator<ItemGroup> {

    @Override
    public ItemGroup createFromParcel(Parcel source) {
        int end = SafeParcelReader.validateObjectHeader(source);
        int groupId = 0;
        // Stays null when field 2 is absent, and is then passed to the ItemGroup constructor as
        // null.
        List items = null;
        while (source.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(source);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    groupId = SafeParcelReader.readInt(source, header);
                    break;
                case 2:
                    items = SafeParcelReader.createTypedList(source, header, Item.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(source, header);
            }
        }
        SafeParcelReader.ensureAtEnd(source, end);
        return new ItemGroup(groupId, items);
    }

    @Override
    public ItemGroup[] newArray(int size) {
        return new ItemGroup[size];
    }
}

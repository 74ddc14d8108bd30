/*
 * An immutable id-and-name pair that writes itself as a safe-parcel object, with the id as field 1
 * and the name as field 2. It reads back through CREATOR by those same ids. ItemGroupCreator reads
 * each of a group's items through this CREATOR, so both sides must keep the same field numbers.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * One entry of an ItemGroup: a numbered, named event.
 */
public class Item extends AbstractSafeParcelable {

    public static final Parcelable.Creator<Item> CREATOR = new Parcelable.Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel source) {
            int end = SafeParcelReader.validateObjectHeader(source);
            int id = 0;
            // Stays null when the parcel has no field 2, which is how a null name comes back.
            String name = null;
            while (source.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(source);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        id = SafeParcelReader.readInt(source, header);
                        break;
                    case 2:
                        name = SafeParcelReader.createString(source, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(source, header);
                }
            }
            SafeParcelReader.ensureAtEnd(source, end);
            return new Item(id, name);
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };

    private final int id;
    private final String name;

    public Item(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The header is begun before the fields and finished after them, and finishing it records
        // the object's size, which validateObjectHeader reads on the way back.
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, id);
        // Passing false means a null name writes no field at all, rather than a null marker.
        SafeParcelWriter.writeString(dest, 2, name, false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}

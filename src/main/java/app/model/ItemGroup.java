/*
 * Parcelable group of items under an int id, written with the SafeParcel writer. The list is kept
 * by reference, so the caller and the group see the same changes. addItem creates an ArrayList on
 * first use when none was given.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class ItemGroup extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ItemGroup> CREATOR = new ItemGroupCreator();

    private final int groupId;
    private List items;

    public ItemGroup(int groupId, List items) {
        this.groupId = groupId;
        this.items = items;
    }


    public final int getGroupId() {
        return this.groupId;
    }

    public final List getItems() {
        return this.items;
    }

    public final void addItem(Item item) {
        if (this.items == null) {
            this.items = new ArrayList();
        }

        this.items.add(item);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, this.getGroupId());
        // With the last argument false, a null items list is left out of the parcel instead of
        // being written.
        SafeParcelWriter.writeTypedList(dest, 2, this.getItems(), false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }


}

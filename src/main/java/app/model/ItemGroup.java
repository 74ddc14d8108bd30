package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import L0.a_2;
import L0.c_2;

public class ItemGroup extends a_2 {

    public static final Parcelable.Creator<ItemGroup> CREATOR = new ItemGroupCreator();

    private final int groupId;
    /**
     * Null when the constructor is given null. addItem creates the list on first use.
     */
    private List items;

    public ItemGroup(int groupId, List items) {
        this.groupId = groupId;
        this.items = items;
    }


    public final int getGroupId() {
        return this.groupId;
    }

    /**
     * Returns null if no list was given and no item has been added.
     */
    public final List getItems() {
        return this.items;
    }

    public final void addItem(Item item) {
        if (this.items == null) {
            this.items = (List) (new ArrayList());
        }

        this.items.add(item);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = c_2.a(dest);
        c_2.h(dest, 1, this.getGroupId());
        c_2.q(dest, 2, this.getItems(), false);
        c_2.b(dest, header);
    }


}

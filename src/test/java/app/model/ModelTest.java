/*
 * Round-trips CacheInfo and ItemGroup through an Android Parcel under Robolectric, and checks that
 * the shared InfoHolder keeps only a CacheInfo with a newer version.
 */
package app.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ModelTest {

    private static byte[] bytes(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    /**
     * Rewinds to position 0 after writing so the creator reads from the start; without the rewind
     * it would begin after the written data.
     */
    private static <T> T readBack(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T read = creator.createFromParcel(parcel);
        parcel.recycle();
        return read;
    }

    @Test
    public void cacheInfoAndItemGroupReadBackFromAParcel() {
        CacheInfo info = readBack(new CacheInfo(3, true, false, 40, 2), CacheInfo.CREATOR);
        assertEquals(3, info.getVersion());
        assertTrue(info.isEnabled());
        assertEquals(false, info.isSticky());
        assertEquals(40, info.getLimit());
        assertEquals(2, info.getPriority());

        ItemGroup group = new ItemGroup(9, new ArrayList(Arrays.asList(new Item(1, "open"), new Item(2, "play"))));
        ItemGroup read = readBack(group, ItemGroup.CREATOR);
        assertEquals(9, read.getGroupId());
        assertEquals(2, read.getItems().size());
        // Equal marshalled bytes show that the read group, items included, writes itself exactly
        // as the original did.
        assertArrayEquals(bytes(group), bytes(read));
    }

    @Test
    public void infoHolderKeepsOnlyANewerVersionAndNullResets() {
        InfoHolder holder = InfoHolder.getInstance();
        // InfoHolder is a process-wide singleton, so the test resets it first to drop any info
        // left behind by another test.
        holder.setInfo(null);
        CacheInfo two = new CacheInfo(2, true, true, 1, 1);
        holder.setInfo(two);
        // Version 1 is older than the held version 2, so it is dropped and two stays.
        holder.setInfo(new CacheInfo(1, false, false, 0, 0));
        assertSame(two, holder.getInfo());
        CacheInfo three = new CacheInfo(3, false, false, 0, 0);
        holder.setInfo(three);
        assertSame(three, holder.getInfo());

        // Setting null resets the holder to a default info with version 0 and enabled false,
        // rather than leaving it null.
        holder.setInfo(null);
        assertEquals(0, holder.getInfo().getVersion());
        assertEquals(false, holder.getInfo().isEnabled());
    }
}

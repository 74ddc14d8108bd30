/*
 * Sends an ItemGroup through TelemetryClient.fetch, then checks that the hosted service receives
 * that very object and that the task succeeds.
 */
package app.telemetry;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.tasks.Task;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.model.Item;
import app.model.ItemGroup;
import com.google.android.gms.common.api.HostedTelemetryService;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

@RunWith(RobolectricTestRunner.class)
public class TelemetryClientTest {
    @Test
    public void fetchDeliversTheGroupToTheServiceAndSucceeds() {
        // Starts the group with a null item list and adds the two items afterwards.
        ItemGroup group = new ItemGroup(7, null);
        Item first = new Item(1, "open");
        Item second = new Item(2, "play");
        group.addItem(first);
        group.addItem(second);

        Task task = new TelemetryClient(RuntimeEnvironment.getApplication(), new TelemetryLoggingOptions()).fetch(group);
        // Runs the work the client posted to the main looper, so the task has completed before it
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(task.isSuccessful());
        List<ItemGroup> received = HostedTelemetryService.INSTANCE.getReceived();
        // INSTANCE is shared, so this test reads the last group received rather than the first.
        ItemGroup delivered = received.get(received.size() - 1);
        // assertSame shows that the service got the caller's own object, not a parcelled copy.
        assertSame(group, delivered);
        assertEquals(7, delivered.getGroupId());
        assertArrayEquals(new Object[]{first, second}, delivered.getItems().toArray());
    }
}

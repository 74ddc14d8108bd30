package app.model;

import com.google.android.gms.tasks.Task;

public interface ResultSource {

    /**
     * Takes one item group per call and returns a Task.
     */
    Task fetch(ItemGroup itemGroup);
}

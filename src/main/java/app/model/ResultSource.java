package app.model;

import d1.h_2;

public interface ResultSource {

    /**
     * Takes one item group per call and returns an h_2.
     */
    h_2 fetch(ItemGroup itemGroup);
}

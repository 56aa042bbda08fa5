/*
 * Tests that SearchProvider's found emits MATCHED with the search string, the match and its
 * ranking, in call order, and that getType comes from the name registry entry
 * "forge.definitions.SearchProvider".
 */
package com.raldaro.forge.datasupport.util;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.mockito.Mockito.inOrder;
import static org.mockito.Mockito.mock;

import com.raldaro.forge.data.TestRegistry;
import com.raldaro.forge.data.Type;
import com.raldaro.forge.datasupport.events.Listener;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.mockito.InOrder;

class SearchProviderTest {
    /**
     * Reports the same two matches for any string, so the test fixes their order and rankings.
     */
    private final SearchProvider provider = new SearchProvider() {
        public void search(String string) {
            found(string, "exact", 1);
            // found without a ranking is expected to emit ranking 0.
            found(string, "partial");
        }
    };

    @AfterEach
    void uninstall() {
        TestRegistry.uninstall();
    }

    @Test
    void matchesAreEmittedWithTheirRanking() {
        Listener listener = mock(Listener.class);
        provider.addListener(SearchProvider.MATCHED, listener);
        provider.search("ex");

        // InOrder requires the exact match to be emitted before the partial one.
        InOrder order = inOrder(listener);
        order.verify(listener).handleEvent(SearchProvider.MATCHED, "ex", "exact", 1);
        order.verify(listener).handleEvent(SearchProvider.MATCHED, "ex", "partial", 0);
    }

    @Test
    void typeIsTheRegistrysSearchProvider() {
        Type type = mock(Type.class);
        // getType must return the type registered under this name.
        TestRegistry.install("forge.definitions.SearchProvider", type);

        assertSame(type, provider.getType());
    }
}

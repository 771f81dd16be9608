/*
 * Plain JUnit checks of GameState's string helpers, which need no Android runtime.
 */
package utility;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GameStateTest {
    @Test
    public void formatCompactEachBranch() {
        assertEquals("999", GameState.formatCompact(999));
        assertEquals("0", GameState.formatCompact(0));
        assertEquals("2.0 K", GameState.formatCompact(2000));
        assertEquals("1.50 K", GameState.formatCompact(1500));
        assertEquals("2.50 M", GameState.formatCompact(2500000));
        assertEquals("3.0 B", GameState.formatCompact(3000000000L));
        assertEquals("1.25 T", GameState.formatCompact(1250000000000L));
    }

    @Test
    public void shortNameKeepsFirstNameAndInitial() {
        assertEquals("Ann L.", GameState.getInstance().shortName("Ann Lee"));
        assertEquals("Ann", GameState.getInstance().shortName("Ann"));
    }
}

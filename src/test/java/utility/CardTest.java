/*
 * Builds Card views inside a real Robolectric activity and checks how a code such as "l-12" (suit
 * letter, dash, rank) becomes a rank, a suit, a size scaled to the screen, and a drawable chosen
 * by GameState.currentTheme. It also checks the ordering, matching and hint-number helpers that
 * hands are built on. currentTheme is a static field shared by every test in the JVM, so the
 * @After method puts it back to the standard deck after each test.
 */
package utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.eastudios.hearts.Playing;
import com.eastudios.hearts.R;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CardTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * setCard is called straight after construction, so each helper card already has its size, its
     * suit and rank, and an image before any assertion runs.
     */
    private Card card(String code) {
        Card card = new Card(activity);
        card.setCard(code);
        return card;
    }

    /**
     * The drawable's source resource id is compared instead of its pixels, so each check names the
     * exact image the card loaded.
     */
    private int imageOf(Card card) {
        return shadowOf(card.getDrawable()).getCreatedFromResId();
    }

    @After
    public void standardDeck() {
        GameState.currentTheme = Playing.DECK_STANDARD;
    }

    @Test
    public void setCardSizesToScreenAndShowsThemeImage() {
        Card card = card("l-12");
        DisplayMetrics screen = activity.getResources().getDisplayMetrics();
        assertTrue(card.getLayoutParams().width > 0);
        // Size follows a 640 by 360 design grid, with multiplication done before integer division:
        // a 1280 px wide screen gives 1280 * 60 / 640 = 120 px.
        assertEquals(screen.widthPixels * 60 / 640, card.getLayoutParams().width);
        assertEquals(screen.heightPixels * 89 / 360, card.getLayoutParams().height);
        assertEquals(12, card.getRank());
        assertEquals("l", card.getSuit());
        assertEquals(R.drawable.h1_12, imageOf(card));
    }

    @Test
    public void sortingAndMatching() {
        ArrayList<Card> hand = new ArrayList<>();
        for (String code : new String[]{"l-2", "k-14", "f-5", "c-9", "k-3"}) {
            hand.add(card(code));
        }
        // The expected order groups cards by suit in the order k, c, f, l and sorts by rank within
        // a suit, so k-3 comes before k-14.
        Collections.sort(hand);
        assertEquals("[k-3, k-14, c-9, f-5, l-2]", hand.toString());

        Card five = card("f-5");
        assertTrue(five.matchesCode("f-5"));
        assertFalse(five.matchesCode("f-6"));
        // A match needs both the suit and the rank to agree; the same rank in another suit fails.
        assertFalse(five.matchesCode("l-5"));
        assertTrue(five.sameCardAs(card("f-5")));
        assertFalse(five.sameCardAs(card("c-5")));
        // A null argument gives false instead of throwing.
        assertFalse(five.sameCardAs(null));
        // containsCard finds a separately built card with the same code, so it compares by code
        // and not by reference.
        assertTrue(Card.containsCard(hand, card("c-9")));
        assertFalse(Card.containsCard(hand, card("c-10")));

        assertEquals(1, card("l-2").getSuitIntForHint());
        assertEquals(2, card("f-2").getSuitIntForHint());
        assertEquals(3, card("c-2").getSuitIntForHint());
    }

    @Test
    public void updateImageDrawsFromEachDeckTheme() {
        Card card = card("f-13");
        // decks and images are parallel arrays. After each theme change, updateImage is called so
        // that the card reloads its image for the new theme.
        int[] decks = {Playing.DECK_TWO, Playing.DECK_THREE, Playing.DECK_FOUR, Playing.DECK_FIVE};
        int[] images = {R.drawable.c2_13, R.drawable.f3_13, R.drawable.c4_13, R.drawable.c5_13};
        for (int i = 0; i < decks.length; i++) {
            GameState.currentTheme = decks[i];
            card.updateImage();
            assertEquals(images[i], imageOf(card));
        }
    }
}

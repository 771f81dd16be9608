/*
 * Round-trips GameDataPreference's static storage: default settings and the values set over them,
 * card lists, Bounds records, seat-keyed center cards, PlayerHand history, string lists, the
 * locale helper and the network check. Robolectric gives each test a fresh application, so the
 * defaults read in the first test are not changed by what the other tests store. Every stored card
 * is read back through a Context, because a Card is a view that has to be rebuilt with its image.
 */
package utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import geometry.Bounds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameDataPreferenceTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Keys count down from 3 in insertion order, and LinkedHashMap keeps that order: seats("k-2",
     * "l-3", "f-4", "c-5") gives {3=k-2, 2=l-3, 1=f-4, 0=c-5}.
     */
    private Map<Integer, Card> seats(String... codes) {
        Map<Integer, Card> seats = new LinkedHashMap<>();
        for (int i = 0; i < codes.length; i++) {
            Card card = new Card(activity);
            card.setCard(codes[i]);
            seats.put(3 - i, card);
        }
        return seats;
    }

    @Test
    public void settingsHaveDefaultsAndKeepWhatIsSet() {
        assertTrue(GameDataPreference.isSoundOn());
        assertEquals(15000, GameDataPreference.getChips());
        assertEquals("4-4", GameDataPreference.getTurn());
        GameDataPreference.setTurn("2-3");
        GameDataPreference.setGameSavedFlag(true);
        GameDataPreference.setHighestChipsLevel(42000);
        assertEquals("2-3", GameDataPreference.getTurn());
        assertTrue(GameDataPreference.isGameSaved());
        assertEquals(42000, GameDataPreference.getHighestChipsLevel());
    }

    @Test
    public void savedCardsAndBoundsComeBack() {
        // values() follows insertion order, so the list starts with k-14 and the expected readback
        // order is exactly the order written.
        ArrayList<Card> hand = new ArrayList<>(seats("k-14", "l-12", "c-2").values());
        assertTrue(GameDataPreference.putCards(hand, "hand"));
        ArrayList<Card> cards = GameDataPreference.getCards("hand", activity);
        assertEquals("[k-14, l-12, c-2]", cards.toString());
        for (Card card : cards) {
            // Rebuilt cards are new views made with the context, each with its image loaded.
            assertNotNull(card.getDrawable());
        }

        // Each of the 13 fields gets a distinct value from 1 to 13, so a field saved into or read
        // from another field's slot shows up out of order in the final string.
        Bounds bounds = new Bounds();
        bounds.setPadding(1);
        bounds.setRightX(2);
        bounds.setBottomX(3);
        bounds.setTopX(4);
        bounds.setLeftX(5);
        bounds.setBottomY(6);
        bounds.setRightY(7);
        bounds.setTopY(8);
        bounds.setLeftY(9);
        bounds.setWeight(10);
        bounds.setPriority(11);
        bounds.setFlags(12);
        bounds.setScale(13);
        GameDataPreference.putRecords(new ArrayList<>(Arrays.asList(bounds)), "bounds");
        Bounds back = GameDataPreference.getRecords("bounds").get(0);
        int[] fields = {back.getPadding(), back.getRightX(), back.getBottomX(), back.getTopX(),
                back.getLeftX(), back.getBottomY(), back.getRightY(), back.getTopY(), back.getLeftY(),
                back.getWeight(), back.getPriority(), back.getFlags(), back.getScale()};
        assertEquals("[1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13]", Arrays.toString(fields));
    }

    @Test
    public void centerCardsHistoryAndListsComeBackAfterNextCommit() {
        // The center maps and the history are stored without checking a result; they are read back
        // only after putStringList has returned true, the later write the test's name ties them
        // to.
        GameDataPreference.setCenterFourCards(seats("k-2", "l-3", "f-4", "c-5"));
        GameDataPreference.setCenterThreeCards(seats("l-14", "k-12", "f-10"));
        PlayerHand hand = new PlayerHand();
        hand.setCardsByRank(seats("c-11", "c-12", "c-13", "c-14"));
        hand.setScore(13);
        hand.setTricksWon(2);
        GameDataPreference.putHistory(new ArrayList<>(Arrays.asList(hand)));
        assertTrue(GameDataPreference.putStringList(new ArrayList<>(Arrays.asList("Ann", "Bo")), "names"));

        // The readback keeps the descending seat keys in the same order they were written.
        assertEquals("{3=k-2, 2=l-3, 1=f-4, 0=c-5}", GameDataPreference.getCenterFourCards(activity).toString());
        assertEquals("{3=l-14, 2=k-12, 1=f-10}", GameDataPreference.getCenterThreeCards(activity).toString());
        PlayerHand back = GameDataPreference.getHistory(activity).get(0);
        // Both the card map and the score and trick counters of each PlayerHand survive the round
        // trip.
        assertEquals("{3=c-11, 2=c-12, 1=c-13, 0=c-14}", back.getCardsByRank().toString());
        assertEquals(13, back.getScore());
        assertEquals(2, back.getTricksWon());
        assertEquals(Arrays.asList("Ann", "Bo"), GameDataPreference.getStringList("names"));
        // A key that was never written reads back as an empty list, not as null.
        assertTrue(GameDataPreference.getStringList("never").isEmpty());
    }

    @Test
    public void setAppLocaleGivesFrenchContext() {
        // The returned Context carries the new configuration; its first locale has the requested
        // language.
        Context french = GameDataPreference.setAppLocale("fr", activity);
        assertEquals("fr", french.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void networkCheckFollowsConnectivity() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(GameDataPreference.isNetworkConnected(context));
        for (NetworkInfo network : context.getSystemService(ConnectivityManager.class).getAllNetworkInfo()) {
            shadowOf(network).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        }
        assertFalse(GameDataPreference.isNetworkConnected(context));
    }
}
